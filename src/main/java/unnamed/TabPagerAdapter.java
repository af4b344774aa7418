/*
 * Pager adapter with one ViewPagerFragment per cached home tab title. setPrimaryItem tracks the
 * fragment on screen, so refreshCurrent and canRefresh act on it for the pull-to-refresh layout
 * taken from NewsActivity.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;
import android.view.ViewGroup;

import com.example.dianzikouanv1.fragment.HomeFragment;
import com.example.dianzikouanv1.NewsActivity;
import com.example.dianzikouanv1.view.viewPager.ViewPagerFragment;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    private ViewPagerFragment currentFragment;
    /**
     * The titles and the refresh layout are fetched once, when the adapter is built. Later changes
     * to the cache are not seen, and getCount keeps this length.
     */
    public final String[] tabTitles = HomeFragment.getCachedItems();
    private PtrFrameLayout refreshLayout = NewsActivity.getRefreshLayout();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment; FragmentStatePagerAdapter calls this only when it has
        // no instance for the position.
        return new ViewPagerFragment(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentFragment = (ViewPagerFragment) object;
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
            // Runs even when no fragment is current, so the pull-to-refresh header is always
            // released.
            refreshLayout.refreshComplete();
        }
    }

    public boolean canRefresh() {
        // Before any page has been made primary, pulling to refresh is allowed.
        if (currentFragment == null) {
            Log.e("TabAdapter", "checkCanDoRefresh");
            return true;
        } else {
            return currentFragment.canDoRefresh();
        }
    }
}
