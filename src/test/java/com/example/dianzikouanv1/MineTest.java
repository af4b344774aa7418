/*
 * Robolectric tests cover the "mine" tab, the more page fragment, the text size and night mode
 * settings, the web pages, invite sharing, the model detail drawer and the BaseActivity helpers,
 * against a local portal server started for each test. A setting is checked from both ends: a
 * click writes shared preferences or returns a result, and the test checks the stored value and
 * the views that read it. Fragments are hosted in a bare FragmentActivity so they can run without
 * MainActivity, and custom views are added to a window so the listeners they register while
 * attached get notified. Web pages are checked through the WebView's last loaded URL, which
 * follows the port of the local server.
 */
package com.example.dianzikouanv1;

import static com.example.dianzikouanv1.TestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;

import com.example.dianzikouanv1.fragment.GengduoFragment;
import com.example.dianzikouanv1.fragment.WebFragment;
import com.example.dianzikouanv1.utils.BaseActivity;
import com.example.dianzikouanv1.view.CustomButton;
import com.example.dianzikouanv1.view.CustomCardview;
import com.example.dianzikouanv1.view.CustomLineLayout;
import com.example.dianzikouanv1.view.CustomRelaLayout;
import com.example.dianzikouanv1.view.CustomTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import portal.PortalServer;
import unnamed.ApiUtils;
import unnamed.AppSession;
import unnamed.CacheDirs;
import unnamed.CustomWebChromeClient;
import unnamed.ToastHolder;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private PortalServer server;

    @Before
    public void setUp() throws Exception {
        // Cleared first so that no login from another test changes which screens open.
        AppSession.getInstance().clear();
        server = TestSupport.startPortal();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Checks the intent's target before building the activity, so a wrong target fails with
        // the class names rather than a ClassCastException.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be found as soon as this
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** The custom views listen for size and mode changes while they are in a window. */
    private static <T extends View> T shown(Activity a, T view) {
        // A 1 by 1 size is enough: what matters is that the view is attached to a window.
        a.addContentView(view, new android.view.ViewGroup.LayoutParams(1, 1));
        return view;
    }

    private static WebView web(Activity a) {
        return (WebView) a.findViewById(R.id.wv_openweb);
    }

    @Test
    public void mineTabShowsVersionAndCacheAndClearCacheEmptiesIt() throws Exception {
        File dir = CacheDirs.getCacheDirectory(app());
        // One file of 5000 bytes gives the cache a known size to read back on the mine tab.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "page.bin"))) {
            out.write(new byte[5000]);
        }
        MainActivity main = mineTab();
        assertEquals("当前版本：1.0", text(main, R.id.mine_update_version));
        assertEquals("缓存5.00KB", text(main, R.id.mine_clean_size));
        // Clearing toasts the size removed, resets the label to 0KB and leaves the directory
        // empty.
        main.findViewById(R.id.mine_clean).performClick();
        assertEquals("删除成功缓存5.00KB", ShadowToast.getTextOfLatestToast());
        assertEquals("缓存0KB", text(main, R.id.mine_clean_size));
        assertEquals(0, dir.listFiles().length);
    }

    @Test
    public void updateCheckToastsWhenCurrentAndShowsADialogForTheStandInsNewerVersion() {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        mine.findViewById(R.id.version_update_set).performClick();
        // The update check runs off the main thread; the server's default reply is current, so
        // only a toast appears and no dialog.
        TestSupport.waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        Map<String, Object> newer = new LinkedHashMap<>();
        newer.put("version", 2);
        newer.put("apkurl", "https://www.trade-portal.example/download/DianZikouan.apk");
        newer.put("feature", "新增税费支付");
        // The upgrade file now reports version 2, which is newer than the installed 1.0, so the
        // check shows a dialog whose message is the "feature" text.
        server.on("/download/DianZikouanUpgrade.txt", p -> newer);
        mine.findViewById(R.id.version_update_set).performClick();
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("新增税费支付", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void textSizeChoiceIsSavedReturnedAndResizesTheCustomViewsAndWebPages() {
        MainActivity main = mineTab();
        CustomTextView label = shown(main, new CustomTextView(main, null));
        CustomButton button = shown(main, new CustomButton(main, null));
        main.findViewById(R.id.fontsize_layout).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        TestSizeSetActivity size = start(TestSizeSetActivity.class, open);
        // Level 3 finishes the picker with result code 5 and extra "i" = 3, and stores 3 as the
        // text size.
        size.findViewById(R.id.rl_textsize_level_3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(size.isFinishing());
        assertEquals(5, shadowOf(size).getResultCode());
        assertEquals(3, shadowOf(size).getResultIntent().getIntExtra("i", 0));
        assertEquals(3, ApiUtils.getTextSize(main));
        // getTextSize returns pixels, so dividing by scaledDensity gives sp: level 3 gives 20 sp
        // on views already attached.
        assertEquals(20f, label.getTextSize() / main.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertEquals(20f, button.getTextSize() / main.getResources().getDisplayMetrics().scaledDensity, 0.01);
        // Command code 65 opens the user page, whose labels pick up the stored size when it is
        // created.
        ThirdActivity userPage = start(ThirdActivity.class, new Intent(main, ThirdActivity.class).putExtra("CUSTOMS_COMMANDCODE", 65));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20f, ((CustomTextView) userPage.findViewById(R.id.userId)).getTextSize()
                / main.getResources().getDisplayMetrics().scaledDensity, 0.01); // the page opens in the chosen size

        // Delivering the picker's result updates the mine tab's label; level 3 reads "大字号".
        shadowOf(main).receiveResult(open, 5, shadowOf(size).getResultIntent());
        assertEquals("大字号", text(main, R.id.mine_font_size));
        Intent page = new Intent(main, CustomWebActivity.class).putExtra("url", "http://www.port.example");
        // On web pages the same level 3 maps to WebSettings.TextSize.LARGER.
        assertEquals(WebSettings.TextSize.LARGER, web(start(CustomWebActivity.class, page)).getSettings().getTextSize());
    }

    @Test
    public void mineButtonsOpenTheirScreensAndWebPagesLoadEveryCallersUrl() {
        MainActivity main = mineTab();
        main.findViewById(R.id.help).performClick();
        CustomWebActivity help = start(CustomWebActivity.class, shadowOf(main).getNextStartedActivity());
        WebView view = web(help);
        // The help page loads the root of the configured server.
        assertEquals("http://127.0.0.1:" + server.port(), shadowOf(view).getLastLoadedUrl()); // the page follows the server setting
        // The client returns true and loads the link in the same WebView instead of handing it
        // off.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://www.port.example/a"));
        assertEquals("http://www.port.example/a", shadowOf(view).getLastLoadedUrl());
        help.findViewById(R.id.btn_customweb_back).performClick();
        assertTrue(help.isFinishing());

        main.findViewById(R.id.gengduo_User_yaoqing).performClick();
        assertEquals(YaoqingHaoyouActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        mine.findViewById(R.id.links).performClick();
        CustomWebActivity links = start(CustomWebActivity.class, shadowOf(mine).getNextStartedActivity());
        assertEquals("http://127.0.0.1:" + server.port(), shadowOf(web(links)).getLastLoadedUrl());
        mine.findViewById(R.id.not_login_msg_view).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inviteSharesItsTextAndSetsNoResult() {
        YaoqingHaoyouActivity invite = Robolectric.buildActivity(YaoqingHaoyouActivity.class).setup().get();
        // The first child of the content view is the layout; its children 1 and 2 are the share
        // and back buttons.
        android.view.ViewGroup layout = (android.view.ViewGroup) ((android.view.ViewGroup) invite
                .findViewById(android.R.id.content)).getChildAt(0);
        layout.getChildAt(1).performClick();
        Intent chooser = shadowOf(invite).getNextStartedActivity();
        // Sharing starts a chooser that wraps an ACTION_SEND intent carrying the invite text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("我正在使用电子口岸"));
        layout.getChildAt(2).performClick();
        assertTrue(invite.isFinishing());
        // The back button finishes without setting a result, so the result stays RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(invite).getResultCode());
    }

    @Test
    public void webPageFileChooserHandsThePickedImageToThePage() {
        // With "RequestCode" 14 the page hides its header bar.
        CustomWebActivity page = Robolectric.buildActivity(CustomWebActivity.class,
                new Intent().putExtra("RequestCode", 14).putExtra("url", "http://mobile.portal.example/account/register"))
                .setup().get();
        assertFalse(page.findViewById(R.id.head_customweb).isShown());
        AtomicReference<Uri[]> picked = new AtomicReference<>();
        new CustomWebChromeClient(page).onShowFileChooser(web(page), picked::set, null);
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        Uri image = Uri.parse("content://media/external/images/media/7");
        shadowOf(page).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(image));
        assertArrayEquals(new Uri[] {image}, picked.get());
    }

    @Test
    public void webFragmentLoadsItsPageWithTheSavedUser() {
        // The saved user id and validate string appear as query parameters of the page URL.
        ApiUtils.saveUserState("test01", "k", "VS1", app());
        FragmentActivity host = host(new WebFragment());
        assertEquals("http://127.0.0.1:" + server.port() + "/jcjgz/login!login.do?UserId=test01&ValidateStr=VS1",
                shadowOf((WebView) host.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void morePageNightModeSwitchStoresTheModeAndRecoloursTheCustomViews() {
        FragmentActivity host = host(new GengduoFragment());
        CustomTextView label = shown(host, new CustomTextView(host, null));
        CustomLineLayout layout = shown(host, new CustomLineLayout(host, null));
        CustomCardview card = shown(host, new CustomCardview(host, null));
        // The switch stores "isNight" in the "isNightMode" preferences and recolours attached
        // views; a view created afterwards also starts in the night colour.
        host.findViewById(R.id.sb_night_mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app().getSharedPreferences("isNightMode", Context.MODE_PRIVATE).getBoolean("isNight", false));
        assertEquals(Color.parseColor("#BFBFBF"), label.getCurrentTextColor());
        assertEquals(Color.parseColor("#2F2F2F"), ((ColorDrawable) layout.getBackground()).getColor());
        assertEquals(Color.parseColor("#2F2F2F"), card.getCardBackgroundColor().getDefaultColor());
        assertEquals(Color.parseColor("#BFBFBF"), new CustomTextView(host, null).getCurrentTextColor());
        // the user page opened at night: its values stand on the night panel, which turns white with the switch
        List<ShadowApplication.Wrapper> receivers = shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers();
        ActivityController<ThirdActivity> userPageController = Robolectric.buildActivity(ThirdActivity.class,
                new Intent(app(), ThirdActivity.class).putExtra("CUSTOMS_COMMANDCODE", 65)).setup();
        ThirdActivity userPage = userPageController.get();
        View panel = userPage.findViewById(R.id.userType);
        // Walks up the parents to the nearest CustomRelaLayout, the panel that holds the user
        // values.
        while (!(panel instanceof CustomRelaLayout)) {
            panel = (View) panel.getParent();
        }
        assertEquals(Color.parseColor("#2F2F2F"), ((ColorDrawable) panel.getBackground()).getColor());

        host.findViewById(R.id.sb_night_mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Switching back restores the day colours on the views still attached, the user page's
        // panel included.
        assertEquals(Color.parseColor("#9C9C9C"), label.getCurrentTextColor());
        assertEquals(Color.WHITE, card.getCardBackgroundColor().getDefaultColor());
        assertEquals(Color.WHITE, ((ColorDrawable) panel.getBackground()).getColor());
        userPageController.destroy(); // its views take their receivers with them
        // After destroy, the registered receivers match the snapshot taken before the page opened.
        assertEquals(receivers, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers());
    }

    @Test
    public void morePageButtonsWorkWhenHosted() {
        FragmentActivity host = host(new GengduoFragment());
        assertEquals("当前版本：1.0", text(host, R.id.tv_version_code));
        // The cache size reads 0KB after clearing.
        host.findViewById(R.id.rl_clear_cache).performClick();
        assertEquals("缓存0KB", text(host, R.id.tv_cache_size));
        host.findViewById(R.id.rl_about_vv).performClick();
        CustomWebActivity about = start(CustomWebActivity.class, shadowOf(host).getNextStartedActivity());
        // The about page loads the server's About.aspx with ID=1.
        assertEquals("http://127.0.0.1:" + server.port() + "/About.aspx?ID=1", shadowOf(web(about)).getLastLoadedUrl());
        host.findViewById(R.id.rl_connect).performClick();
        assertEquals(YaoqingHaoyouActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        host.findViewById(R.id.rl_font_size).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        TestSizeSetActivity size = start(TestSizeSetActivity.class, open);
        // Level 4 comes back through the result, and the label reads "特大字号".
        size.findViewById(R.id.rl_textsize_level_4).performClick();
        shadowOf(host).receiveResult(open, 5, shadowOf(size).getResultIntent());
        assertEquals("特大字号", text(host, R.id.tv_font_size));
        host.findViewById(R.id.rl_check_version).performClick();
        // The version check also runs off the main thread, so the test polls for its toast.
        TestSupport.waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void modelDetailShowsTheQueryDrawerAndAChoiceBecomesTheTitle() {
        ModelDetailActivity detail = Robolectric.buildActivity(ModelDetailActivity.class).setup().get();
        DrawerLayout drawer = (DrawerLayout) detail.findViewById(R.id.main_content);
        ListView list = (ListView) detail.findViewById(R.id.drawer_list);
        // The drawer starts open on the start side with six entries, "报关单状态" first.
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("报关单状态", list.getAdapter().getItem(0));
        // Choosing entry 2 sets that entry as the action bar title and closes the drawer.
        list.performItemClick(null, 2, 2);
        for (int frame = 0; frame < 20; frame++) { // the host draws no frames: run each frame's scroll step
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("通关单状态", detail.getSupportActionBar().getTitle().toString());
    }

    /**
     * An empty subclass lets BaseActivity's helpers run inside a real activity.
     */
    public static class Screen extends BaseActivity {
    }

    @Test
    public void baseActivityToastAndFinishHelpersWorkInASubclass() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // ToastHolder.show posts the toast, so the looper is idled before reading it; the back key
        // then cancels it.
        ToastHolder.show(screen, "已保存");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        screen.onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled());
        // The bottom button is labelled "返回" and finishes the activity.
        Button bottom = (Button) screen.findViewById(R.id.bottom_button);
        assertEquals("返回", bottom.getText().toString());
        bottom.performClick();
        assertTrue(screen.isFinishing());
    }
}
