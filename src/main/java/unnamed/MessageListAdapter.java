/*
 * Renders the home message subjects as list rows for either a HomeFragment or a HomeActivity. It
 * reads the message list and the webEnabled flag from whichever one was passed to the constructor.
 * When web content is disabled, the adapter reports zero rows, so the list shows nothing.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.dianzikouanv1.HomeActivity;
import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.fragment.HomeFragment;
import com.example.dianzikouanv1.model.MessageList;

import java.util.List;

public class MessageListAdapter extends BaseAdapter {
    final HomeFragment homeFragment;

    public MessageListAdapter(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    HomeActivity homeActivity;

    public MessageListAdapter(HomeActivity homeActivity) {
        // The null cast selects the fragment overload, which assigns the final fragment field; the
        // activity path is then chosen because homeActivity is non-null.
        this((HomeFragment) null);
        this.homeActivity = homeActivity;
    }

    private boolean webEnabled() {
        return homeActivity != null ? HomeActivity.webEnabled : HomeFragment.webEnabled;
    }

    private List<MessageList> messages() {
        return homeActivity != null ? HomeActivity.getMessages(homeActivity) : HomeFragment.getMessageList(homeFragment);
    }

    /**
     * These hold the views of the most recently inflated row. setRowBackground works on rowView,
     * so it must run after getView has inflated the row.
     */
    private TextView titleView;
    private View rowView;
    @Override
    public int getCount() {
        int result = 0;
        if (webEnabled()) {
            result = messages().size();
        }
        return result;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        LayoutInflater inflater = (homeActivity != null ? homeActivity : homeFragment.getActivity()).getLayoutInflater();
        view = inflater.inflate(2130903155, null);
        rowView = view.findViewById(R.id.rowBg);
        titleView = (TextView) view.findViewById(R.id.subject);
        Log.e("HomeFragment", "position:" + position);
        if (webEnabled()) {
            MessageList msg = messages().get(position);
            titleView.setText(msg.getSubject());
        }
        setRowBackground(position);
        return view;
    }

    // Alternates the row background between even and odd rows
    private void setRowBackground(int index) {
        // Only positions 0 to 4 get a background, matching the five-message cap in
        // HomeNewsListListener. Any later position keeps the background defined by the inflated
        // layout.
        switch (index) {
            case 0:
            case 2:
            case 4:
                rowView.setBackgroundResource(2130837902);
                break;
            case 1:
            case 3:
                rowView.setBackgroundResource(2130837903);
                break;
        }
    }
}
