package unnamed;

import android.util.Log;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.HomeActivity;
import com.example.dianzikouanv1.model.CustomUser;
import com.google.gson.Gson;

/**
 * HomeActivity's login with the saved credentials: on success the user is stored in AppSession,
 * the permission codes go to TaxCodeFlags, the new validate string is saved and the name is shown.
 * Silent on failure.
 */
public class SavedLoginCallback implements ResponseCallback {
    final HomeActivity activity;

    public SavedLoginCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        EventTracker.with(activity).track("jumpToLogined");
        CustomUser user = new Gson().fromJson((String) response, CustomUser.class);
        if ("success".equals(user.getResult())) {
            LoginCallback.storeUser(user);
            ApiUtils.saveUserState(ApiUtils.getUserName(activity), ApiUtils.getKey(activity), user.getValidateStr(), activity);
            HomeActivity.setLoginInfo(activity, user.getLoginInfo());
            HomeActivity.triggerWorker(activity);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        EventTracker.with(activity).track("jumpToLogined");
        Log.e("savedLogin", error + "");
    }
}
