/*
 * Receives HomeWorker's message, whose obj is the logged-in CustomUser or null.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.example.dianzikouanv1.HomeActivity;
import com.example.dianzikouanv1.model.CustomUser;
import com.example.dianzikouanv1.model.LoginInfo;

/** On the UI thread: shows the logged-in user's name (company name first) or "未登录". */
public class LoginTask extends Handler {
    final HomeActivity activity;

    public LoginTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        CustomUser user = (CustomUser) msg.obj;
        // null means not logged in; the activity's stored LoginInfo is left as it was.
        if (user == null) {
            HomeActivity.getNameView(activity).setText("未登录");
            return;
        }
        LoginInfo info = user.getLoginInfo();
        HomeActivity.setLoginInfo(activity, info);
        // Without a company name, the user name is shown through String.valueOf, which gives
        // "null" if that is missing too.
        HomeActivity.getNameView(activity).setText(info.getCname() != null ? info.getCname() : String.valueOf(info.getUserName()));
    }
}
