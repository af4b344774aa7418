package unnamed;

import android.support.v4.view.ViewPager;

import com.example.dianzikouanv1.fragment.HomeFragment;

public class HomePageChangeListener implements pa {
    final HomeFragment fragment;

    public HomePageChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING:
                fragment.loaded = true;
                break;
            case ViewPager.SCROLL_STATE_IDLE:
                fragment.loaded = false;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                fragment.loaded = false;
                break;
        }
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
        int actualPosition = position % HomeFragment.getPageCount();
        HomeFragment.getIndicator(fragment).onScroll(actualPosition, positionOffset);
    }

    @Override
    public void a(int position) {
    }
}
