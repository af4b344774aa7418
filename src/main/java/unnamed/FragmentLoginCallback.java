/*
 * Handles FragmentLogin's login reply. The JSON is parsed into a CustomUser. On result "success",
 * the 4-character permission codes go to TaxCodeFlags, the user goes to AppSession, and the login
 * flag and credentials go to preferences. Any other result only shows an error toast, and a
 * network error shows a connection toast. Both paths first cancel requests tagged jumpToLogined.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.FragmentLogin;
import com.example.dianzikouanv1.model.CustomUser;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentLoginCallback implements ResponseCallback {
    final FragmentLogin fragment;

    public FragmentLoginCallback(FragmentLogin fragment) {
        this.fragment = fragment;
    }

    /**
     * commit writes synchronously, so the flag is on disk before the credentials are saved.
     * AppSession is marked logged in as well.
     */
    private void saveLoginState() {
        SharedPreferences.Editor editor = fragment.getActivity()
                .getSharedPreferences("userState", Context.MODE_PRIVATE)
                .edit();
        editor.putBoolean("loginsucces", true);
        editor.commit();
        AppSession.getInstance().setLoggedIn(true);
    }

    public void handleResponse(String json) {
        EventTracker.with(fragment.getActivity()).track("jumpToLogined");
        
        Gson parser = new Gson();
        TaxCodeFlags taxCodeFlags = TaxCodeFlags.getInstance();
        CustomUser user = parser.fromJson(json, CustomUser.class);
        
        // Stored before the result is checked, so a failed reply also replaces the fragment's
        // login result.
        FragmentLogin.setLoginResult(fragment, user.getValidateStr());
        
        String result = user.getResult();
        Log.e("onResponse", "json" + result);
        
        if ("success".equals(result)) {
            ArrayList<String> validCodes = new ArrayList<>();
            List<List<String>> permCodeArr = user.getLoginInfo().getPermCodeArr();
            
            // When there are no permission entries, applyCodes is not called and TaxCodeFlags is
            // left untouched.
            if (permCodeArr.size() > 0) {
                for (int i = 0; i < permCodeArr.size(); i++) {
                    // Index 1 of each entry holds the code, so every entry needs at least two
                    // elements. Only 4-character codes are kept: "1234" passes, while "12" or
                    // "12345" is dropped.
                    String code = permCodeArr.get(i).get(1);
                    if (code.length() == 4) {
                        validCodes.add(code);
                    }
                }
                taxCodeFlags.applyCodes(validCodes);
            }
            
            Toast.makeText(fragment.getActivity(), "登陆成功", Toast.LENGTH_SHORT).show();
            AppSession.getInstance().setCustomUser(user);
            saveLoginState();
            // Saves the user name, the password and the validate string stored above.
            ApiUtils.saveUserState(
                    FragmentLogin.getUserName(fragment),
                    FragmentLogin.getPassword(fragment),
                    FragmentLogin.getLoginResult(fragment),
                    fragment.getActivity()
            );
            
            // The remember box's checked state goes straight to setSaveKey.
            if (FragmentLogin.getRememberCheckBox(fragment).isChecked()) {
                ApiUtils.setSaveKey(true, fragment.getActivity());
            } else {
                ApiUtils.setSaveKey(false, fragment.getActivity());
            }
        } else {
            ToastUtils.showToast(fragment.getActivity(), "用户名或密码错误");
        }
    }

    @Override
    public void onResponse(Object response) {
        // The body arrives as the String built by EventTracker, so the cast holds.
        handleResponse((String) response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        EventTracker.with(fragment.getActivity()).track("jumpToLogined");
        Toast.makeText(fragment.getActivity(), "服务器连接失败", Toast.LENGTH_SHORT).show();
    }
}
