/*
 * Handles the Volley reply to the login for the customs declaration statistics screen.
 * handleLoginResponse parses a Kabj with Gson. On a "success" message it records the login through
 * KabgLoginFragment and ApiUtils, then switches the host Slib_MenuActivity to a new
 * KabgtjMainFragment; otherwise it toasts a wrong user name or password. The reply path and the
 * error path both log the same tracking event first.
 */
package unnamed;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.Slib_MenuActivity;
import com.example.dianzikouanv1.fragment.KabgLoginFragment;
import com.example.dianzikouanv1.fragment.KabgtjMainFragment;
import com.example.dianzikouanv1.model.Kabj;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

public class KabgLoginResponseListener implements ResponseCallback {
    final KabgLoginFragment fragment;

    public KabgLoginResponseListener(KabgLoginFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Assumes the fragment's host activity is a Slib_MenuActivity; if it is not, the cast throws
     * ClassCastException.
     */
    private void openStatisticsPage() {
        Slib_MenuActivity.setTitleText("口岸报关统计");
        ((Slib_MenuActivity) fragment.getActivity()).replaceFragment(new KabgtjMainFragment());
    }

    public void handleLoginResponse(String response) {
        // The same event name is tracked here and in onErrorResponse, so every login attempt that
        // gets any answer is counted.
        EventTracker.getInstance(fragment.getActivity()).track("jumpToBJTJLogined");

        Gson gson = new Gson();
        Kabj kabj = gson.fromJson(response, Kabj.class);
        String loginStatus = kabj.getMessage();
        // The validate string reaches the fragment before the status check, so it is set even when
        // the login fails.
        fragment.setJumpTarget(kabj.getValidateStr());
        if ("success".equals(loginStatus)) {
            Toast.makeText(fragment.getActivity(), "口岸报关统计功能登陆成功", Toast.LENGTH_SHORT).show();
            // Login state is saved on every success; the remember box decides whether the login is
            // kept for the next start.
            KabgLoginFragment.markLoggedInOf(fragment);
            // The remember flag, user id and validate string are saved before navigation, so the
            // statistics page opens with the login already stored.
            ApiUtils.saveKabjState(KabgLoginFragment.getRememberCheck(fragment).isChecked(), KabgLoginFragment.getUserId(), kabj.getValidateStr(), fragment.getActivity());
            openStatisticsPage();
        } else {
            ToastUtils.showToast(fragment.getActivity(), "用户名或密码错误");
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        EventTracker.getInstance(fragment.getActivity()).track("jumpToBJTJLogined");
        Toast.makeText(fragment.getActivity(), "服务器连接失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Object response) {
        handleLoginResponse((String) response);
    }

}
