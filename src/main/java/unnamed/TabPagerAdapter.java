package unnamed;

import android.support.v4.app.Fragment;
import android.util.Log;

import com.example.dianzikouanv1.HomeActivity;
import com.example.dianzikouanv1.NewsActivity;
import com.example.dianzikouanv1.view.viewPager.ViewPagerFragment;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class TabPagerAdapter extends FragmentStatePagerAdapter2 {
    private ViewPagerFragment currentFragment;
    public final String[] tabTitles = HomeActivity.getItems();
    private PtrFrameLayout refreshLayout = NewsActivity.getRefreshLayout();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        currentFragment = new ViewPagerFragment(position);
        return currentFragment;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position % tabTitles.length];
    }

    public void refreshCurrent() {
        if (currentFragment == currentFragment) {
            if (currentFragment != null) {
                currentFragment.updateList();
            }
            refreshLayout.c();
        }
    }

    public boolean canRefresh() {
        if (currentFragment == null) {
            Log.e("TabAdapter", "checkCanDoRefresh");
            return true;
        } else {
            return currentFragment.canDoRefresh();
        }
    }
}
