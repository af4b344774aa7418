/*
 * Robolectric tests of the account screens against a portal server started for each test. They
 * cover login through LoginActivity and its saved key, the Mine tab and the user page, the
 * forgotten-password flow, phone verification and the registration form, and the hosted
 * FragmentLogin panel. Each test starts from a cleared AppSession and reset TaxCodeFlags and
 * drives views by id. Replies arrive asynchronously, so the toast each reply raises is what the
 * tests wait on.
 */
package com.example.dianzikouanv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.dianzikouanv1.fragment.FragmentLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import portal.AccountApi;
import portal.PortalServer;
import unnamed.ApiUtils;
import unnamed.AppSession;
import unnamed.TaxCodeFlags;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private PortalServer server;

    /**
     * The session and the flags are static singletons shared by all tests. They are cleared before
     * each test so that a login left by one test cannot leak into the next.
     */
    @Before
    public void setUp() throws Exception {
        AppSession.getInstance().clear();
        TaxCodeFlags.getInstance().reset();
        // Each test gets its own server, and tearDown stops it. A test may stop it early to make
        // requests fail at the connection.
        server = TestSupport.startPortal();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The preferences file that logins write the saved key into and that logout overwrites, read
     * here to check what was stored.
     */
    private static SharedPreferences userState() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userState", Context.MODE_PRIVATE);
    }

    /**
     * Casts to TextView, which also covers EditText. The id must exist in the current layout, or
     * findViewById returns null and this throws.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * For toasts raised without a network round trip. Idling the main looper first runs any posted
     * work, so a toast that is posted rather than shown directly is counted before the comparison.
     */
    private static void toastIs(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /**
     * For toasts that follow a server reply: polls through TestSupport.waitFor until the latest
     * toast has this text.
     */
    private static void waitToast(String text) {
        TestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types the credentials into LoginActivity, signs in and waits for the reply's toast. */
    private static LoginActivity login(Intent intent, String user, String password, boolean remember, String toast) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        type(login, R.id.username, user);
        type(login, R.id.password, password);
        ((CheckBox) login.findViewById(R.id.remember_check)).setChecked(remember);
        // Resetting first means an identical toast from an earlier step cannot satisfy the wait.
        ShadowToast.reset();
        click(login, R.id.sign_in_button);
        waitToast(toast);
        return login;
    }

    /**
     * LoginActivity takes RequestCode from its intent; the first test shows it coming back as the
     * result code.
     */
    private static Intent loginIntent(int requestCode) {
        return new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("RequestCode", requestCode);
    }

    @Test
    public void loginReturnsTheRequestCodeStoresTheUserAndItsSavedCredentialsLogInAtStart() {
        LoginActivity login = login(loginIntent(16), "test01", "123456", true, "登陆成功");
        assertTrue(login.isFinishing());
        // The result code echoes the extra of 16, not RESULT_OK.
        assertEquals(16, shadowOf(login).getResultCode());
        assertNotNull(shadowOf(login).getResultIntent());
        assertEquals("张三", AppSession.getInstance().getCustomUser().getLoginInfo().getUserName());
        // A login also sets the 0305 permission flag that the declaration screens check.
        assertTrue(TaxCodeFlags.flagCode0305);
        assertEquals("I23vIEWEnDoDENGHAO", userState().getString("key", null));
        assertTrue(ApiUtils.isSaveKey(login));

        // With the session cleared, only the stored key can log a new MainActivity in, which
        // proves the remembered credentials work.
        AppSession.getInstance().clear();
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.waitFor(() -> AppSession.getInstance().isLoggedIn());
        assertEquals("test01", AppSession.getInstance().getCustomUser().getUserId());
    }

    /**
     * Neither a rejected password nor an unreachable server may finish the screen or leave a
     * session behind.
     */
    @Test
    public void wrongPasswordAndServerDownKeepTheLoginScreen() {
        LoginActivity login = login(loginIntent(11), "test01", "654321", false, "用户名或密码错误");
        assertFalse(login.isFinishing());
        assertFalse(AppSession.getInstance().isLoggedIn());
        // With the server stopped, the same click fails at the connection, so the
        // connection-failure toast is expected instead of a reply.
        server.stop();
        ShadowToast.reset();
        click(login, R.id.sign_in_button);
        waitToast("服务器连接失败");
        assertFalse(login.isFinishing());
    }

    /**
     * getNextStartedActivity consumes each started intent, so every click must be followed by its
     * own check, in order.
     */
    @Test
    public void loginScreenButtonsOpenTheirScreens() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.register);
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(CustomWebActivity.class.getName(), web.getComponent().getClassName());
        // Register opens CustomWebActivity and passes the registration page as the url extra.
        assertEquals("https://mobile.portal.example/account/register", web.getStringExtra("url"));
        click(login, R.id.get_phone_key);
        assertEquals(GetPhoneKeyActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        click(login, R.id.homeicon);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // ll_top acts as a back control and finishes the login screen.
        click(login, R.id.ll_top);
        assertTrue(login.isFinishing());
    }

    /**
     * Logging in from the Mine tab (tab 1) must show the user's names once MainActivity resumes.
     * Exiting from ThirdActivity must clear the session, the flag and the saved name.
     */
    @Test
    public void mineTabShowsTheLoggedInUserAndUserInfoExitLogsOut() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        click(main, R.id.login);
        Intent intent = shadowOf(main).getNextStartedActivity();
        login(intent, "test01", "123456", false, "登陆成功");
        // The tab reads the session when it resumes, so the pause and resume are what make the new
        // login appear.
        controller.pause().resume();
        assertTrue(main.findViewById(R.id.user_detail).isShown());
        assertEquals("张三", ((TextView) main.findViewById(R.id.user_account_name)).getText().toString());
        assertEquals("测试进出口有限公司", ((TextView) main.findViewById(R.id.user_account_cname)).getText().toString());

        click(main, R.id.user_detail);
        ThirdActivity third = Robolectric.buildActivity(ThirdActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        assertEquals("test01", ((TextView) third.findViewById(R.id.userId)).getText().toString());
        assertEquals("13800000000", ((TextView) third.findViewById(R.id.tele)).getText().toString());
        assertEquals("企业用户", ((TextView) third.findViewById(R.id.userType)).getText().toString());
        // Exit finishes ThirdActivity, drops the session and the 0305 flag, and overwrites the
        // saved name.
        click(third, R.id.exit);
        assertTrue(third.isFinishing());
        assertFalse(AppSession.getInstance().isLoggedIn());
        assertFalse(TaxCodeFlags.flagCode0305);
        assertEquals("", userState().getString("name", null));
        controller.pause().resume();
        assertTrue(main.findViewById(R.id.login_layout).isShown());
        assertFalse(main.findViewById(R.id.user_detail).isShown());
    }

    /**
     * Forgotten password on GetPhoneKeyActivity: send the SMS code, try a wrong code, then the
     * right one, then set a new password, after which only the new password logs in.
     */
    @Test
    public void forgotPasswordChangesThePasswordSoThatTheNewOneLogsIn() {
        GetPhoneKeyActivity key = Robolectric.buildActivity(GetPhoneKeyActivity.class).setup().get();
        type(key, R.id.et_phone, "13800000000");
        click(key, R.id.btn_key_phone_next);
        waitToast("验证码发送成功13800000000");
        // The code the server sent is read back from its AccountApi, so the test never hard-codes
        // it.
        String code = server.get(AccountApi.class).lastSmsCode("13800000000");
        // Builds a code that surely differs from the real one: if the real code is 000000 the test
        // types 111111, otherwise it types 000000.
        type(key, R.id.et_varity_code, "000000".equals(code) ? "111111" : "000000");
        click(key, R.id.btn_key_code_next);
        toastIs("验证码错误");
        type(key, R.id.et_varity_code, code);
        click(key, R.id.btn_key_code_next);
        toastIs("验证成功");
        // After a correct code the screen swaps the code field for the password fields. The code
        // field may be gone entirely, which is why it is checked for null.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(key.findViewById(R.id.et_new_password).isShown());
        assertFalse(key.findViewById(R.id.et_varity_code) != null && key.findViewById(R.id.et_varity_code).isShown());

        type(key, R.id.et_set_id, "test01");
        click(key, R.id.btn_submit);
        toastIs("请输入完整信息");
        type(key, R.id.et_new_password, "newpass1");
        click(key, R.id.btn_submit);
        waitToast("修改成功");
        assertTrue(key.isFinishing());
        // The old password now fails and the new one succeeds, which shows the change reached the
        // server.
        login(loginIntent(0), "test01", "123456", false, "用户名或密码错误");
        login(loginIntent(0), "test01", "newpass1", false, "登陆成功");
    }

    /** Steps 1 and 2 of the registration: a free phone and its SMS code; returns RegistActivity's intent. */
    private Intent verifyPhone(String phone) {
        // Command code 66 makes SecondActivity show the phone verification step; FragmentLogin's
        // register link sends the same code.
        Intent start = new Intent().putExtra("CUSTOMS_COMMANDCODE", 66);
        SecondActivity second = Robolectric.buildActivity(SecondActivity.class, start).setup().get();
        // A number that is already registered is refused first, and the step must not move on for
        // it.
        type(second, R.id.verify_phone_input, "13800000000");
        click(second, R.id.verify_phone_next);
        waitToast("此号码已注册");
        type(second, R.id.verify_phone_input, phone);
        click(second, R.id.verify_phone_next);
        // The code field only appears once the SMS has been sent, so its appearance is the sign
        // that the reply has arrived.
        TestSupport.waitFor(() -> second.findViewById(R.id.verify_code_input) != null);
        assertFalse(second.findViewById(R.id.verify_phone_input) != null && second.findViewById(R.id.verify_phone_input).isShown());
        type(second, R.id.verify_code_input, "x");
        click(second, R.id.verify_code_submit);
        toastIs("验证码错误");
        type(second, R.id.verify_code_input, server.get(AccountApi.class).lastSmsCode(phone));
        click(second, R.id.verify_code_submit);
        toastIs("验证通过");
        assertTrue(second.isFinishing());
        Intent regist = shadowOf(second).getNextStartedActivity();
        assertEquals(RegistActivity.class.getName(), regist.getComponent().getClassName());
        return regist;
    }

    private static void fillForm(Activity a, String id, String name, String pwd, String confirm, boolean agree) {
        type(a, R.id.user_id_et, id);
        type(a, R.id.user_name_et, name);
        type(a, R.id.password_et, pwd);
        type(a, R.id.confirm_pwd_et, confirm);
        ((CheckBox) a.findViewById(R.id.agree_cb)).setChecked(agree);
        click(a, R.id.submitReg);
    }

    /**
     * A new user registers and is logged in automatically through RegisterCallback, with the
     * verified phone kept on the account. The same password then logs in by hand, and the account
     * shows as a personal user.
     */
    @Test
    public void registrationCreatesAUserWhoIsThenLoggedIn() {
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class, verifyPhone("13700000000")).setup().get();
        fillForm(regist, "wang5", "王五", "pw5555", "pw5555", true);
        TestSupport.waitFor(regist::isFinishing);
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        assertEquals("wang5", AppSession.getInstance().getCustomUser().getUserId());
        assertEquals("13700000000", AppSession.getInstance().getCustomUser().getLoginInfo().getTele());
        AppSession.getInstance().clear();
        login(loginIntent(0), "wang5", "pw5555", false, "登陆成功");
        // Command code 65 makes ThirdActivity show the user page.
        Intent userPage = new Intent(RuntimeEnvironment.getApplication(), ThirdActivity.class).putExtra("CUSTOMS_COMMANDCODE", 65);
        ThirdActivity third = Robolectric.buildActivity(ThirdActivity.class, userPage).setup().get();
        assertEquals("个人用户", ((TextView) third.findViewById(R.id.userType)).getText().toString());
    }

    /**
     * Each rule is tried in turn while every other field is valid. The first four are refused on
     * the device without any request. The last one reaches the server, which rejects an existing
     * user id.
     */
    @Test
    public void registerFormChecksEachRuleBeforeSending() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegistActivity.class).putExtra("PHONE", "13700000001");
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class, intent).setup().get();
        fillForm(regist, "li6", "", "pw", "pw", true);
        toastIs("请输入完整信息");
        fillForm(regist, "6li", "李六", "pw", "pw", true);
        toastIs("请以字母开头");
        fillForm(regist, "li6", "李六", "pw", "pw2", true);
        toastIs("密码不一致");
        fillForm(regist, "li6", "李六", "pw", "pw", false);
        toastIs("您尚未同意条例");
        fillForm(regist, "test01", "李六", "pw", "pw", true);
        waitToast("注册失败 用户名已存在");
        assertFalse(regist.isFinishing());
        assertFalse(AppSession.getInstance().isLoggedIn());
    }

    /**
     * FragmentLogin hosted in a bare FragmentActivity: empty fields are refused, a login stores
     * the key just as LoginActivity does, and the register link sends command code 66. A second
     * panel then shows the user and logs out.
     */
    @Test
    public void hostedLoginPanelLogsInShowsTheUserAndLogsOut() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentLogin()).commitNow();
        click(host, R.id.btn_login);
        toastIs("请输入用户名和密码");
        type(host, R.id.et_username, "test01");
        type(host, R.id.et_password, "123456");
        click(host, R.id.btn_login);
        waitToast("登陆成功");
        assertEquals("test01", AppSession.getInstance().getCustomUser().getUserId());
        assertEquals("I23vIEWEnDoDENGHAO", userState().getString("key", null));
        click(host, R.id.tv_register);
        assertEquals(66, shadowOf(host).getNextStartedActivity().getIntExtra("CUSTOMS_COMMANDCODE", 0));

        // A panel created while a session is live opens straight into its logged-in layout.
        FragmentActivity second = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        second.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentLogin()).commitNow();
        assertEquals("姓名:张三", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("绑定手机：13800000000", ((TextView) second.findViewById(R.id.tv_phone)).getText().toString());
        click(second, R.id.btn_logined_out);
        assertTrue(second.isFinishing());
        assertFalse(AppSession.getInstance().isLoggedIn());
    }
}
