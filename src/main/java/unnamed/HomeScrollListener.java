/*
 * Keeps HomeFragment.autoScroll in step with the list's scroll position and sets it on every
 * onScroll call. Scroll state changes are ignored; the empty method exists only because the
 * OnScrollListener interface requires it.
 */
package unnamed;

import android.widget.AbsListView;

import com.example.dianzikouanv1.fragment.HomeFragment;

public class HomeScrollListener implements AbsListView.OnScrollListener{
    final HomeFragment homeFragment;

    public HomeScrollListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // autoScroll is true only while the first list item is the topmost visible one.
        if (firstVisibleItem == 0) {
            homeFragment.autoScroll = true;
        } else {
            homeFragment.autoScroll = false;
        }
    }
}
