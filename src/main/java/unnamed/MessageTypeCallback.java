/*
 * Handles the message-type reply. Only the first non-empty reply counts, and only while the
 * activity is marked initialized. Its types are added to the activity's list, their names are set
 * on it and copied into the static HomeFragment.cachedItems, and the adapter is notified. Errors
 * are only logged.
 */
package unnamed;

import android.util.Log;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.HomeActivity;
import com.example.dianzikouanv1.fragment.HomeFragment;
import com.example.dianzikouanv1.model.CustomerNews;
import com.example.dianzikouanv1.model.MessageTypeList;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/** HomeActivity's message types, loaded once: their names become the news tab titles (HomeFragment.cachedItems). */
public class MessageTypeCallback implements ResponseCallback {
    final HomeActivity activity;

    public MessageTypeCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        EventTracker.with(activity).track("initTypeData");
        List<MessageTypeList> types = new Gson().fromJson((String) response, CustomerNews.class).getMessageTypeList();
        if (types.size() > 0 && HomeActivity.isInitialized(activity)) {
            // Cleared before the work, so later replies add nothing and the types are never
            // duplicated.
            HomeActivity.setInitialized(activity, false);
            HomeActivity.getMessageTypes(activity).addAll(types);
            ArrayList<String> names = new ArrayList<String>();
            for (MessageTypeList type : types) {
                // Names keep the server's order, so name i belongs to type i.
                names.add(type.getText());
            }
            HomeActivity.setNames(activity, names);
            // Static, so HomeFragment instances created later see these names.
            HomeFragment.cachedItems = names.toArray(new String[names.size()]);
            if (HomeActivity.getAdapter(activity) != null) {
                HomeActivity.getAdapter(activity).notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        EventTracker.with(activity).track("initTypeData");
        // The flag is not cleared on error, so a later reply can still load the types.
        Log.e("initTypeData()_onErrorResponse", error + "");
    }
}
