/*
 * Records list scroll positions in ViewPagerFragment's static state. Whenever the scroll state
 * changes while the search flag is set, it clears the flag and posts a SearchBoxDismissTask two
 * seconds later.
 */
package unnamed;

import android.os.Handler;
import android.widget.AbsListView;

import com.example.dianzikouanv1.view.viewPager.ViewPagerFragment;

public class ViewPagerScrollListener implements AbsListView.OnScrollListener {
    final ViewPagerFragment fragment;

    public ViewPagerScrollListener(ViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        ViewPagerFragment.setScrollState(firstVisibleItem);
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Stores the top offset of the first visible child. The list must have at least one child,
        // because getChildAt(0) returns null otherwise.
        ViewPagerFragment.setDragState(ViewPagerFragment.getListView(fragment).getChildAt(0).getTop());
        if (ViewPagerFragment.isSearchVisible()) {
            ViewPagerFragment.setSearchVisible(false);
            new Handler().postDelayed(new SearchBoxDismissTask(this), 2000);
        }
    }

}
