/*
 * Runnable that reloads the declaration list with the fragment's current search text, then
 * notifies the adapter and ends the refresh indicator.
 */
package unnamed;

import com.example.dianzikouanv1.fragment.ShenbaoFragment;

public class ShenbaoReloadTask implements Runnable {
    final ShenbaoFragment fragment;
    
    public ShenbaoReloadTask(ShenbaoFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void run() {
        ShenbaoFragment.loadEntries(fragment, ShenbaoFragment.getSearchText(fragment));
        ShenbaoFragment.getAdapter(fragment).notifyDataSetChanged();
        ShenbaoFragment.finishRefresh(fragment);
    }
}
