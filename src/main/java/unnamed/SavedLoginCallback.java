/*
 * Extends AutoLoginListener's handling of a login made with saved credentials. Once the user is
 * logged in, HomeActivity first receives the user's login info and then its worker is triggered,
 * in that order.
 */
package unnamed;

import com.example.dianzikouanv1.HomeActivity;
import com.example.dianzikouanv1.model.CustomUser;

/** HomeActivity's login with the saved credentials: as at start, then the name is shown. */
public class SavedLoginCallback extends AutoLoginListener {
    final HomeActivity home;

    public SavedLoginCallback(HomeActivity activity) {
        super(activity);
        home = activity;
    }

    @Override
    protected void onLoggedIn(CustomUser user) {
        HomeActivity.setLoginInfo(home, user.getLoginInfo());
        HomeActivity.triggerWorker(home);
    }
}
