/*
 * Runs the query again for the fragment's current declaration number, then notifies the row
 * adapter and resets the list view, in that order.
 */
package unnamed;

import com.example.dianzikouanv1.fragment.BJTZFragment;

public class BjtzRefreshTask implements Runnable {
    final BJTZFragment fragment;

    public BjtzRefreshTask(BJTZFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        BJTZFragment.queryDeclFor(fragment, BJTZFragment.getDeclNo(fragment));
        BJTZFragment.getAdapter(fragment).notifyDataSetChanged();
        BJTZFragment.resetListViewFor(fragment);
    }
}
