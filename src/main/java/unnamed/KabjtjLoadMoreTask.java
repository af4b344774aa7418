/*
 * When run, calls KABJTJFragment.refreshList for the fragment given at construction.
 */
package unnamed;

import com.example.dianzikouanv1.fragment.KABJTJFragment;

public class KabjtjLoadMoreTask implements Runnable {
    final KABJTJFragment fragment;

    public KabjtjLoadMoreTask(KABJTJFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Only refreshes. Unlike ListRefreshTask, nothing is reloaded first.
        KABJTJFragment.refreshList(fragment);
    }

}
