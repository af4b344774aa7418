/*
 * A Runnable that holds one query so that a delayed post can later call
 * TongGuanZhuangTFragment.queryPassIdFor with the text as it stood when the post was scheduled.
 */
package unnamed;

import com.example.dianzikouanv1.fragment.TongGuanZhuangTFragment;

public class SearchDelayTask implements Runnable {
    final TongGuanZhuangTFragment fragment;
    private final String query;

    public SearchDelayTask(TongGuanZhuangTFragment fragment, String query) {
        this.fragment = fragment;
        this.query = query;
    }

    @Override
    public void run() {
        TongGuanZhuangTFragment.queryPassIdFor(fragment, query);
    }
}
