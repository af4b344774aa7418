/*
 * A Runnable that holds one code and, when run, starts ChaZhaKoufxFragment's search with it, so
 * the search can be posted to run later.
 */
package unnamed;

import com.example.dianzikouanv1.fragment.ChaZhaKoufxFragment;

public class ZhakouDelayedQuery implements Runnable {
    final ChaZhaKoufxFragment fragment;
    private final String code;

    public ZhakouDelayedQuery(ChaZhaKoufxFragment fragment, String code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void run() {
        ChaZhaKoufxFragment.startSearch(fragment, code);
    }
}
