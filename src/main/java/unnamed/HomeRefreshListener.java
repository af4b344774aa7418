/*
 * Starts a new HomeRefreshTask for the given HomeFragment on each pull-to-refresh gesture; a fresh
 * task is needed because an AsyncTask instance can be executed only once.
 */
package unnamed;

import android.widget.ListView;

import com.example.dianzikouanv1.fragment.HomeFragment;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;

public class HomeRefreshListener implements OnRefreshListener<ListView> {
    final HomeFragment homeFragment;

    public HomeRefreshListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        new HomeRefreshTask(homeFragment).execute();
    }
}
