/*
 * Handles the reply to a registration sent from RegistActivity. The reply is parsed into
 * UpKeyDate. A result of exactly "success" toasts and then logs the new user in through
 * RegistActivity.login, with the password first passed through ApiUtils.encryptParam. Any other
 * result toasts the server's message. The user id and plain password are held from construction so
 * that the login can follow without reading the form again.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.RegistActivity;
import com.example.dianzikouanv1.model.UpKeyDate;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

/**
 * Reply of /api/common/Register ({Result, Message}): on success the new user is logged in with the
 * encrypted password, as every other login sends it; otherwise the server's message is shown.
 */
public class RegisterCallback implements ResponseCallback {
    final RegistActivity activity;
    final String userId;
    final String password;

    public RegisterCallback(RegistActivity activity, String userId, String password) {
        this.activity = activity;
        this.userId = userId;
        this.password = password;
    }

    @Override
    public void onResponse(Object response) {
        UpKeyDate reply = new Gson().fromJson((String) response, UpKeyDate.class);
        if ("success".equals(reply.getResult())) {
            ToastUtils.showToast(activity, "注册成功");
            RegistActivity.login(activity, userId, ApiUtils.encryptParam(password));
        } else {
            ToastUtils.showToast(activity, "注册失败 " + reply.getMessage());
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // When the request itself fails, no login is attempted and only a toast is shown.
        ToastUtils.showToast(activity, "服务器连接失败");
    }
}
