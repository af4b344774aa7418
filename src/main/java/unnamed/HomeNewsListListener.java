/*
 * Applies the home news response to HomeFragment's message list, keeping at most five messages. It
 * sets the shared HomeFragment.webEnabled flag by outcome: true on any response, false on error.
 * Both paths first log the "initData" event through EventTracker.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.HomeFragment;
import com.example.dianzikouanv1.model.MessageList;
import com.example.dianzikouanv1.model.NewsList;
import com.google.gson.Gson;

import java.util.List;

public class HomeNewsListListener implements ResponseCallback {
    final HomeFragment homeFragment;

    public HomeNewsListListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    public void loadNewsList(String json) {
        EventTracker.getInstance(homeFragment.getActivity()).track("initData");
        // The flag is set before parsing, so a response that parses to an empty list still marks
        // web content as available.
        HomeFragment.webEnabled = true;
        Gson parser = new Gson();
        NewsList newsList = parser.fromJson(json, NewsList.class);
        List<MessageList> messages = newsList.getMessageList();
        // One to five messages are copied as they are, and more than five keep only the first
        // five, e.g. 8 messages give entries 0 to 4. An empty list leaves the old messages in
        // place and skips reloadTypes.
        if ((messages.size() > 0) && (messages.size() < 6)) {
            HomeFragment.getMessageList(homeFragment).clear();
            HomeFragment.getMessageList(homeFragment).addAll(messages);
            if (HomeFragment.getAdapter(homeFragment) != null) {
                HomeFragment.getAdapter(homeFragment).notifyDataSetChanged();
            }
            HomeFragment.reloadTypes(homeFragment);
        } else if (messages.size() > 5) {
            HomeFragment.getMessageList(homeFragment).clear();
            for (int i = 0; i < 5; i++) {
                HomeFragment.getMessageList(homeFragment).add(messages.get(i));
            }
            if (HomeFragment.getAdapter(homeFragment) != null) {
                HomeFragment.getAdapter(homeFragment).notifyDataSetChanged();
            }
            HomeFragment.reloadTypes(homeFragment);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        EventTracker.getInstance(homeFragment.getActivity()).track("initData");
        HomeFragment.webEnabled = false;
    }

    @Override
    public void onResponse(Object response) {
        loadNewsList((String)response);
    }
}
