/*
 * Opens the tapped message. Its id is appended to a fixed detail address, the address is stored on
 * the fragment, and startWebPage is called.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.example.dianzikouanv1.model.MessageList;
import com.example.dianzikouanv1.view.viewPager.ViewPagerFragment;

/** 点击新闻条目：在 CustomWebActivity 中打开它的详情页 */
public class NewsItemClickListener implements AdapterView.OnItemClickListener {
    final ViewPagerFragment fragment;

    public NewsItemClickListener(ViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the same list that MessageAdapter shows, so the tapped row and the
        // message match.
        MessageList msg = (MessageList) ViewPagerFragment.getMessages(fragment).get(position);
        ViewPagerFragment.setUrl(fragment, "https://203.0.113.10:8893/MessageIndex/Detail/" + msg.getId());
        ViewPagerFragment.startWebPage(fragment);
    }
}
