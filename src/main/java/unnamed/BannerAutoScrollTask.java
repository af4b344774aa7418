/*
 * Moves the home banner forward one page every three seconds by posting itself back on the given
 * Handler. The move is skipped while the user drags or while autoScroll is off.
 */
package unnamed;

import android.os.Handler;

import com.example.dianzikouanv1.fragment.HomeFragment;

public class BannerAutoScrollTask implements Runnable {
    private final Handler handler;
    final HomeFragment fragment;

    public BannerAutoScrollTask(HomeFragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (!fragment.dragging && fragment.autoScroll) {
            int currentItem = HomeFragment.getViewPager(fragment).getCurrentItem();
            HomeFragment.getViewPager(fragment).setCurrentItem(currentItem + 1);
        }
        // Every run reposts itself, so pausing only stops the page change, never the loop.
        handler.postDelayed(this, 3000);
    }
}
