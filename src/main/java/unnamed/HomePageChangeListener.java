/*
 * Copies a banner ViewPager's drag state onto either a HomeFragment or a HomeActivity and moves
 * their page indicator as pages scroll. For the fragment, this is the dragging flag that
 * BannerAutoScrollTask checks. The activity constructor chains with a null fragment, and a
 * non-null activity takes priority in every callback.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.example.dianzikouanv1.HomeActivity;
import com.example.dianzikouanv1.fragment.HomeFragment;

public class HomePageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeFragment fragment;

    public HomePageChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /** HomeActivity's banner: dragging is its "being dragged" flag. */
    HomeActivity activity;

    public HomePageChangeListener(HomeActivity activity) {
        this((HomeFragment) null);
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (activity != null) {
            activity.dragging = state == ViewPager.SCROLL_STATE_DRAGGING;
            return;
        }
        // IDLE and SETTLING both clear the flag, so only an active finger drag counts as dragging.
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING:
                fragment.dragging = true;
                break;
            case ViewPager.SCROLL_STATE_IDLE:
                fragment.dragging = false;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                fragment.dragging = false;
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (activity != null) {
            HomeActivity.getIndicator(activity).setPosition(position % HomeActivity.getPageCount(), positionOffset);
            return;
        }
        // Positions wrap as they do in the adapter, so the indicator stays within the real page
        // range while the offset gives the sliding fraction.
        int actualPosition = position % HomeFragment.getPageCount();
        HomeFragment.getIndicator(fragment).setPosition(actualPosition, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
    }
}
