/*
 * Handles the reply to a login sent with saved credentials. Both the success and the error path
 * record the same tracking event first. A reply whose result is "success" stores the user, saves
 * the name and key again with the new validate string, then calls onLoggedIn; other results do
 * nothing.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.model.CustomUser;
import com.google.gson.Gson;

/**
 * Login with the saved credentials (MainActivity at start): on success the user is stored in AppSession,
 * the permission codes go to TaxCodeFlags and the new validate string is saved. Silent on failure.
 */
public class AutoLoginListener implements ResponseCallback {
    final Activity activity;

    public AutoLoginListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        EventTracker.with(activity).track("jumpToLogined");
        // The response arrives as a JSON string.
        CustomUser user = new Gson().fromJson((String) response, CustomUser.class);
        if ("success".equals(user.getResult())) {
            LoginCallback.storeUser(user);
            // Name and key are read back from storage, so only the validate string changes.
            ApiUtils.saveUserState(ApiUtils.getUserName(activity), ApiUtils.getKey(activity), user.getValidateStr(), activity);
            // Runs only after the user has been stored and saved.
            onLoggedIn(user);
        }
    }

    /** What the screen does once the user is stored; nothing at start. */
    protected void onLoggedIn(CustomUser user) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        EventTracker.with(activity).track("jumpToLogined");
        Log.e("autoLogin", error + "");
    }
}
