package unnamed;

import com.example.dianzikouanv1.view.viewPager.ViewPagerFragment;

class ScrollRefreshTask implements Runnable {
    final ViewPagerScrollListener owner;

    ScrollRefreshTask(ViewPagerScrollListener viewPagerScrollListener) {
        this.owner = viewPagerScrollListener;
    }

    @Override
    public void run() {
        ViewPagerFragment.dismissSearchBox(owner.fragment);
    }
}
