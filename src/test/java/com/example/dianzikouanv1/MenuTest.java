/*
 * Robolectric tests drive the menu screens, the quick-item picker and both home screens against a
 * local portal server, checking titles, the fragment shown, toasts and started intents. Each test
 * starts from a cleared AppSession and a fresh server. tearDown stops the server and resets the
 * static state on Slib_MenuActivity and HomeActivity, because those statics outlive each activity
 * and would carry over into the next test. Helpers build a menu for a given "index" extra, tap a
 * list row and return whatever fragment then fills the container, and read the shared title view.
 * TestSupport.idle and waitFor let the main looper and the background requests to the server
 * finish before each assertion.
 */
package com.example.dianzikouanv1;

import static com.example.dianzikouanv1.TestSupport.idle;
import static com.example.dianzikouanv1.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.dianzikouanv1.fragment.AllDeclareMessage;
import com.example.dianzikouanv1.fragment.ChaZhaKoufxFragment;
import com.example.dianzikouanv1.fragment.ChaxunFragment;
import com.example.dianzikouanv1.fragment.DefaultBackgroud;
import com.example.dianzikouanv1.fragment.HomeFragment;
import com.example.dianzikouanv1.fragment.KabgLoginFragment;
import com.example.dianzikouanv1.fragment.KouABaoJFragment;
import com.example.dianzikouanv1.fragment.ManifestSearchFragment;
import com.example.dianzikouanv1.fragment.ShenbaoFragment;
import com.example.dianzikouanv1.fragment.TongGuanZhuangTFragment;
import com.example.dianzikouanv1.fragment.WebFragment;
import com.example.dianzikouanv1.fragment.ZhifuFragment;
import com.example.dianzikouanv1.model.CustomUser;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import portal.PortalServer;
import unnamed.ApiUtils;
import unnamed.AppSession;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private PortalServer server;
    /**
     * The Robolectric application context, so shared preferences written through it are the ones
     * the activities read within the same test.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Cleared before every test so that a login left over from another test cannot open the
        // gated menu items.
        AppSession.getInstance().clear();
        server = TestSupport.startPortal();
    }

    @After
    public void tearDown() {
        // The menu's child fragment name, level and exit flags are static, so they are reset here
        // or a back-key test would leak its state into the next one.
        server.stop();
        Slib_MenuActivity.setChildFragmentName("");
        Slib_MenuActivity.setFragmentLevel(0);
        Slib_MenuActivity.setExitPending(false);
        HomeActivity.setExitPending(false);
    }

    /** A view of the home list's headers (sections, quick tiles). */
    private static View header(ListView list, int id) {
        // Header views take adapter positions 0 to getHeaderViewsCount() - 1, so each of those
        // positions is built fresh and searched for the id, and the first match wins.
        for (int i = 0; i < list.getHeaderViewsCount(); i++) {
            View v = list.getAdapter().getView(i, null, list).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        // Fails the test instead of returning null, so a missing header is reported by its id
        // rather than as a later NullPointerException.
        throw new AssertionError("no header view " + id);
    }

    private static HomeFragment home(MainActivity main) {
        // The home fragment is looked up by the tab host's current tab tag, so this works only
        // while the home tab is the selected one.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag(
                ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).getCurrentTabTag());
    }

    private static ListView homeList(MainActivity main) {
        return HomeFragment.getPullToRefreshView(home(main)).getRefreshableView();
    }

    /**
     * setup() runs create, start and resume; the "index" extra picks which menu list is shown, and
     * the tests use 0, 2 and 3.
     */
    private Slib_MenuActivity menu(int index) {
        return Robolectric.buildActivity(Slib_MenuActivity.class,
                new Intent(ctx, Slib_MenuActivity.class).putExtra("index", index)).setup().get();
    }

    private static Fragment tapItem(Slib_MenuActivity slib, int position) {
        ListView list = (ListView) slib.findViewById(R.id.menu_list);
        // The row view is built fresh from the adapter and the position is passed as the id too.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Idling lets the posted fragment transaction run; the result is null when the tap started
        // an activity, such as login, instead of showing a fragment.
        idle(10);
        return slib.getSupportFragmentManager().findFragmentById(R.id.container_fragment);
    }

    private static String title() {
        return Slib_MenuActivity.getTitleView().getText().toString();
    }

    /** Scrolled to the menu: computeScroll does what a drawn frame does with the smooth scroll. */
    private static boolean menuOpen() {
        // No frames are drawn under Robolectric, so the smooth scroll is advanced by hand; a
        // scrollX of 0 means the menu panel is fully shown.
        Slib_MenuActivity.getSlibMenu().computeScroll();
        return Slib_MenuActivity.getSlibMenu().getScrollX() == 0;
    }

    @Test
    public void sectionsOpenTheMenuExpandedAndTheClosedOnesToast() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each of these three closed sections only toasts, and the check after the loop confirms
        // that none of them started an activity.
        for (int id : new int[] {R.id.out_license, R.id.d_2, R.id.home_serv}) {
            header(homeList(main), id).performClick();
            assertEquals("尚未开通", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        header(homeList(main), R.id.check_report).performClick();
        Intent intent = started(main, Slib_MenuActivity.class);
        Slib_MenuActivity slib = Robolectric.buildActivity(Slib_MenuActivity.class, intent).setup().get();
        // The long idle lets the menu's opening scroll settle before menuOpen() reads it.
        idle(1000);
        assertEquals("申报", title());
        assertTrue(menuOpen());
        // The declaration menu opened from this section has five rows.
        assertEquals(5, ((ListView) slib.findViewById(R.id.menu_list)).getAdapter().getCount());
        // The open button toggles the menu, so after it is tapped the menu is no longer open.
        slib.findViewById(R.id.open).performClick();
        idle(500);
        assertFalse(menuOpen());
    }

    @Test
    public void eachMenuItemOpensItsScreenWithItsTitle() {
        // Each row holds a menu index, a row position, the expected title and the expected
        // fragment class; positions 2 and 6 of menu 0 are gated by login and are checked in the
        // tests below.
        Object[][] items = {
                {0, 0, "报关单状态", ChaxunFragment.class}, {0, 1, "企业报关单", AllDeclareMessage.class},
                {0, 3, "口岸报关统计登录", KabgLoginFragment.class}, {0, 4, "报检闸口放行", ChaZhaKoufxFragment.class},
                {0, 5, "通关单状态", TongGuanZhuangTFragment.class}, {0, 7, "口岸报检统计登录", KouABaoJFragment.class},
                {2, 0, "一单两报", ShenbaoFragment.class}, {3, 0, "关税支付查询", ZhifuFragment.class}};
        for (Object[] item : items) {
            Slib_MenuActivity slib = menu((Integer) item[0]);
            Fragment shown = tapItem(slib, (Integer) item[1]);
            assertEquals(item[2], title());
            assertEquals(item[3], shown.getClass());
        }
        // Rows 2 to 4 of menu 2 are closed: they show DefaultBackgroud and toast instead of
        // opening a screen.
        for (int position : new int[] {2, 3, 4}) {
            assertEquals(DefaultBackgroud.class, tapItem(menu(2), position).getClass());
            assertEquals("此功能尚未开通", ShadowToast.getTextOfLatestToast());
        }
        // Row 1 of menu 3 also falls back to DefaultBackgroud.
        assertEquals(DefaultBackgroud.class, tapItem(menu(3), 1).getClass());
    }

    @Test
    public void aGatedItemOpensAfterLogin() {
        Slib_MenuActivity slib = menu(0);
        // With nobody logged in, row 2 of menu 0 shows no fragment and instead starts
        // LoginActivity for a result.
        assertEquals(null, tapItem(slib, 2));
        ShadowActivity.IntentForResult started = shadowOf(slib).getNextStartedActivityForResult();
        Intent login = started.intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Request code 16 is sent both as the request code and as the "RequestCode" extra, so the
        // login screen can return it as its result code.
        assertEquals(16, started.requestCode);
        assertEquals(16, login.getIntExtra("RequestCode", 0));

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((EditText) activity.findViewById(R.id.username)).setText("test01");
        ((EditText) activity.findViewById(R.id.password)).setText("123456");
        activity.findViewById(R.id.sign_in_button).performClick();
        // The sign-in request goes to the local portal server off the main thread, so the test
        // polls until the activity finishes.
        TestSupport.waitFor(activity::isFinishing);
        assertEquals(16, shadowOf(activity).getResultCode());

        // The login's result is handed back to the menu, which on code 16 opens the manifest
        // search fragment under its own title.
        shadowOf(slib).receiveResult(login, 16, shadowOf(activity).getResultIntent());
        idle(10);
        assertEquals("舱单状态查询", title());
        assertEquals(ManifestSearchFragment.class,
                slib.getSupportFragmentManager().findFragmentById(R.id.container_fragment).getClass());
        // logged in now: the mail declaration checks the KJZZSB permission, which test01 has
        assertEquals(WebFragment.class, tapItem(menu(2), 1).getClass());
    }

    @Test
    public void mailDeclarationNeedsThePermissionAndACancelledLoginReopensTheMenu() {
        // This user's permission list holds a single EPORT code and lacks the one that the mail
        // declaration checks, so tapping the row shows nothing and only toasts.
        AppSession.getInstance().setCustomUser(new Gson().fromJson(
                "{\"Result\":\"success\",\"LoginInfo\":{\"PermCodeArr\":[[\"EPORT\",\"0101\"]]}}", CustomUser.class));
        AppSession.getInstance().setLoggedIn(true);
        assertEquals(null, tapItem(menu(2), 1));
        assertEquals("您暂无权限", ShadowToast.getTextOfLatestToast());
        // a user with no permission at all, after the login that the item asks for and on a later tap
        AppSession.getInstance().clear();
        Slib_MenuActivity mail = menu(2);
        tapItem(mail, 1);
        Intent login = shadowOf(mail).getNextStartedActivityForResult().intent;
        AppSession.getInstance().setCustomUser(new Gson().fromJson(
                "{\"Result\":\"success\",\"LoginInfo\":{\"PermCodeArr\":[]}}", CustomUser.class));
        AppSession.getInstance().setLoggedIn(true);
        // The toast is reset first so the assertion sees a toast raised by this result and not the
        // earlier one.
        ShadowToast.reset();
        // Result code 13 arrives for a user with an empty permission list, and the menu still
        // refuses with the same toast.
        shadowOf(mail).receiveResult(login, 13, new Intent());
        assertEquals("您暂无权限", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // A later tap on the same menu is refused again, now without asking for a login.
        assertEquals(null, tapItem(mail, 1));
        assertEquals("您暂无权限", ShadowToast.getTextOfLatestToast());

        AppSession.getInstance().clear();
        Slib_MenuActivity slib = menu(0);
        // Row 6 of menu 0 is gated with request code 11; a cancelled login, result 0 with no data,
        // makes the menu open again.
        tapItem(slib, 6);
        ShadowActivity.IntentForResult started = shadowOf(slib).getNextStartedActivityForResult();
        assertEquals(11, started.requestCode);
        assertEquals(11, started.intent.getIntExtra("RequestCode", 0));
        shadowOf(slib).receiveResult(started.intent, 0, null);
        idle(500);
        assertTrue(menuOpen());
    }

    @Test
    public void quickItemChoiceShowsOnTheHomeTabAndOpensItsScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Before any choice is saved, the first quick tile reads "报关状态".
        assertEquals("报关状态", ((TextView) header(homeList(main), R.id.custom_status)).getText().toString());
        header(homeList(main), R.id.home_quick).performClick();
        MQuikActivity quik = Robolectric.buildActivity(MQuikActivity.class, started(main, MQuikActivity.class)).setup().get();
        // The clicks toggle the boxes, and after these three toggles the saved selection is
        // "0706", read as the two-digit codes 07 and 06.
        for (int id : new int[] {R.id.quickitem1, R.id.quickitem3, R.id.quickitem6}) {
            quik.findViewById(id).performClick();
        }
        quik.findViewById(R.id.commit).performClick();
        assertTrue(quik.isFinishing());
        assertEquals("0706", ApiUtils.getCheckedMQuick(ctx));

        // Pausing and resuming makes the home tab read the saved selection again and relabel its
        // tiles.
        controller.pause().resume();
        assertEquals("报检状态", ((TextView) header(homeList(main), R.id.custom_status)).getText().toString());
        assertEquals("通关状态", ((TextView) header(homeList(main), R.id.check_status)).getText().toString());
        // Only two codes are saved, so the third tile is hidden.
        assertEquals(View.INVISIBLE, header(homeList(main), R.id.item_r3).getVisibility());
        header(homeList(main), R.id.check_status).performClick();
        Intent intent = started(main, Slib_MenuActivity.class);
        // The "fragindex" extra 5 selects the clearance status screen, whose title the new menu
        // shows.
        assertEquals(5, intent.getIntExtra("fragindex", -1));
        Robolectric.buildActivity(Slib_MenuActivity.class, intent).setup();
        idle(10);
        assertEquals("通关状态", title());
    }

    private MQuikActivity quik(String saved) {
        // The codes are stored before the activity is built, so its boxes are ticked from the
        // stored string when it is created.
        ApiUtils.setCheckedMQuick(ctx, saved);
        return Robolectric.buildActivity(MQuikActivity.class).setup().get();
    }

    private static boolean checked(MQuikActivity quik, int id) {
        return ((CheckBox) quik.findViewById(id)).isChecked();
    }

    @Test
    public void quickCodesAgreeWithTheirBoxesAndAtMostThreeAreKept() {
        // "0611" is read in two-digit slots as 06 and 11, so exactly those two boxes start ticked.
        MQuikActivity quik = quik("0611");
        assertTrue(checked(quik, R.id.quickitem6) && checked(quik, R.id.quickitem11));
        assertFalse(checked(quik, R.id.quickitem7) || checked(quik, R.id.quickitem10));
        // Ticking box 10 appends its code: "0611" becomes "061110".
        quik.findViewById(R.id.quickitem10).performClick();
        assertEquals("061110", MQuikActivity.getSelection(quik).toString());
        // A fourth box is refused with a toast, stays unticked, and the selection keeps its three
        // codes.
        quik.findViewById(R.id.quickitem7).performClick();
        assertEquals("只能选三项", ShadowToast.getTextOfLatestToast());
        assertFalse(checked(quik, R.id.quickitem7));
        assertTrue(checked(quik, R.id.quickitem10));
        assertEquals("061110", MQuikActivity.getSelection(quik).toString());

        // unticking finds the code at its own two-digit slot: "0110" holds 01 and 10, not 11
        quik = quik("0110");
        quik.findViewById(R.id.quickitem10).performClick();
        assertEquals("01", MQuikActivity.getSelection(quik).toString());
        // Unticking box 1 empties the selection, so commit toasts and leaves the activity open.
        quik.findViewById(R.id.quickitem1).performClick();
        quik.findViewById(R.id.commit).performClick();
        assertEquals("请选择1-3项", ShadowToast.getTextOfLatestToast());
        assertFalse(quik.isFinishing());
    }

    @Test
    public void closedMenuItemsAreGreyedOut() {
        Slib_MenuActivity slib = menu(2);
        ListView list = (ListView) slib.findViewById(R.id.menu_list);
        // Rows 0 and 1 keep their normal background; rows 2 to 4, the closed ones, are painted
        // #F0F0F0.
        for (int position = 0; position < 5; position++) {
            View row = list.getAdapter().getView(position, null, list);
            boolean grey = row.getBackground() instanceof ColorDrawable
                    && ((ColorDrawable) row.getBackground()).getColor() == Color.parseColor("#F0F0F0");
            assertEquals(position >= 2, grey);
        }
    }

    @Test
    public void backReloadsAStatisticsLevelThenTogglesAndASecondPressLeaves() throws Exception {
        Slib_MenuActivity slib = menu(0);
        // A child name with level 1 acts as if a statistics screen were open one level down; back
        // reloads that screen under its name and does not finish.
        Slib_MenuActivity.setChildFragmentName("口岸报关统计");
        Slib_MenuActivity.setFragmentLevel(1);
        slib.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("口岸报关统计", title());
        assertFalse(slib.isFinishing());

        // At level 0, back toggles the menu open instead of leaving.
        Slib_MenuActivity.setFragmentLevel(0);
        slib.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(500);
        assertTrue(menuOpen());
        assertFalse(slib.isFinishing());
        // After 1200 ms the earlier press no longer counts, so the next press only arms the exit
        // and the press right after it finishes the activity.
        Thread.sleep(1200);
        slib.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(slib.isFinishing());
        slib.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(slib.isFinishing());
    }

    @Test
    public void secondHomeShowsTheSavedLoginNameMessagesAndItsButtons() {
        // A saved login with "savekey" set makes the home screen sign in on its own; the password
        // is stored through ApiUtils.encryptParam.
        ctx.getSharedPreferences("userState", Context.MODE_PRIVATE).edit().putBoolean("savekey", true)
                .putString("name", "test01").putString("key", ApiUtils.encryptParam("123456")).commit();
        // An empty cache forces a fresh fetch, which the waitFor below polls for until items
        // arrive.
        HomeFragment.cachedItems = new String[0];
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView name = (TextView) home.findViewById(R.id.tv_name);
        // The company name comes back from the server after the automatic login.
        TestSupport.waitFor(() -> "测试进出口有限公司".equals(name.getText().toString()));
        ListView list = HomeActivity.getRefreshList(home).getRefreshableView();
        TestSupport.waitFor(() -> HomeActivity.getMessages(home).size() > 0 && HomeFragment.getCachedItems().length > 0);
        int headers = list.getHeaderViewsCount();
        // Message rows are the adapter count minus headers and footers; there are at most five,
        // one per loaded message.
        int rows = list.getAdapter().getCount() - headers - list.getFooterViewsCount();
        assertTrue(rows <= 5 && rows == HomeActivity.getMessages(home).size());

        // The first message row sits right after the headers, and opening it loads a detail URL
        // ending in that message's id.
        list.performItemClick(null, headers, 0);
        String id = ((com.example.dianzikouanv1.model.MessageList) HomeActivity.getMessages(home).get(0)).getId();
        assertTrue(started(home, CustomWebActivity.class).getStringExtra("url").endsWith("/MessageIndex/Detail/" + id));
        header(list, R.id.d_1).performClick();
        // Sections opened from this screen mark the menu intent with "fromHome".
        assertTrue(started(home, Slib_MenuActivity.class).getBooleanExtra("fromHome", false));
        header(list, R.id.custom_status).performClick();
        assertEquals(0, started(home, Slib_MenuActivity.class).getIntExtra("fragindex", -1));
        home.findViewById(R.id.home_menu).performClick();
        started(home, MineActivity.class);

        // The first back press only toasts the exit hint; it does not leave.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }
}
