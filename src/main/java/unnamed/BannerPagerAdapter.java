/*
 * Supplies banner pages to a ViewPager. It builds a new BannerItemFragment for each position from
 * the fragment's icon id array, and reports a very large count so paging seems endless.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.example.dianzikouanv1.fragment.BannerItemFragment;
import com.example.dianzikouanv1.fragment.HomeFragment;

public class BannerPagerAdapter extends FragmentStatePagerAdapter {
    final HomeFragment fragment;

    public BannerPagerAdapter(HomeFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        BannerItemFragment bannerFragment = new BannerItemFragment();
        // Wraps the virtual position into the real page range, which then picks both the image and
        // the stored position; for example, with 4 pages, position 9 maps to 1.
        int actualPosition = position % HomeFragment.getPageCount();
        bannerFragment.setImageRes(HomeFragment.getIconIds(fragment)[actualPosition]);
        bannerFragment.setPosition(actualPosition);
        return bannerFragment;
    }

    @Override
    public int getCount() {
        return 500000;
    }
}
