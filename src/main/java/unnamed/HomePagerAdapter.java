/*
 * Supplies the banner pages. Each call builds a fresh BannerItemFragment for the image at position
 * modulo the page count. The count is large so that the pager, advanced by DelayedStartRunnable,
 * can keep moving forward.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.example.dianzikouanv1.HomeActivity;
import com.example.dianzikouanv1.fragment.BannerItemFragment;

/** HomeActivity's endless banner: page p shows banner p % pageCount. */
public class HomePagerAdapter extends FragmentStatePagerAdapter {
    final HomeActivity activity;

    public HomePagerAdapter(HomeActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        BannerItemFragment bannerFragment = new BannerItemFragment();
        // For example, with 3 pages, position 7 shows banner 1. getIconIds must hold at least
        // getPageCount entries.
        int actualPosition = position % HomeActivity.getPageCount();
        bannerFragment.setImageRes(HomeActivity.getIconIds(activity)[actualPosition]);
        bannerFragment.setPosition(actualPosition);
        return bannerFragment;
    }

    @Override
    public int getCount() {
        return 500000;
    }
}
