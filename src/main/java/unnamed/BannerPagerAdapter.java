package unnamed;

import android.support.v4.app.Fragment;

import com.example.dianzikouanv1.fragment.BannerItemFragment;
import com.example.dianzikouanv1.fragment.HomeFragment;

public class BannerPagerAdapter extends dz {
    final HomeFragment fragment;

    public BannerPagerAdapter(HomeFragment fragment, dq fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public Fragment a(int position) {
        BannerItemFragment bannerFragment = new BannerItemFragment();
        int actualPosition = position % HomeFragment.getPageCount();
        bannerFragment.setImageRes(HomeFragment.getIconIds(fragment)[actualPosition]);
        bannerFragment.setPosition(actualPosition);
        return bannerFragment;
    }

    @Override
    public int b() {
        return 500000;
    }
}
