/*
 * Runnable that, when run, makes KabgtjMainFragment refresh the list of the fragment passed to its
 * constructor.
 */
package unnamed;

import com.example.dianzikouanv1.fragment.KabgtjMainFragment;

public class FragmentRefreshTask implements Runnable {
    final KabgtjMainFragment fragment;

    public FragmentRefreshTask(KabgtjMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        KabgtjMainFragment.refreshListOf(fragment);
    }
}
