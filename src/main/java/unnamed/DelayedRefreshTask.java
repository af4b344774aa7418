/*
 * Runnable that NewsListCallback posts with a 2000 ms delay when messages arrive while the static
 * refreshing flag is off. After a further 50 ms sleep on the posting thread, it hides the loading
 * view and sets the flag so later responses redraw at once. It then notifies the adapter and shows
 * a toast if the fragment is still attached.
 */
package unnamed;

import android.view.View;

import com.example.dianzikouanv1.view.viewPager.ViewPagerFragment;
import com.xinbo.utils.ToastUtils;

class DelayedRefreshTask implements Runnable {
    final NewsListCallback owner;

    DelayedRefreshTask(NewsListCallback newsListCallback) {
        this.owner = newsListCallback;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        ViewPagerFragment.getLoadingView(owner.fragment).setVisibility(View.GONE);
        ViewPagerFragment.setRefreshing(true);
        if (ViewPagerFragment.getAdapter(owner.fragment) != null) {
            ViewPagerFragment.getAdapter(owner.fragment).notifyDataSetChanged();
            if (owner.fragment.getActivity() != null) {
                ToastUtils.showToast(owner.fragment.getActivity(), "长按上或者下边缘");
            }
        }
    }
}
