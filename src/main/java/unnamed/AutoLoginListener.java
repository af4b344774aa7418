package unnamed;

import android.util.Log;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.MainActivity;
import com.example.dianzikouanv1.model.CustomUser;
import com.google.gson.Gson;

/**
 * Auto-login at start with the saved credentials: on success the user is stored in AppSession,
 * the permission codes go to TaxCodeFlags and the new validate string is saved. Silent on failure.
 */
public class AutoLoginListener implements ResponseCallback {
    final MainActivity activity;

    public AutoLoginListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        EventTracker.with(activity).track("jumpToLogined");
        CustomUser user = new Gson().fromJson((String) response, CustomUser.class);
        if ("success".equals(user.getResult())) {
            LoginCallback.storeUser(user);
            ApiUtils.saveUserState(ApiUtils.getUserName(activity), ApiUtils.getKey(activity), user.getValidateStr(), activity);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        EventTracker.with(activity).track("jumpToLogined");
        Log.e("autoLogin", error + "");
    }
}
