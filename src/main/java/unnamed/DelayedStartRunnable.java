/*
 * Keeps HomeActivity's banner turning: each run moves the pager one page on, but only while the
 * user is not dragging and autoScroll is on, then schedules itself again.
 */
package unnamed;

import android.os.Handler;

import com.example.dianzikouanv1.HomeActivity;

/** Advances HomeActivity's banner every 3 s unless it is dragged or the list is scrolled. */
public class DelayedStartRunnable implements Runnable {
    private final Handler handler;
    final HomeActivity activity;

    public DelayedStartRunnable(HomeActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (!activity.dragging && activity.autoScroll) {
            int currentItem = HomeActivity.getViewPager(activity).getCurrentItem();
            HomeActivity.getViewPager(activity).setCurrentItem(currentItem + 1);
        }
        // Reposting even when no page was moved keeps the 3000 ms loop alive, so it stops only
        // when this callback is removed from the handler.
        handler.postDelayed(this, 3000);
    }
}
