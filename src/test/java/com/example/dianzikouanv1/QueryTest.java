/*
 * Drives the query screens of the first menu through Robolectric against a local portal server
 * started for each test. Each test opens a fragment with TestSupport.openMenu and acts on its
 * views through the search, tapForExample and scan helpers. It then advances the main looper past
 * the screen's delay and polls with TestSupport.waitFor, since responses arrive after the looper
 * step. The AppSession singleton is cleared before and after each test so a logged-in flag cannot
 * leak between tests. post and logIn sign a user in directly against the server for the manifest
 * searches.
 */
package com.example.dianzikouanv1;

import static com.example.dianzikouanv1.TestSupport.openMenu;
import static com.example.dianzikouanv1.TestSupport.pullDown;
import static com.example.dianzikouanv1.TestSupport.rowText;
import static com.example.dianzikouanv1.TestSupport.rowsOf;
import static com.example.dianzikouanv1.TestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.dianzikouanv1.fragment.ChaZhaKoufxFragment;
import com.example.dianzikouanv1.fragment.ChaxunFragment;
import com.example.dianzikouanv1.fragment.ManifestSearchFragment;
import com.example.dianzikouanv1.fragment.TongGuanZhuangTFragment;
import com.example.dianzikouanv1.view.XListView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zxing.activity.CaptureActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import portal.PortalServer;
import unnamed.ApiUtils;
import unnamed.AppSession;

/** The query screens of menu 查询 (issue 7) against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QueryTest {
    /**
     * Started in setUp and stopped in tearDown. Request URLs are built from its port, and tests
     * make paths fail by installing handlers with on(path, ...).
     */
    private PortalServer server;

    @Before
    public void setUp() throws Exception {
        // The session is process-wide, so it is cleared before the server starts to drop a
        // logged-in flag left by an earlier test.
        AppSession.getInstance().clear();
        server = TestSupport.startPortal();
    }

    @After
    public void tearDown() {
        AppSession.getInstance().clear();
        server.stop();
    }

    /**
     * Reads the current text of a TextView in the fragment. Since EditText extends TextView, this
     * also reads input fields.
     */
    private static String text(Fragment f, int id) {
        return ((TextView) view(f, id)).getText().toString();
    }

    /** Types into the field, taps the button and lets the screen's delay pass. */
    private static void search(Fragment f, int edit, int button, String input, long delayMs) {
        ((EditText) view(f, edit)).setText(input);
        view(f, button).performClick();
        // The screens wait a fixed delay on the main looper before sending, so idling the looper
        // by delayMs is what lets the request go out. Callers pass 2600 for the declaration screen
        // and 600 for the list screens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delayMs));
    }

    /** A second empty tap within 1 s fills in the example (taps again if the 1 s passed first). */
    private static void tapForExample(Fragment f, int button, int edit) {
        // Stops as soon as the field is non-empty, after at most four taps. A screen that never
        // fills the field leaves it empty, so the caller's assertion fails instead of the loop
        // spinning forever.
        for (int i = 0; i < 4 && text(f, edit).isEmpty(); i++) {
            view(f, button).performClick();
        }
    }

    /** Taps the scan button and answers the scanner with this code. */
    private static void scan(Fragment f, int button, String code) {
        // The scan control must start CaptureActivity. That started intent is then answered with
        // RESULT_OK and the code under the extra key result, which is how the fragment receives
        // the scanned value.
        view(f, button).performClick();
        ShadowActivity host = shadowOf(f.getActivity());
        Intent started = host.getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());
        host.receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("result", code));
    }

    /**
     * Sends a form-encoded POST and parses the reply as a JSON object. Pairs are joined in the
     * map's iteration order with only the values URL-encoded, so params("a", "1", "b", "x y")
     * gives a=1&b=x+y or b=x+y&a=1.
     */
    private JsonObject post(String path, HashMap<String, String> params) throws Exception {
        StringBuilder body = new StringBuilder();
        for (String k : params.keySet()) {
            body.append(body.length() == 0 ? "" : "&").append(k).append('=')
                    .append(URLEncoder.encode(params.get(k), StandardCharsets.UTF_8));
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // For an error status, getInputStream throws an IOException, so a failed login ends the
        // test with an exception rather than returning a parsed object.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Reads the arguments as key, value, key, value. An odd count throws
     * ArrayIndexOutOfBoundsException at the last key, and a repeated key keeps its last value.
     */
    private static HashMap<String, String> params(String... kv) {
        HashMap<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    @Test
    public void declarationStatusShowsTheStepsOfAnEntry() {
        // Item 0 of the menu is the declaration status screen. A tap with an empty field only
        // shows a hint toast.
        Fragment f = openMenu(0, 0);
        assertTrue(f instanceof ChaxunFragment);
        view(f, R.id.btn_query).performClick();
        assertEquals("请输入单号或快速双击查询查看示例", ShadowToast.getTextOfLatestToast());
        // The second quick tap fills in the example number, but the request still waits for the
        // screen's delay. That is why 2600 ms are idled before polling for the result panel.
        tapForExample(f, R.id.btn_query, R.id.tv_queryCondition);
        assertEquals("371420161148012569", text(f, R.id.tv_queryCondition));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        TestSupport.waitFor(() -> view(f, R.id.rl_resultPanel).getVisibility() == View.VISIBLE);
        assertEquals("报关单号: 371420161148012569", text(f, R.id.tv_declNum));
        assertEquals("提单号: MSCUHP126348", text(f, R.id.tv_proposalNum));
        assertEquals("申报时间: 2016-10-11 09:12:00", text(f, R.id.tv_applyDate));
        ListView steps = view(f, R.id.lv_resultlist);
        // The example entry has four steps, and its first row is the release step.
        assertEquals(4, rowsOf(steps).getCount());
        assertEquals("详情 :放行", rowText(steps, 0, R.id.tv_step_name));

        // An unknown nine-character number passes the length check, and the server answers it with
        // a not-found toast.
        search(f, R.id.tv_queryCondition, R.id.btn_query, "000000000", 2600);
        TestSupport.waitFor(() -> "该单号不存在".equals(ShadowToast.getTextOfLatestToast()));

        // A scanned code is searched without tapping the query button. This entry has two steps,
        // and they replace the four rows in the same list.
        scan(f, R.id.ll_scaning, "371420130143882583");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        TestSupport.waitFor(() -> "报关单号: 371420130143882583".equals(text(f, R.id.tv_declNum)));
        assertEquals(2, rowsOf(steps).getCount());
    }

    @Test
    public void entryNumbersMustHave9Or18Characters() {
        Fragment f = openMenu(0, 0);
        // Seventeen characters fail the local 9-or-18 check, so the toast appears at once and the
        // loading view is never left showing.
        search(f, R.id.tv_queryCondition, R.id.btn_query, "37142016114801256", 2600);
        assertEquals("请输入9位或18位报关单号", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, view(f, R.id.loadingview_decl).getVisibility());
        search(f, R.id.tv_queryCondition, R.id.btn_query, "371420161", 2600);
        // A nine-character number is accepted. The server sends no bill number for it, so that
        // label keeps only its prefix.
        TestSupport.waitFor(() -> "报关单号: 371420161".equals(text(f, R.id.tv_declNum)));
        assertEquals("提单号: ", text(f, R.id.tv_proposalNum));
        search(f, R.id.tv_queryCondition, R.id.btn_query, "37142016A", 2600); // refused by the server
        TestSupport.waitFor(() -> "该单号格式错误".equals(ShadowToast.getTextOfLatestToast()));
        // The loading view must also be hidden after a server-side refusal, not only after a
        // result.
        assertEquals(View.GONE, view(f, R.id.loadingview_decl).getVisibility());
    }

    @Test
    public void scanAndSearchWithoutFocusInSecondActivityDoNotCrash() {
        // SecondActivity with command code 128 hosts a query screen in content_fragment. That
        // fragment is added asynchronously, hence the wait before looking it up.
        FragmentActivity second = Robolectric.buildActivity(SecondActivity.class,
                new Intent().putExtra("CUSTOMS_COMMANDCODE", 128)).setup().get();
        TestSupport.waitFor(() -> second.getSupportFragmentManager().findFragmentById(R.id.content_fragment) != null);
        Fragment f = second.getSupportFragmentManager().findFragmentById(R.id.content_fragment);
        scan(f, R.id.ll_scaning, "371420161");
        // Removes focus from every view, so the search below runs with nothing focused and must
        // still complete.
        second.getWindow().getDecorView().clearFocus();
        search(f, R.id.tv_queryCondition, R.id.btn_query, "371420161", 2600);
        TestSupport.waitFor(() -> "报关单号: 371420161".equals(text(f, R.id.tv_declNum)));
    }

    @Test
    public void gateReleaseListsRowsByDeclarationOrBillNumber() {
        // Item 4 of the menu is the gate release list, which shows one XListView row per record.
        Fragment f = openMenu(0, 4);
        assertTrue(f instanceof ChaZhaKoufxFragment);
        XListView list = view(f, R.id.plv_reslist);
        view(f, R.id.btn_query).performClick();
        tapForExample(f, R.id.btn_query, R.id.tv_queryCondition); // declaration-number mode
        // This screen's send delay is 600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestSupport.waitFor(() -> rowsOf(list).getCount() == 1);
        assertEquals("报检单号:399500116003352", rowText(list, 0, R.id.tv_crqindan_bjno));
        assertEquals("存放地:前湾码头一号堆场", rowText(list, 0, R.id.tv_crqindan_address));

        // Switches the screen to bill-number mode before searching by bill.
        view(f, R.id.ll_proposalNumQuery).performClick();
        search(f, R.id.tv_queryCondition, R.id.btn_query, "MSCUHP126348", 600);
        TestSupport.waitFor(() -> rowsOf(list).getCount() == 5); // page 1 of 6 rows
        // The first four rows carry these storage types in this order.
        String[] texts = { "直接放行", "未放行", "拆单报检单放行", "堆场放行" };
        for (int i = 0; i < texts.length; i++) {
            assertEquals("存放类型:" + texts[i], rowText(list, i, R.id.tv_crqindan_type));
        }

        // A scanned code replaces the five bill rows with the single row it matches.
        scan(f, R.id.ll_scaning, "COSU6123456780");
        TestSupport.waitFor(() -> rowsOf(list).getCount() == 1);
        assertEquals("船名（英）:COSCO HELLAS", rowText(list, 0, R.id.tv_crqindan_shipen));

        ((EditText) view(f, R.id.tv_queryCondition)).setText("MSCUHP126348");
        // A pull-down refresh searches with the text now in the field, so the bill's first page of
        // five rows comes back.
        pullDown(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestSupport.waitFor(() -> rowsOf(list).getCount() == 5);
    }

    @Test
    public void clearanceCertificateShowsItsRows() {
        // Item 5 is the clearance certificate list. It uses search_edit, btn_search, ll_scan and
        // loadingView in place of the ids the other screens use.
        Fragment f = openMenu(0, 5);
        assertTrue(f instanceof TongGuanZhuangTFragment);
        XListView list = view(f, R.id.listView);
        view(f, R.id.btn_search).performClick();
        assertEquals("请输入单号或快速双击查询查看示例", ShadowToast.getTextOfLatestToast());
        tapForExample(f, R.id.btn_search, R.id.search_edit);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestSupport.waitFor(() -> rowsOf(list).getCount() == 2);
        assertEquals("通关单号:399500116028759000", rowText(list, 0, R.id.tongguan_id));
        assertEquals("报关单号:371420161148012569", rowText(list, 0, R.id.chauzhao_baoguandan));
        assertEquals("到达节点:检验检疫审单", rowText(list, 0, R.id.daodajiedian));
        // Once the rows have arrived, the loading view must be hidden.
        assertEquals(View.GONE, view(f, R.id.loadingView).getVisibility());

        // A certificate number with no match yields the no-data toast.
        search(f, R.id.search_edit, R.id.btn_search, "399500116000000000", 600);
        TestSupport.waitFor(() -> "未搜索到满足条件的数据".equals(ShadowToast.getTextOfLatestToast()));

        scan(f, R.id.ll_scan, "399500116028759111");
        TestSupport.waitFor(() -> rowsOf(list).getCount() == 1);
        // The scanned certificate has no declaration number, so that label ends right after its
        // colon.
        assertEquals("报关单号:", rowText(list, 0, R.id.chauzhao_baoguandan));

        ((EditText) view(f, R.id.search_edit)).setText("399500116028759000");
        // Refreshing re-runs the search for the number typed back into the field, restoring its
        // two rows.
        pullDown(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestSupport.waitFor(() -> rowsOf(list).getCount() == 2);
    }

    @Test
    public void failedSearchesStopLoadingAndSaySo() throws Exception {
        // These paths answer HTTP 500 before any screen opens, so every arrival, tally and
        // certificate request in this test fails.
        for (String path : new String[] { "/cusmftstats/DoArrivalSearch", "/cusmftstats/DoTallySearch", "/Controllers/EPassqAction.ashx" }) {
            server.on(path, p -> new PortalServer.Text(500, "text/plain", "down"));
        }
        // The manifest screen sends nothing without a logged-in session.
        logIn();
        Fragment f = openMenu(0, 2);
        ((EditText) view(f, R.id.transportEdit)).setText("UN9339272");
        ((EditText) view(f, R.id.voyageEdit)).setText("FK641A");
        for (int mode = 1; mode <= 2; mode++) { // arrival, tally
            ((Spinner) view(f, R.id.searchTypeSpinner)).setSelection(mode);
            // A spinner selection is delivered through the looper, so the looper is idled briefly
            // before searching.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Resetting the toasts lets the wait count exactly the one toast this failed search
            // produces.
            ShadowToast.reset();
            view(f, R.id.search_button).performClick();
            TestSupport.waitFor(() -> ShadowToast.shownToastCount() == 1);
            assertEquals(View.GONE, view(f, R.id.search_loading_view).getVisibility());
        }

        Fragment pass = openMenu(0, 5);
        search(pass, R.id.search_edit, R.id.btn_search, "399500116028759000", 600);
        // String.valueOf avoids a NullPointerException while no toast has been shown yet.
        TestSupport.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("连接服务端失败"));
        assertEquals(View.GONE, view(pass, R.id.loadingView).getVisibility());
    }

    /**
     * Logs test01 in through the login endpoint and stores the returned validateStr with
     * ApiUtils.saveUserState, then marks the session logged in. The manifest searches send that
     * stored value, and the last test shows the server refusing a value it did not issue.
     */
    private void logIn() throws Exception {
        JsonObject login = post("/api/common/login", params("userName", "test01", "password", "I23vIEWEnDoDENGHAO"));
        Context ctx = RuntimeEnvironment.getApplication();
        ApiUtils.saveUserState("test01", "", login.get("validateStr").getAsString(), ctx);
        AppSession.getInstance().setLoggedIn(true);
    }

    @Test
    public void manifestArrivalAndTallySearchesAreSigned() throws Exception {
        logIn();
        Fragment f = openMenu(0, 2);
        assertTrue(f instanceof ManifestSearchFragment);
        XListView list = view(f, R.id.result_list);
        // With both the transport and voyage fields empty, the search is refused locally with a
        // toast.
        view(f, R.id.search_button).performClick();
        assertEquals("运输工具信息或航次信息不可为空", ShadowToast.getTextOfLatestToast());

        ((EditText) view(f, R.id.transportEdit)).setText("UN9339272");
        ((EditText) view(f, R.id.voyageEdit)).setText("FK641A");
        view(f, R.id.search_button).performClick();
        // The adapter is compared by identity because the screen swaps adapters per mode. A
        // matching count alone could come from the adapter of another mode.
        TestSupport.waitFor(() -> rowsOf(list) == ManifestSearchFragment.getManifestAdapter()
                && rowsOf(list).getCount() == 2);
        assertEquals("提运单号：MSCUHP126348", rowText(list, 0, R.id.bill_arrival_no));
        assertEquals("放行标志：已放行", rowText(list, 0, R.id.bill_bill_fangxing));

        Spinner mode = view(f, R.id.searchTypeSpinner);
        // Mode 1 is arrival. Choosing item 1 of typeSpinner shows rowView, which holds the extra
        // et_type field.
        mode.setSelection(1);
        ((Spinner) view(f, R.id.typeSpinner)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, view(f, R.id.rowView).getVisibility());
        ((EditText) view(f, R.id.et_type)).setText("MSCU7654321");
        view(f, R.id.search_button).performClick();
        TestSupport.waitFor(() -> rowsOf(list) == ManifestSearchFragment.getArrivalAdapter());
        assertEquals(1, rowsOf(list).getCount());
        assertEquals("运抵标志：未运抵", rowText(list, 0, R.id.bill_arrival_mark));

        // Mode 2 is tally, and its results come through the tally adapter.
        mode.setSelection(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((EditText) view(f, R.id.et_type)).setText("MSCU1234565");
        view(f, R.id.search_button).performClick();
        TestSupport.waitFor(() -> rowsOf(list) == ManifestSearchFragment.getTallyAdapter());
        assertEquals("卸货地：CNTAO", rowText(list, 0, 2131427633));
        assertEquals("装货地：ITGOA", rowText(list, 0, R.id.bill_unload_name));

        // Stores a validate string the server never issued. The next signed search must end in the
        // no-permission toast with the loading view hidden.
        ApiUtils.saveUserState("test01", "", "stale", RuntimeEnvironment.getApplication());
        view(f, R.id.search_button).performClick();
        TestSupport.waitFor(() -> "用户无权限".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, view(f, R.id.search_loading_view).getVisibility());
    }
}
