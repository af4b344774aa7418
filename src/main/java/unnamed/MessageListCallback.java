/*
 * Handles the message-list reply. On success webEnabled is set true, a non-empty list replaces the
 * activity's messages, and the message types are then requested. On error only webEnabled is set
 * false. Both paths first cancel requests tagged initData.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.HomeActivity;
import com.example.dianzikouanv1.model.MessageList;
import com.example.dianzikouanv1.model.NewsList;
import com.google.gson.Gson;

import java.util.List;

/** HomeActivity's message list: keeps at most the first five messages, then loads the types. */
public class MessageListCallback implements ResponseCallback {
    final HomeActivity activity;

    public MessageListCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        EventTracker.with(activity).track("initData");
        HomeActivity.webEnabled = true;
        List<MessageList> messages = new Gson().fromJson((String) response, NewsList.class).getMessageList();
        // An empty list keeps the rows shown before.
        if (messages.size() > 0) {
            HomeActivity.getMessages(activity).clear();
            // For example, 8 messages keep the first 5, while 3 messages keep all 3.
            HomeActivity.getMessages(activity).addAll(messages.subList(0, Math.min(5, messages.size())));
            // The adapter may not exist yet; the data is already in place when it is created.
            if (HomeActivity.getAdapter(activity) != null) {
                HomeActivity.getAdapter(activity).notifyDataSetChanged();
            }
            // Types are requested only after a non-empty list, so they chain on this reply.
            HomeActivity.triggerLoadMessageTypes(activity);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        EventTracker.with(activity).track("initData");
        HomeActivity.webEnabled = false;
    }
}
