/*
 * Runnable that advances the fragment's page index by one and calls loadPage with it, 5 and the
 * current search text.
 */
package unnamed;

import com.example.dianzikouanv1.fragment.ShenbaoFragment;

public class ShenbaoRetryTask implements Runnable {
    final ShenbaoFragment fragment;
    
    public ShenbaoRetryTask(ShenbaoFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void run() {
        ShenbaoFragment.setPageIndex(fragment, ShenbaoFragment.getPageIndex(fragment) + 1);
        // The index is incremented first, so a fragment at index 1 requests index 2.
        fragment.loadPage(ShenbaoFragment.getPageIndex(fragment), 5, ShenbaoFragment.getSearchText(fragment));
    }
}
