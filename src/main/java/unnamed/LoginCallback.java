/*
 * One callback serves two screens, and the constructor used fixes the tag that every reply
 * cancels. On success, storeUser and the userState flag record the login. A branch on the activity
 * type then picks the credentials to save, and every success ends with a toast and finish. A wrong
 * result or a network error only shows a toast and leaves the activity open.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.LoginActivity;
import com.example.dianzikouanv1.RegistActivity;
import com.example.dianzikouanv1.model.CustomUser;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Login reply of LoginActivity (tag jumpToLogined) and of the automatic login after registration
 * (tag Regist). On success the user and permission codes are stored and the credentials saved;
 * LoginActivity then returns its RequestCode extra as result code. Either activity finishes.
 */
public class LoginCallback implements ResponseCallback {
    final Activity activity;
    final String tag;

    public LoginCallback(LoginActivity activity) {
        this.activity = activity;
        this.tag = "jumpToLogined";
    }

    public LoginCallback(RegistActivity activity) {
        this.activity = activity;
        this.tag = "Regist";
    }

    @Override
    public void onResponse(Object response) {
        EventTracker.with(activity).track(tag);
        CustomUser user = new Gson().fromJson((String) response, CustomUser.class);
        // Any result other than "success" returns here, so nothing is stored and the activity
        // stays open.
        if (!"success".equals(user.getResult())) {
            ToastUtils.showToast(activity, "用户名或密码错误");
            return;
        }
        storeUser(user);
        activity.getSharedPreferences("userState", Context.MODE_PRIVATE).edit().putBoolean("loginsucces", true).commit();
        if (activity instanceof LoginActivity) {
            LoginActivity login = (LoginActivity) activity;
            // Set first because the saveUserState call just below reads it back through
            // getValidateStr.
            LoginActivity.setValidateStr(user.getValidateStr());
            ApiUtils.saveUserState(LoginActivity.getSavedUsername(), LoginActivity.getEncryptedPassword(login),
                    LoginActivity.getValidateStr(), login);
            ApiUtils.setSaveKey(LoginActivity.getRememberCheck(login).isChecked(), login);
            // When the RequestCode extra is missing, the result code is 0.
            login.setResult(login.getIntent().getIntExtra("RequestCode", 0), new Intent());
        } else {
            // no remember box here: the key is not kept for a later automatic login
            ApiUtils.saveUserState(user.getUserId(), "", user.getValidateStr(), activity);
            ApiUtils.setSaveKey(false, activity);
        }
        Toast.makeText(activity, "登陆成功", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    /** Stores a logged-in user: the session and the 4-character permission codes. */
    static void storeUser(CustomUser user) {
        // Applies the same filter as FragmentLoginCallback, except that applyCodes runs even when
        // no codes pass. For example, codes "1234" and "123" yield ["1234"].
        ArrayList<String> validCodes = new ArrayList<>();
        for (List<String> perm : user.getLoginInfo().getPermCodeArr()) {
            if (perm.get(1).length() == 4) {
                validCodes.add(perm.get(1));
            }
        }
        TaxCodeFlags.getInstance().applyCodes(validCodes);
        AppSession.getInstance().setCustomUser(user);
        AppSession.getInstance().setLoggedIn(true);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // No finish on error, so the screen stays open for another try.
        EventTracker.with(activity).track(tag);
        Toast.makeText(activity, "服务器连接失败", Toast.LENGTH_SHORT).show();
    }
}
