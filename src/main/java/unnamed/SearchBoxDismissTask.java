/*
 * A Runnable that dismisses the search box of the fragment belonging to its
 * ViewPagerScrollListener, reading owner.fragment when it runs, not when it is created.
 */
package unnamed;

import com.example.dianzikouanv1.view.viewPager.ViewPagerFragment;

class SearchBoxDismissTask implements Runnable {
    final ViewPagerScrollListener owner;

    SearchBoxDismissTask(ViewPagerScrollListener viewPagerScrollListener) {
        this.owner = viewPagerScrollListener;
    }

    @Override
    public void run() {
        ViewPagerFragment.dismissSearchBox(owner.fragment);
    }
}
