/*
 * Shows the fragment's message list, read through ViewPagerFragment.getMessages on every call, so
 * changes to that list appear after notifyDataSetChanged. Rows reuse convertView when one is given
 * and otherwise inflate news_item. Each row is filled with the subject, date and short content.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.model.MessageList;
import com.example.dianzikouanv1.view.viewPager.ViewPagerFragment;

/** 新闻列表：标题、日期和摘要 */
public class MessageAdapter extends BaseAdapter {
    final ViewPagerFragment fragment;

    public MessageAdapter(ViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return ViewPagerFragment.getMessages(fragment).size();
    }

    @Override
    public Object getItem(int position) {
        return ViewPagerFragment.getMessages(fragment).get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it follows the row rather than the message.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated with attachToRoot false so that the list adds the row itself while the layout
        // params still come from parent.
        View view = convertView != null ? convertView
                : fragment.getActivity().getLayoutInflater().inflate(R.layout.news_item, parent, false);
        // Reads the message through getItem, so it is the same list getCount measures.
        MessageList msg = (MessageList) getItem(position);
        ((TextView) view.findViewById(R.id.subject)).setText(msg.getSubject());
        ((TextView) view.findViewById(R.id.news_date)).setText(msg.getCreateDate());
        ((TextView) view.findViewById(R.id.news_content)).setText(msg.getShortContent());
        return view;
    }
}
