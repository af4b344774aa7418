/*
 * Opens the detail web page for a tapped home message. One instance serves either a HomeFragment
 * or a HomeActivity. The activity constructor leaves the fragment null, and onItemClick takes the
 * activity path whenever an activity was given.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.example.dianzikouanv1.HomeActivity;
import com.example.dianzikouanv1.fragment.HomeFragment;
import com.example.dianzikouanv1.model.MessageList;

public class MessageItemClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment homeFragment;

    public MessageItemClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    HomeActivity homeActivity;

    public MessageItemClickListener(HomeActivity homeActivity) {
        // The cast selects the fragment constructor among the two overloads, which also assigns
        // the final fragment field.
        this((HomeFragment) null);
        this.homeActivity = homeActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (homeActivity != null) {
            // List positions include header rows, so the message index is the position minus the
            // header count, e.g. position 3 with one header selects message 2. A tap on a header
            // gives a negative index and is ignored.
            HomeActivity.setSelectedIndex(homeActivity, position - HomeActivity.getHeaderCount(homeActivity));
            if (HomeActivity.getSelectedIndex(homeActivity) >= 0) {
                HomeActivity.getAdapter(homeActivity).notifyDataSetChanged();
                // The detail URL is built from the selected message's id only when web content is
                // enabled, but the page-open call runs either way.
                if (HomeActivity.webEnabled) {
                    HomeActivity.setUrl(homeActivity, "https://203.0.113.10:8893/MessageIndex/Detail/" + ((MessageList) HomeActivity.getMessages(homeActivity).get(HomeActivity.getSelectedIndex(homeActivity))).getId());
                }
                HomeActivity.triggerOpenCustomWeb(homeActivity);
            }
            return;
        }
        HomeFragment.setSelectedIndex(homeFragment, position - HomeFragment.getHeaderCount(homeFragment));
        if (HomeFragment.getSelectedIndex(homeFragment) >= 0) {
            HomeFragment.getAdapter(homeFragment).notifyDataSetChanged();
            if (HomeFragment.webEnabled) {
                HomeFragment.setUrl(homeFragment, "https://203.0.113.10:8893/MessageIndex/Detail/" + HomeFragment.getMessageList(homeFragment).get(HomeFragment.getSelectedIndex(homeFragment)).getId());
            }
            HomeFragment.openWebPageStatic(homeFragment);
        }
    }

}
