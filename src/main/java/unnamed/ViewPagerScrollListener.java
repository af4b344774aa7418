package unnamed;

import android.os.Handler;
import android.widget.AbsListView;

import com.example.dianzikouanv1.view.viewPager.ViewPagerFragment;

public class ViewPagerScrollListener implements AbsListView.OnScrollListener {
    final ViewPagerFragment fragment;

    public ViewPagerScrollListener(ViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(AbsListView paramAbsListView, int paramInt1,
                         int paramInt2, int paramInt3) {
        int scrollstate = paramInt1;
        ViewPagerFragment.setScrollState(scrollstate);
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        ViewPagerFragment.setDragState(ViewPagerFragment.getListView(fragment).getChildAt(0).getTop());
        if (ViewPagerFragment.isSearchVisible()) {
            ViewPagerFragment.setSearchVisible(false);
            new Handler().postDelayed(new ScrollRefreshTask(this), 2000);
        }
    }

}
