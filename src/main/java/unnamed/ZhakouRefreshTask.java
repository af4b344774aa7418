/*
 * A Runnable whose single step calls ChaZhaKoufxFragment.finishRefresh on the bound fragment.
 */
package unnamed;

import com.example.dianzikouanv1.fragment.ChaZhaKoufxFragment;

public class ZhakouRefreshTask implements Runnable {
    final ChaZhaKoufxFragment fragment;

    public ZhakouRefreshTask(ChaZhaKoufxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ChaZhaKoufxFragment.finishRefresh(fragment);
    }
}
