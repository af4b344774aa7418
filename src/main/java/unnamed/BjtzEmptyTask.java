/*
 * A Runnable bound to a BJTZFragment whose run method does nothing when posted.
 */
package unnamed;

import com.example.dianzikouanv1.fragment.BJTZFragment;

public class BjtzEmptyTask implements Runnable {
    final BJTZFragment fragment;

    public BjtzEmptyTask(BJTZFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
    }
}
