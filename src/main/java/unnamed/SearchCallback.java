/*
 * Handles a title search reply for a ViewPagerFragment. The JSON is parsed into NewsList and the
 * loading view is hidden. The fragment's message list is then cleared and refilled in place, and
 * the adapter is notified, so the list shows only the results.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.model.NewsList;
import com.example.dianzikouanv1.view.viewPager.ViewPagerFragment;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.util.List;

/** 按标题搜索的结果替换本页的列表 */
public class SearchCallback implements ResponseCallback {
    final ViewPagerFragment fragment;

    public SearchCallback(ViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        List messageList = new Gson().fromJson((String) response, NewsList.class).getMessageList();
        ViewPagerFragment.getLoadingView(fragment).setVisibility(View.GONE);
        // The list is changed in place. The notifyDataSetChanged call below must follow, or the
        // list view goes on drawing the old rows.
        ViewPagerFragment.getMessages(fragment).clear();
        ViewPagerFragment.getMessages(fragment).addAll(messageList);
        ViewPagerFragment.getAdapter(fragment).notifyDataSetChanged();
        // An empty result still clears the old rows; the toast only explains why the list is now
        // empty.
        if (messageList.isEmpty()) {
            ToastUtils.showToast(fragment.getActivity(), "未搜索到相关新闻");
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("SearchCallback_onErrorResponse", "" + error);
        ViewPagerFragment.getLoadingView(fragment).setVisibility(View.GONE);
    }
}
