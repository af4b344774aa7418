/*
 * Posts what 0 to the activity's LoginTask. The object is the session's CustomUser when logged in,
 * otherwise null. LoginTask handles it on its own looper.
 */
package unnamed;

import com.example.dianzikouanv1.HomeActivity;

/** Reads the login state off the UI thread and hands it to HomeActivity's LoginTask. */
public class HomeWorker implements Runnable {
    final HomeActivity activity;

    public HomeWorker(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppSession session = AppSession.getInstance();
        activity.loginTask.obtainMessage(0, session.isLoggedIn() ? session.getCustomUser() : null).sendToTarget();
    }
}
