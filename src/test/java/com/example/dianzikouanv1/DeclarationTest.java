/*
 * Robolectric tests of the declaration screens against a portal server started for each test. They
 * cover the ShenbaoFragment list with paging, search and scan; the ReportDetailFragment detail and
 * submit; AllDeclareMessage with per-row pay states, filters and history; and BJTZFragment.
 * Screens are opened through TestSupport.openMenu by section and screen index. Most checks wait on
 * row counts or toasts because replies arrive asynchronously. Some tests replace a route with
 * server.on, wrapping the previous handler to count calls or to fail on demand while still passing
 * real answers through.
 */
package com.example.dianzikouanv1;

import static com.example.dianzikouanv1.TestSupport.idle;
import static com.example.dianzikouanv1.TestSupport.openMenu;
import static com.example.dianzikouanv1.TestSupport.pullDown;
import static com.example.dianzikouanv1.TestSupport.rowText;
import static com.example.dianzikouanv1.TestSupport.rowsOf;
import static com.example.dianzikouanv1.TestSupport.started;
import static com.example.dianzikouanv1.TestSupport.text;
import static com.example.dianzikouanv1.TestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.dianzikouanv1.fragment.AllDeclareMessage;
import com.example.dianzikouanv1.fragment.BJTZFragment;
import com.example.dianzikouanv1.fragment.ReportDetailFragment;
import com.example.dianzikouanv1.fragment.ShenbaoFragment;
import com.example.dianzikouanv1.model.CustomUser;
import com.example.dianzikouanv1.view.XListView;
import com.google.gson.Gson;
import com.zxing.activity.CaptureActivity;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import portal.PortalServer;
import unnamed.AppSession;
import unnamed.TaxCodeFlags;

/** Declarations (issue 8): 一单两报 with detail and submit, company declarations, their history, inspection status. */
@RunWith(RobolectricTestRunner.class)
public class DeclarationTest {
    private PortalServer server;

    /**
     * AppSession and the 0305 flag are static, so both are reset before each test and the session
     * again afterwards.
     */
    @Before
    public void setUp() throws Exception {
        AppSession.getInstance().clear();
        TaxCodeFlags.flagCode0305 = false;
        server = TestSupport.startPortal();
    }

    @After
    public void tearDown() {
        AppSession.getInstance().clear();
        server.stop();
    }

    /** The session a login of test01 leaves (FragmentLoginCallback). */
    private static void logIn() {
        // Sets the session straight from a JSON LoginInfo instead of logging in over the network.
        // The flag set below is the permission that the Shenbao search checks.
        AppSession.getInstance().setCustomUser(new Gson().fromJson("{\"LoginInfo\":{\"UserId\":\"test01\",\"UserName\":\"张三\","
                + "\"CustomRegNo\":\"3714960001\",\"DeclRegNo\":\"3700000001\"}}", CustomUser.class));
        AppSession.getInstance().setLoggedIn(true);
        TaxCodeFlags.flagCode0305 = true;
    }

    /** Lets replies that are on their way arrive and be handled (about a second). */
    private static void settle() {
        // Fifty rounds of 20 ms looper idling plus 20 ms of real sleep, which is at least a second
        // in total. The sleep gives the server's threads real time that idling alone does not.
        for (int i = 0; i < 50; i++) {
            idle(20);
            SystemClock.sleep(20);
        }
    }

    /**
     * Opens the company declarations once the first page has stopped reloading: the ticket's
     * reply and a failed pay state (asked before the ticket came) each reload it.
     */
    private AllDeclareMessage openCompanyDeclarations() {
        // Counts every list request by wrapping the route's current handler. server.on returns the
        // handler it replaced, and list[0] lets the lambda forward to that handler.
        AtomicInteger loads = new AtomicInteger();
        PortalServer.Handler[] list = new PortalServer.Handler[1];
        list[0] = server.on("/api/Entry/QueryEntryList", p -> {
            loads.incrementAndGet();
            return list[0].handle(p);
        });
        AllDeclareMessage f = (AllDeclareMessage) openMenu(0, 1);
        int[] last = {-1, 0}; // loads seen, checks since that changed (20 ms apart)
        // Twenty-five unchanged checks in a row means no reload for about half a second; five rows
        // must also be present.
        TestSupport.waitFor(() -> {
            last[1] = loads.get() == last[0] ? last[1] + 1 : 0;
            last[0] = loads.get();
            return last[1] >= 25 && rowsOf(view(f, R.id.lv_alldeclare)).getCount() == 5;
        });
        return f;
    }

    /** Taps the scan button and answers the scanner with this code. */
    private static void scan(Fragment f, View button, String code) {
        // The click starts CaptureActivity. The test answers it with RESULT_OK and the code under
        // the extra "result", as the scanner would.
        button.performClick();
        ShadowActivity host = shadowOf(f.getActivity());
        Intent scanner = started(f.getActivity(), CaptureActivity.class);
        host.receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("result", code));
    }

    /**
     * Shenbao list: the first page has five rows, load more appends one, a pull-down reloads page
     * 1 alone, a number padded with spaces still finds its row, and a scanned unknown number fills
     * the search box and is reported missing.
     */
    @Test
    public void shenbaoListPagesRefreshesSearchesAndScans() {
        logIn();
        Fragment f = openMenu(2, 0);
        assertTrue(f instanceof ShenbaoFragment);
        XListView list = view(f, R.id.sb_listview);
        TestSupport.waitFor(() -> rowsOf(list).getCount() == 5);
        assertEquals("申请单号 ：GJ371420161105006", rowText(list, 0, R.id.tongjiNumbertext));
        assertEquals("件数 ： 2", rowText(list, 0, R.id.packages));

        // handleClick triggers XListView's load-more footer; the idle lets the posted load start.
        XListView.handleClick(list); // load more
        idle(1000);
        TestSupport.waitFor(() -> rowsOf(list).getCount() == 6);
        pullDown(list); // a fresh load: page 1 again, not appended
        idle(2000);
        TestSupport.waitFor(() -> rowsOf(list).getCount() == 5 && ShenbaoFragment.getPageIndex((ShenbaoFragment) f) == 1);

        ((EditText) view(f, R.id.search_et_input)).setText(" GJ371420161102003 ");
        // The number was typed with spaces on both sides, so getting one row back shows that the
        // search trims its input.
        view(f, R.id.search_btn).performClick();
        TestSupport.waitFor(() -> rowsOf(list).getCount() == 1);
        assertEquals("收发货单位 ： 青岛海丰贸易有限公司", rowText(list, 0, R.id.ownerName));

        // The scan result goes into the search box and is searched at once, without a click; GJ000
        // matches nothing.
        scan(f, view(f, R.id.scan_btn), "GJ000");
        TestSupport.waitFor(() -> "无此单号".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("GJ000", ((EditText) view(f, R.id.search_et_input)).getText().toString());
    }

    /**
     * Without a session the screen sends the user to LoginActivity. Once logged in, the search
     * checks the 0305 flag first and then that a number was entered, and both refusals come
     * without a request.
     */
    @Test
    public void shenbaoNeedsLoginPermissionAndNumber() {
        Fragment f = openMenu(2, 0);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(f.getActivity()).getNextStartedActivity().getComponent().getClassName());

        logIn();
        TaxCodeFlags.flagCode0305 = false;
        view(f, R.id.search_btn).performClick();
        assertEquals("您尚无该权限", ShadowToast.getTextOfLatestToast());
        TaxCodeFlags.flagCode0305 = true;
        view(f, R.id.search_btn).performClick();
        assertEquals("请输入申请单号", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A row click opens SecondActivity with command code 194 for the detail. One submit must raise
     * exactly one toast and finish the screen, and a second submit of the same declaration is
     * refused by the server.
     */
    @Test
    public void declarationDetailSubmitsOnceScansAndGoesBack() {
        logIn();
        Fragment list = openMenu(2, 0);
        XListView rows = view(list, R.id.sb_listview);
        TestSupport.waitFor(() -> rowsOf(rows).getCount() == 5);
        // Position 1 is the first data row because XListView's header takes position 0.
        rows.performItemClick(null, 1, 1);
        Intent next = started(list.getActivity(), SecondActivity.class);
        assertEquals(194, next.getIntExtra("CUSTOMS_COMMANDCODE", 0));

        SecondActivity second = Robolectric.buildActivity(SecondActivity.class, next).setup().get();
        Fragment f = second.getSupportFragmentManager().findFragmentById(R.id.content_fragment);
        assertTrue(f instanceof ReportDetailFragment);
        TestSupport.waitFor(() -> "GJ371420161105006".equals(text(second, R.id.detail_gjNo)));
        assertEquals("申报地海关：青岛海关", text(second, R.id.detail_customMasterName));
        ListView goods = view(f, R.id.gjNo_listView);
        assertEquals("品名：铁矿砂", rowText(goods, 0, R.id.detail_name));

        // The field receives only part of the scanned text: 420161105 out of X371420161105.
        scan(f, second.findViewById(R.id.detail_scanNo), "X371420161105");
        assertEquals("420161105", text(second, R.id.detail_ScanEdit));

        // Counting toasts before the submit lets the test prove that one submit shows exactly one
        // toast.
        int toasts = ShadowToast.shownToastCount();
        second.findViewById(R.id.detail_Search).performClick();
        TestSupport.waitFor(second::isFinishing);
        idle(300);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        SecondActivity again = Robolectric.buildActivity(SecondActivity.class, next).setup().get();
        TestSupport.waitFor(() -> "GJ371420161105006".equals(text(again, R.id.detail_gjNo)));
        again.findViewById(R.id.detail_Search).performClick();
        TestSupport.waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast())); // the stand-in marked it sent
        // click_back finishes the detail even after a failed submit.
        again.findViewById(R.id.click_back).performClick();
        assertTrue(again.isFinishing());
    }

    /** Waits until the row's payment state is known and returns it. */
    private static String stateOf(AllDeclareMessage f, int position, String expected) {
        // entryStates is filled per position as each pay-state reply arrives, so the wait polls
        // that map.
        TestSupport.waitFor(() -> expected.equals(f.entryStates.get(position)));
        return f.entryStates.get(position);
    }

    /**
     * Company declarations: row texts, a pay state per row, a failed load more retried on the same
     * page, a full reload after paging, then the unpaid icon opening payment and a row click
     * opening its history.
     */
    @Test
    public void companyDeclarationsPageShowPayStateAndOpenPaymentAndHistory() {
        AllDeclareMessage f = openCompanyDeclarations();
        XListView list = view(f, R.id.lv_alldeclare);
        assertEquals("报关单号：371420161148012604", rowText(list, 0, R.id.entryId));
        assertEquals("当前状态：现场接单", rowText(list, 2, R.id.resultDesc));
        stateOf(f, 0, "未支付");
        stateOf(f, 2, "未支付");

        // The list route is wrapped so that it answers 500 while down is true and forwards to the
        // previous handler otherwise.
        AtomicBoolean down = new AtomicBoolean(true);
        PortalServer.Handler[] served = new PortalServer.Handler[1];
        served[0] = server.on("/api/Entry/QueryEntryList",
                p -> down.get() ? new PortalServer.Text(500, "text/plain", "down") : served[0].handle(p));
        XListView.handleClick(list); // a failed load more: told, and the same page is asked next time
        idle(1000);
        TestSupport.waitFor(() -> "暂时无法连接".equals(ShadowToast.getTextOfLatestToast()));
        down.set(false);
        XListView.handleClick(list); // load more: page 2 keyed from 5
        idle(1000);
        // Seven rows means the second page added two to the first page's five.
        TestSupport.waitFor(() -> rowsOf(list).getCount() == 7);
        stateOf(f, 5, "已支付");
        pullDown(list); // full reload: page index back to 1, keys from 0
        idle(1000);
        TestSupport.waitFor(() -> rowsOf(list).getCount() == 5 && AllDeclareMessage.getPageIndex(f) == 1);
        for (int i = 0; i < 5; i++) {
            rowsOf(list).getView(i, null, list);
        }

        stateOf(f, 0, "未支付");
        // An unpaid row shows the danger icon. Clicking it opens Slib_MenuActivity at index 3 and
        // fragindex 3 with the row's EntryId, the same pair TariffPaymentClickListener uses.
        ImageView unpaid = (ImageView) rowsOf(list).getView(0, null, list).findViewById(R.id.foot);
        assertEquals(R.drawable.danger, shadowOf(unpaid.getDrawable()).getCreatedFromResId());
        unpaid.performClick();
        Intent pay = started(f.getActivity(), Slib_MenuActivity.class);
        assertEquals(3, pay.getIntExtra("index", 0));
        assertEquals(3, pay.getIntExtra("fragindex", 0));
        assertEquals("371420161148012604", pay.getStringExtra("EntryId"));

        // Position 2 in the list is the second data row, whose history screen is started with its
        // entryId.
        list.performItemClick(null, 2, 2);
        assertEquals("371420161", started(f.getActivity(), AllDeclareMessageDetail.class).getStringExtra("entryId"));
    }

    /**
     * The icon follows the state per row: 已支付 gives hasn_danger, and 无值 gives an icon that cannot
     * be clicked.
     */
    @Test
    public void payStateIconsFollowTheRule() {
        AllDeclareMessage f = openCompanyDeclarations();
        XListView list = view(f, R.id.lv_alldeclare);
        stateOf(f, 1, "无值"); // no tax bill
        // The map is written directly and the row is rebuilt, which shows that getView reads
        // entryStates on every call.
        f.entryStates.put(1, "已支付");
        ImageView paid = (ImageView) rowsOf(list).getView(1, null, list).findViewById(R.id.foot);
        assertEquals(R.drawable.hasn_danger, shadowOf(paid.getDrawable()).getCreatedFromResId());
        f.entryStates.put(1, "无值");
        ImageView none = (ImageView) rowsOf(list).getView(1, null, list).findViewById(R.id.foot);
        assertFalse(none.isClickable());
        assertEquals(0x7f08007a, shadowOf(none.getDrawable()).getCreatedFromResId());
    }

    /**
     * ClearanceQueryActivity returns its filter with result code 57, and feeding that result back
     * narrows the list. A date-only filter must also survive load more and pull-down.
     */
    @Test
    public void filterFromClearanceQueryNarrowsTheList() {
        AllDeclareMessage f = openCompanyDeclarations();
        XListView list = view(f, R.id.lv_alldeclare);
        view(f, R.id.btn_alldeclare_query).performClick();
        Intent query = started(f.getActivity(), ClearanceQueryActivity.class);

        ClearanceQueryActivity form = Robolectric.buildActivity(ClearanceQueryActivity.class, query).setup().get();
        ((EditText) form.findViewById(R.id.et_searchnum_clearancedeclarequery)).setText("3714201611480126");
        ((EditText) form.findViewById(R.id.et_searchstarttime_clearancedeclarequery)).setText("2016-10-25");
        ((EditText) form.findViewById(R.id.et_searchendtime_clearancedeclarequery)).setText("2016-11-30");
        ((EditText) form.findViewById(R.id.et_searchowncompany_clearancedeclarequery)).setText("海丰");
        form.findViewById(R.id.btn_cleardeclarequery).performClick();
        assertEquals(57, shadowOf(form).getResultCode());
        // The result is delivered by hand to the fragment's host activity, as the framework would
        // do once the form finishes.
        shadowOf(f.getActivity()).receiveResult(query, 57, shadowOf(form).getResultIntent());
        TestSupport.waitFor(() -> rowsOf(list).getCount() == 1);
        assertEquals("提单号：OOLU2580147360", rowText(list, 0, R.id.billNo));

        // a date range alone: it holds for load more and for refresh
        view(f, R.id.btn_alldeclare_query).performClick();
        query = started(f.getActivity(), ClearanceQueryActivity.class);
        form = Robolectric.buildActivity(ClearanceQueryActivity.class, query).setup().get();
        ((EditText) form.findViewById(R.id.et_searchstarttime_clearancedeclarequery)).setText("2016-10-01");
        ((EditText) form.findViewById(R.id.et_searchendtime_clearancedeclarequery)).setText("2016-11-01");
        form.findViewById(R.id.btn_cleardeclarequery).performClick();
        shadowOf(f.getActivity()).receiveResult(query, 57, shadowOf(form).getResultIntent());
        TestSupport.waitFor(() -> rowsOf(list).getCount() == 5);
        XListView.handleClick(list);
        idle(1000);
        // settle lets the remaining page and pay-state replies arrive, so the rows checked are
        // final.
        settle();
        assertRowsWithin(list, "2016-10-01", "2016-11-01");
        pullDown(list);
        idle(1000);
        TestSupport.waitFor(() -> AllDeclareMessage.getPageIndex(f) == 1 && !list.getAdapter().isEmpty());
        settle();
        assertRowsWithin(list, "2016-10-01", "2016-11-01");
    }

    /**
     * Requires five rows, each with an application day inside the range and no entry id twice; a
     * duplicate would mean load more appended rows it already had.
     */
    private static void assertRowsWithin(ListView list, String from, String to) {
        Set<String> seen = new HashSet<>();
        assertEquals(5, rowsOf(list).getCount());
        for (int i = 0; i < rowsOf(list).getCount(); i++) {
            // The day is the ten characters right after the label. Because the format is
            // fixed-width yyyy-MM-dd, plain string comparison orders the days correctly.
            String day = rowText(list, i, R.id.latestCreateDate).substring("申请时间：".length(), "申请时间：".length() + 10);
            assertTrue(day, day.compareTo(from) >= 0 && day.compareTo(to) <= 0);
            assertTrue(seen.add(rowText(list, i, R.id.entryId)));
        }
    }

    /**
     * Every pay-state request fails here. The list must stop at a bounded number of requests, at
     * least 10 and at most 12, rather than turning each failure into further requests.
     */
    @Test
    public void payStateErrorsDoNotMultiplyRequests() {
        AtomicInteger calls = new AtomicInteger();
        server.on("/jf/app/entryPayState", p -> {
            calls.incrementAndGet();
            return new PortalServer.Text(500, "text/plain", "down");
        });
        AllDeclareMessage f = (AllDeclareMessage) openMenu(0, 1);
        XListView list = view(f, R.id.lv_alldeclare);
        TestSupport.waitFor(() -> rowsOf(list).getCount() == 5 && calls.get() >= 10);
        settle();
        int settled = calls.get();
        // Twelve leaves room for reloads of the first page but not for a retry loop, and the count
        // must then stay fixed through another half second.
        assertTrue("requests: " + settled, settled <= 12);
        idle(500);
        assertEquals(settled, calls.get());
    }

    /**
     * History detail: a known entry lists four steps and its header fields, an unknown entry
     * toasts that it does not exist, and back finishes the screen in both cases.
     */
    @Test
    public void historyDetailShowsStepsAndBackWorksInEveryOutcome() {
        Intent intent = new Intent().putExtra("entryId", "371420161148012569");
        AllDeclareMessageDetail detail = Robolectric.buildActivity(AllDeclareMessageDetail.class, intent).setup().get();
        ListView steps = (ListView) detail.findViewById(R.id.lv_updatehistory);
        TestSupport.waitFor(() -> steps.getAdapter().getCount() == 4);
        assertEquals("报关单号: 371420161148012569", text(detail, R.id.tv_entryno2));
        assertEquals("申报时间: 2016-10-11 09:12:00", text(detail, R.id.tv_createdate));
        assertEquals("详情 :放行", ((TextView) steps.getAdapter().getView(0, null, steps).findViewById(R.id.state)).getText());
        detail.findViewById(R.id.btn_back).performClick();
        assertTrue(detail.isFinishing());

        // The same intent is reused with a number the server does not know.
        intent.putExtra("entryId", "371420169999999999");
        AllDeclareMessageDetail unknown = Robolectric.buildActivity(AllDeclareMessageDetail.class, intent).setup().get();
        TestSupport.waitFor(() -> "该单号不存在".equals(ShadowToast.getTextOfLatestToast()));
        unknown.findViewById(R.id.btn_back).performClick();
        assertTrue(unknown.isFinishing());
    }

    /**
     * Inspection status for a logged-in user: two rows at first, an empty search refused, an
     * unknown number toasted, a known number leaving one row, and a pull-down that keeps that one
     * row.
     */
    @Test
    public void inspectionStatusListsSearchesRefreshesAndOpensARow() {
        logIn();
        Fragment f = openMenu(0, 6);
        assertTrue(f instanceof BJTZFragment);
        XListView list = view(f, R.id.bjtz_listview);
        TestSupport.waitFor(() -> rowsOf(list).getCount() == 2);
        assertEquals("状　　态: 施检", rowText(list, 0, R.id.tv_bjzt_nodename));

        view(f, R.id.bjtz_search_btn).performClick();
        assertEquals("请输入报检单号", ShadowToast.getTextOfLatestToast());
        ((EditText) view(f, R.id.bjtz_declno_edit)).setText("370200116000999");
        view(f, R.id.bjtz_search_btn).performClick();
        TestSupport.waitFor(() -> "无此单号".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) view(f, R.id.bjtz_declno_edit)).setText("370200116000102");
        view(f, R.id.bjtz_search_btn).performClick();
        TestSupport.waitFor(() -> rowsOf(list).getCount() == 1);
        pullDown(list);
        idle(500);
        // Adapter position 0 is XListView's header, and its time text reads 刚刚 once a refresh has
        // just finished.
        View header = list.getAdapter().getView(0, null, list);
        // Still having one row after the pull-down shows that the refresh repeats the search
        // instead of loading everything.
        TestSupport.waitFor(() -> rowsOf(list).getCount() == 1
                && "刚刚".equals(((TextView) header.findViewById(R.id.xlistview_header_time)).getText().toString()));

        list.performItemClick(null, 1, 1);
        Intent next = started(f.getActivity(), SecondActivity.class);
        // Command code 132 opens the row's inspection detail in SecondActivity.
        assertEquals(132, next.getIntExtra("CUSTOMS_COMMANDCODE", 0));
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class, next).setup().get();
        assertEquals("报关单号:370200116000102", text(second, R.id.declno_content));
        assertEquals("收货人:FRESH FOOD GMBH", text(second, R.id.consignee_content));
    }
}
