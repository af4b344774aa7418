/*
 * Volley response handler for one ViewPagerFragment's news list. A String body is parsed with Gson
 * into NewsList, and a non-empty message list replaces the fragment's messages. The static
 * refreshing flag decides whether the list is redrawn at once or by a DelayedRefreshTask two
 * seconds later. An empty list or an error only produces a log line.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.model.NewsList;
import com.example.dianzikouanv1.view.viewPager.ViewPagerFragment;
import com.google.gson.Gson;

import java.util.List;

public class NewsListCallback implements ResponseCallback {
    final ViewPagerFragment fragment;

    public NewsListCallback(ViewPagerFragment fragment) {
        this.fragment = fragment;
    }



    @Override
    public void onResponse(Object response) {
        // The cast assumes the request delivers its body as a String.
        handleResponse((String) response);
    }

    public void handleResponse(String parseResult) {
        Gson parser = new Gson();
        Log.e("ViewPagerFragment", String.valueOf(ViewPagerFragment.getNewsType(fragment)));
        // Gson throws if the body does not match the NewsList structure.
        List messageList = parser.fromJson(parseResult, NewsList.class).getMessageList();
        if (messageList.size() > 0) {
            Log.e("ViewPagerFragment", "messageList.size()" + messageList.size());
            // clear followed by addAll replaces the contents in place rather than swapping in a
            // new list object.
            ViewPagerFragment.getMessages(fragment).clear();
            ViewPagerFragment.getMessages(fragment).addAll(messageList);
            if (ViewPagerFragment.isRefreshing()) {
                Log.e("ViewPagerFragment", "hasJump---" + ViewPagerFragment.isRefreshing());
                ViewPagerFragment.getLoadingView(fragment).setVisibility(View.GONE);
                if (ViewPagerFragment.getAdapter(fragment) != null) {
                    ViewPagerFragment.getAdapter(fragment).notifyDataSetChanged();
                }
            } else {
                // While the flag is off, new data appears only when the delayed task runs; that
                // task also sets the flag for later responses.
                ViewPagerFragment.getLoadingView(fragment).postDelayed(new DelayedRefreshTask(this), 2000);
            }
        } else {
            fragment.getActivity();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("onErrorResponse", "" + error);
        fragment.getActivity();
    }
}
