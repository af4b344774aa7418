/*
 * Sets HomeActivity's autoScroll flag from the list position; DelayedStartRunnable reads that flag
 * before turning the banner. Changes of scroll state are ignored; only the first visible row
 * matters.
 */
package unnamed;

import android.widget.AbsListView;

import com.example.dianzikouanv1.HomeActivity;

public class ListScrollListener implements AbsListView.OnScrollListener {
    final HomeActivity activity;

    public ListScrollListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The banner advances by itself only while the first row is the topmost visible one.
        activity.autoScroll = firstVisibleItem == 0;
    }
}
