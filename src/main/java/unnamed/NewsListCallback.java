package unnamed;

import android.util.Log;
import android.view.View;

import com.example.dianzikouanv1.model.NewsList;
import com.example.dianzikouanv1.view.viewPager.ViewPagerFragment;

import java.util.List;

public class NewsListCallback implements ResponseCallback {
    final ViewPagerFragment fragment;

    public NewsListCallback(ViewPagerFragment fragment) {
        this.fragment = fragment;
    }



    @Override
    public void onResponse(Object response) {
        String parseResult = (String) response;
        handleResponse(parseResult);
    }

    public void handleResponse(String parseResult) {
        JsonHelper parser = new JsonHelper();
        Log.e("ViewPagerFragment", new StringBuilder(String.valueOf(ViewPagerFragment.getNewsType(fragment))).toString());
        List messageList = parser.parse(parseResult, NewsList.class).getMessageList();
        if (messageList.size() > 0) {
            Log.e("ViewPagerFragment", "messageList.size()" + messageList.size());
            ViewPagerFragment.getMessages(fragment).clear();
            ViewPagerFragment.getMessages(fragment).addAll(messageList);
            if (ViewPagerFragment.isRefreshing()) {
                Log.e("ViewPagerFragment", "hasJump---" + ViewPagerFragment.isRefreshing());
                ViewPagerFragment.getLoadingView(fragment).setVisibility(View.GONE);
                if (ViewPagerFragment.getAdapter(fragment) != null) {
                    ViewPagerFragment.getAdapter(fragment).notifyDataSetChanged();
                }
            } else {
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
