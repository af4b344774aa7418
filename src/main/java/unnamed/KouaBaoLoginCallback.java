/*
 * Handles the server's reply to the inspection login. The body is parsed with Gson into Kabj, and
 * the validate string is handed to the fragment. On "success" the fragment marks the login, the
 * state is saved and the activity swaps in the statistics fragment. A network error and any other
 * message each end in a toast, and both paths log the same tracking event first.
 */
package unnamed;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.Slib_MenuActivity;
import com.example.dianzikouanv1.fragment.KABJTJFragment;
import com.example.dianzikouanv1.fragment.KouABaoJFragment;
import com.example.dianzikouanv1.model.Kabj;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

public class KouaBaoLoginCallback implements ResponseCallback {
    final KouABaoJFragment fragment;

    public KouaBaoLoginCallback(KouABaoJFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        // Casting to String assumes the request delivers the body as text.
        handleLoginResponse((String) response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        EventTracker.getInstance(this.fragment.getActivity()).track("jumpToBJTJLogined");
        Toast.makeText(this.fragment.getActivity(), "服务器连接失败", Toast.LENGTH_SHORT).show();
    }

    public void handleLoginResponse(String response) {
        EventTracker.getInstance(this.fragment.getActivity()).track("jumpToBJTJLogined");
        Gson parser = new Gson();
        Kabj kabj = parser.fromJson(response, Kabj.class);
        String message = kabj.getMessage();
        // Set before the message is checked, so a failed login also replaces the jump target.
        this.fragment.setJumpTarget(kabj.getValidateStr());
        // Only the exact text "success" counts; any other message, including null, falls through
        // to the error toast.
        if ("success".equals(message)) {
            Toast.makeText(this.fragment.getActivity(), "口岸报检功能登陆成功", Toast.LENGTH_SHORT).show();
            KouABaoJFragment.markLoggedInOf(this.fragment);
            // The validate string is saved for the screen that opens; the remember box decides
            // whether the login is kept for the next start.
            ApiUtils.saveKabjState(KouABaoJFragment.getRememberCheck(this.fragment).isChecked(), KouABaoJFragment.getUserId(), kabj.getValidateStr(), this.fragment.getActivity());
            openStatisticsPage();
            return;
        }
        // Reached for every non-success reply, whatever the server's message says.
        ToastUtils.showToast(this.fragment.getActivity(), "用户名或密码错误");
    }

    private void openStatisticsPage() {
        // The title is set before the swap, and the cast requires the host activity to be
        // Slib_MenuActivity.
        Slib_MenuActivity.setTitleText("口岸报检统计");
        ((Slib_MenuActivity) this.fragment.getActivity()).replaceFragment(new KABJTJFragment());
    }
}
