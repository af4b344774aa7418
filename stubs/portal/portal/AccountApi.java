// Stand-in for the portal's account service (login, registration, SMS codes, password change).
package portal;

import com.google.gson.reflect.TypeToken;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Users: login, registration, SMS codes (printed to stdout as the SMS stand-in), password change.
 * Passwords are kept and compared as the ciphertext the app sends (ApiUtils.encryptParam). Seed section "accounts".
 * Other areas check a login token with {@code s.get(AccountApi.class).checkToken(userId, validateStr)}.
 */
public final class AccountApi {

    /** A user; the fields named as in the app's model LoginInfo. */
    static final class User {
        String UserId, UserName, Password, Tele, Cname, CustomRegNo, DeclRegNo, LastLoginTime;
        List<List<String>> PermCodeArr;
        transient String validateStr;
    }

    private final List<User> users;
    private final List<List<String>> newUserPerms;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private AccountApi(Seed data) {
        users = data.get("accounts", "users", new TypeToken<List<User>>() { }.getType());
        newUserPerms = data.get("accounts", "newUserPermCodeArr", new TypeToken<List<List<String>>>() { }.getType());
    }

    static void register(PortalServer s, Seed data) {
        AccountApi api = new AccountApi(data);
        s.put(AccountApi.class, api);
        s.on("/api/common/login", api::login);
        s.on("/api/common/Register", api::register);
        s.on("/api/common/GetSmsVerCode", p -> api.smsCode(p.get("TelePhone"), false));
        s.on("/api/Common/GetSmsVerCodeForUpdPsw", p -> api.smsCode(p.get("TelePhone"), true));
        s.on("/api/Common/ModifyPWD", api::modifyPassword);
    }

    /** The user with this id, or null. */
    public User user(String userId) {
        for (User u : users) if (u.UserId.equals(userId)) return u;
        return null;
    }

    /** True when validateStr is the token of the user's latest login. */
    public boolean checkToken(String userId, String validateStr) {
        User u = user(userId);
        return u != null && u.validateStr != null && u.validateStr.equals(validateStr);
    }

    /** The last SMS code sent to this phone, or null (for tests). */
    public String lastSmsCode(String tele) {
        return smsCodes.get(tele);
    }

    private User byPhone(String tele) {
        for (User u : users) if (u.Tele.equals(tele)) return u;
        return null;
    }

    private Object login(Map<String, String> p) {
        User u = user(p.get("userName"));
        if (u == null || !u.Password.equals(p.get("password"))) return PortalServer.fail("用户名或密码错误");
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        u.validateStr = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("UserId", u.UserId);
        info.put("UserName", u.UserName);
        info.put("Tele", u.Tele);
        info.put("Cname", u.Cname);
        info.put("CustomRegNo", u.CustomRegNo);
        info.put("DeclRegNo", u.DeclRegNo);
        info.put("LastLoginTime", u.LastLoginTime == null ? now : u.LastLoginTime);
        info.put("PermCodeArr", u.PermCodeArr);
        info.put("SystemArr", new ArrayList<>());
        u.LastLoginTime = now;
        return PortalServer.ok("Message", "登录成功", "userId", u.UserId, "validateStr", u.validateStr, "LoginTime", now,
                "LoginInfo", info);
    }

    private Object register(Map<String, String> p) {
        String id = p.getOrDefault("UserId", ""), pwd = p.getOrDefault("password", ""), tele = p.getOrDefault("Tele", "");
        if (id.isEmpty() || pwd.isEmpty() || tele.isEmpty()) return PortalServer.fail("请输入完整信息");
        if (user(id) != null) return PortalServer.fail("用户名已存在");
        if (byPhone(tele) != null) return PortalServer.fail("此号码已注册");
        User u = new User();
        u.UserId = id;
        u.Password = pwd;
        u.UserName = p.getOrDefault("UserName", id);
        u.Tele = tele;
        u.Cname = "";
        u.CustomRegNo = null; // a personal account, as the app reads it
        u.PermCodeArr = newUserPerms;
        users.add(u);
        return PortalServer.ok("Message", "注册成功");
    }

    private Object smsCode(String tele, boolean mustBeRegistered) {
        if (tele == null || tele.isEmpty()) return PortalServer.fail("请输入手机号码");
        boolean registered = byPhone(tele) != null;
        if (registered && !mustBeRegistered) return PortalServer.fail("此号码已注册");
        if (!registered && mustBeRegistered) return PortalServer.fail("此号码未注册");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(tele, code);
        System.out.println("SMS to " + tele + ": " + code);
        return PortalServer.ok("Message", "验证码已发送", "VerCode", code);
    }

    private Object modifyPassword(Map<String, String> p) {
        User u = user(p.get("UserID"));
        String pwd = p.getOrDefault("Password", "");
        if (u == null || !u.Tele.equals(p.get("Tele")) || pwd.isEmpty()) return PortalServer.fail("用户名与手机号码不符");
        u.Password = pwd;
        return PortalServer.ok("Message", "修改成功");
    }
}
