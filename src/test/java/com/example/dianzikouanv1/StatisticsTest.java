/*
 * Exercises the two port statistics screens of the first menu against a local portal server:
 * inspection statistics (item 7) and customs declaration statistics (item 3), each behind its own
 * login. A test opens Slib_MenuActivity, taps a menu item and reads the fragment in
 * container_fragment; a successful login replaces it with the statistics fragment. Rows are
 * compared through column and waitRows. Drill-down is done by tapping a row and left with the back
 * key, while the static title view and fragment level of Slib_MenuActivity show where the screen
 * stands.
 */
package com.example.dianzikouanv1;

import static com.example.dianzikouanv1.TestSupport.rowsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.dianzikouanv1.fragment.KABJTJFragment;
import com.example.dianzikouanv1.fragment.KabgLoginFragment;
import com.example.dianzikouanv1.fragment.KabgtjMainFragment;
import com.example.dianzikouanv1.fragment.KouABaoJFragment;
import com.example.dianzikouanv1.view.XListView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import portal.PortalServer;
import unnamed.ApiUtils;

/** Port statistics of menu 查询 (issue 9): the two logins, 口岸报检统计 and 口岸报关统计, against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    private PortalServer server;
    /**
     * Replaced by every call of open, so shown and back always act on the most recently opened
     * menu.
     */
    private Slib_MenuActivity menu;

    @Before
    public void setUp() throws Exception {
        // These lists are static and outlive each activity, so rows from an earlier test are
        // dropped here.
        KABJTJFragment.detailList.clear();
        KABJTJFragment.detailCompList.clear();
        server = TestSupport.startPortal();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens menu 查询 and taps its item at this position; returns the fragment it shows. */
    private Fragment open(int position) {
        // A new activity is built on every call, with index 0 selecting the first menu.
        menu = Robolectric.buildActivity(Slib_MenuActivity.class, new Intent().putExtra("index", 0)).setup().get();
        ListView items = (ListView) menu.findViewById(R.id.menu_list);
        // performItemClick is given a row view made from the adapter for that position.
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        TestSupport.waitFor(() -> shown() != null);
        return shown();
    }

    private Fragment shown() {
        return menu.getSupportFragmentManager().findFragmentById(R.id.container_fragment);
    }

    private Fragment login(Fragment f, String password, boolean remember) {
        // Toasts are reset so a wrong-password toast from an earlier attempt cannot end the wait
        // early.
        ShadowToast.reset();
        ((EditText) f.getView().findViewById(R.id.kachk_id_edit)).setText("tj01");
        ((EditText) f.getView().findViewById(R.id.kachk_pswd_edit)).setText(password);
        ((CheckBox) f.getView().findViewById(R.id.right_now_check)).setChecked(remember);
        f.getView().findViewById(R.id.right_now_query).performClick();
        // Waits until the fragment is replaced or the wrong-password toast shows. It then returns
        // whatever the container holds, which is the same login fragment after a failure.
        TestSupport.waitFor(() -> shown() != f || "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        return shown();
    }

    /** The texts of one view of every row shown. */
    private static List<String> column(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rowsOf(list).getCount(); i++) {
            // Each row is built afresh from the adapter instead of read from the screen, so rows
            // scrolled out of view are included.
            texts.add(((TextView) rowsOf(list).getView(i, null, list).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Waits until the list shows these texts in this view of its rows. */
    private static void waitRows(ListView list, int id, String... texts) {
        // The adapter check comes first because column cannot read rows before the first response
        // sets an adapter.
        TestSupport.waitFor(() -> list.getAdapter() != null && column(list, id).equals(List.of(texts)));
    }

    private static void tap(ListView list, int position) {
        // Positions count one row ahead of the shown rows. Position 1 is the total row, and
        // position 3 is the third shown row, e.g. 检区一 after 总计 and 检区四.
        list.performItemClick(null, position, position);
    }

    /** Pulls the list into a refresh, then lets the refresh delay pass. */
    private static void pullDown(XListView list) {
        TestSupport.pullDown(list);
        // The refresh fires after a delay, so 1600 ms of looper time are idled.
        TestSupport.idle(1600);
    }

    private void back() {
        // The key goes straight to the activity's onKeyDown, which steps out of a drill-down
        // level.
        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private static String title() {
        return Slib_MenuActivity.getTitleView().getText().toString();
    }

    @Test
    public void inspectionLoginWithoutRememberOpensTheAreaStatisticsWithDrillDownAndBack() {
        Fragment f = open(7);
        assertTrue(f instanceof KouABaoJFragment);
        assertEquals("口岸报检统计登录", title());
        // A wrong password keeps the login fragment in place, even with remember checked.
        assertEquals(f, login(f, "wrong", true));
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());

        Fragment stats = login(f, "123456", false);
        assertTrue(stats instanceof KABJTJFragment);
        assertFalse(ApiUtils.isKabjSaveKey(menu)); // not kept for the next start, yet the queries below are accepted
        XListView list = stats.getView().findViewById(R.id.complain_list_view);
        // no date picked: the portal's latest day; totals from the server, rows by rate, ties by 单一窗口申报, zero rows last
        waitRows(list, R.id.detailUser, "总计", "检区：检区四", "检区：检区一", "检区：检区二", "检区：检区五", "检区：检区三");
        assertEquals(List.of("检区总数：5", "检区代码：374000", "检区代码：371000", "检区代码：372000", "检区代码：375000",
                "检区代码：373000"), column(list, R.id.detailUserFirstWord));
        assertEquals(List.of("比率：52%", "比率：83.33%", "比率：50%", "比率：50%", "比率：0%", "比率：无"),
                column(list, R.id.detailAmount));
        assertEquals("单一窗口受理数：13", column(list, R.id.detailDeclCount).get(0));
        assertEquals("报检单受理：25", column(list, R.id.detailAcceptType).get(0));

        tap(list, 1); // the total row opens nothing
        // Opening 检区一 sets the title to the area name and the fragment level to 1, then lists that
        // area's enterprises.
        tap(list, 3);
        assertEquals("检区一", title());
        waitRows(list, R.id.detailUser, "总计", "报检企业：甲企业", "报检企业：乙企业");
        assertEquals("企业合计数：2", column(list, R.id.detailUserFirstWord).get(0));
        assertEquals(1, Slib_MenuActivity.getFragmentLevel());

        ((EditText) stats.getView().findViewById(R.id.dateEdit)).setText("2016-10-31");
        pullDown(list); // level 1 refreshes the opened area for the date now shown
        waitRows(list, R.id.detailUser, "总计", "报检企业：甲企业");

        // Back returns to level 0 and reloads the areas for the date still in the field, which now
        // holds only 检区一.
        back();
        assertEquals("口岸报检统计", title());
        waitRows(list, R.id.detailUser, "总计", "检区：检区一");
        assertEquals(0, Slib_MenuActivity.getFragmentLevel());
        ((EditText) stats.getView().findViewById(R.id.dateEdit)).setText("2016-11-01");
        // The next date brings all five areas back.
        pullDown(list);
        waitRows(list, R.id.detailUser, "总计", "检区：检区四", "检区：检区一", "检区：检区二", "检区：检区五", "检区：检区三");
    }

    @Test
    public void inspectionByEnterpriseOpensTheAreasOfOneEnterprise() {
        Context app = RuntimeEnvironment.getApplication();
        Fragment f = open(7);
        login(f, "123456", true);
        // With remember checked the key is stored, so opening item 7 again skips the login.
        assertTrue(ApiUtils.isKabjSaveKey(app));
        Fragment stats = open(7); // remembered: the statistics open at once
        assertTrue(stats instanceof KABJTJFragment);
        XListView list = stats.getView().findViewById(R.id.complain_list_view);
        waitRows(list, R.id.detailUser, "总计", "检区：检区四", "检区：检区一", "检区：检区二", "检区：检区五", "检区：检区三");
        // btn_agent switches to statistics by enterprise, which lists each enterprise under its
        // code.
        stats.getView().findViewById(R.id.btn_agent).performClick();
        waitRows(list, R.id.detailUserFirstWord, "代理总数：4", "检区代码：3700000002", "检区代码：3700000003",
                "检区代码：3700000001", "检区代码：3700000004");
        // Position 4 is the third shown row, whose drill-down lists the areas of that one
        // enterprise. The search must not end in a no-data toast.
        tap(list, 4);
        assertEquals("甲企业", title());
        waitRows(list, R.id.detailUser, "总计", "报检企业：检区一", "报检企业：检区二", "报检企业：检区五");
        assertNotEquals("未搜索到满足条件的数据", ShadowToast.getTextOfLatestToast());
        back();
        waitRows(list, R.id.detailUserFirstWord, "代理总数：4", "检区代码：3700000002", "检区代码：3700000003",
                "检区代码：3700000001", "检区代码：3700000004");
    }

    @Test
    public void declarationLoginOpensTheCustomsStatisticsWithDrillDownOnBothTabs() {
        // Item 3 opens the customs declaration login.
        Fragment f = open(3);
        assertTrue(f instanceof KabgLoginFragment);
        assertEquals("口岸报关统计登录", title());
        Fragment stats = login(f, "123456", true);
        assertTrue(stats instanceof KabgtjMainFragment);
        assertEquals("口岸报关统计", title());
        XListView list = stats.getView().findViewById(R.id.complain_list_view);
        waitRows(list, R.id.boke_head, "总计", "关区：关区二", "关区：关区四", "关区：关区一", "关区：关区五", "关区：关区三");
        assertEquals("关区总数：5", column(list, R.id.boke_code).get(0));
        assertEquals(List.of("比率：58.33%", "比率：80%", "比率：66.67%", "比率：50%", "比率：50%", "比率：无"),
                column(list, R.id.lv));

        // Position 4 is the third area row, 关区一.
        tap(list, 4);
        assertEquals("关区一", title());
        waitRows(list, R.id.boke_head, "总计", "代理名称：甲代理", "代理名称：乙代理");
        back();
        waitRows(list, R.id.boke_head, "总计", "关区：关区二", "关区：关区四", "关区：关区一", "关区：关区五", "关区：关区三");

        // On the agent tab, position 2 is the first agent, 丙代理.
        stats.getView().findViewById(R.id.btn_agent).performClick();
        waitRows(list, R.id.boke_head, "总计", "代理：丙代理", "代理：甲代理", "代理：乙代理");
        tap(list, 2);
        assertEquals("丙代理", title());
        waitRows(list, R.id.boke_head, "总计", "关区名称：关区四", "关区名称：关区五");
        // Refreshing inside the drill-down reloads the same agent's two areas.
        pullDown(list);
        waitRows(list, R.id.boke_head, "总计", "关区名称：关区四", "关区名称：关区五");
    }

    /** Makes requests of this path fail, does the action, and waits until the loading view is gone and the user told. */
    private void failing(Fragment stats, String path, Runnable action) {
        // The failing handler stays installed for the rest of the test, so each later call breaks
        // one more path.
        server.on(path, p -> new PortalServer.Text(500, "text/plain", "down"));
        ShadowToast.reset();
        action.run();
        View loading = stats.getView().findViewById(R.id.loadingView);
        // Both must hold together: the loading view gone and the connection-failure toast shown.
        TestSupport.waitFor(() -> loading.getVisibility() == View.GONE && "服务器连接失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void failedRequestsStopLoadingAndSaySoOnBothStatistics() {
        // Both statistics run the same steps. /eciq/ paths belong to item 7 and /tcs/ paths to
        // item 3, and their per-party endpoints end in ByReg and ByAgent respectively.
        for (String base : new String[] { "/eciq/", "/tcs/" }) {
            Fragment stats = login(open(base.equals("/eciq/") ? 7 : 3), "123456", false);
            String byParty = base.equals("/eciq/") ? "ByReg" : "ByAgent";
            XListView list = stats.getView().findViewById(R.id.complain_list_view);
            // More than two rows means the list has loaded beyond its first rows, so the taps
            // below hit real entries.
            BooleanSupplier rows = () -> list.getAdapter() != null && rowsOf(list).getCount() > 2;
            TestSupport.waitFor(rows);
            // Each step first breaks the path the next action requests: opening a row, going back,
            // and then the same two on the party tab.
            failing(stats, base + "DoUnitDailyStatistic", () -> tap(list, 3));
            failing(stats, base + "DoDailyStatistic", this::back);
            stats.getView().findViewById(R.id.btn_agent).performClick();
            TestSupport.waitFor(rows);
            failing(stats, base + "DoUnitDailyStatistic" + byParty, () -> tap(list, 2));
            failing(stats, base + "DoDailyStatistic" + byParty, this::back);
        }
    }

    @Test
    public void theStatisticsRefuseAStaleValidateString() {
        // Stores a remembered login whose validate string the server never issued, so item 7 opens
        // the statistics directly. The refused query must leave the loading view hidden and no
        // daily rows kept.
        RuntimeEnvironment.getApplication().getSharedPreferences("userKABJState", Context.MODE_PRIVATE).edit()
                .putBoolean("savekey", true).putString("name", "tj01").putString("validate", "stale").commit();
        Fragment stats = open(7);
        assertTrue(stats instanceof KABJTJFragment);
        TestSupport.waitFor(() -> KABJTJFragment.getLoadingView().getVisibility() == View.GONE);
        assertEquals(0, KABJTJFragment.dailyList.size());
    }
}
