/*
 * A TimerTask that sets the fragment's hint-shown flag back to false when it fires, on the Timer's
 * own thread.
 */
package unnamed;

import com.example.dianzikouanv1.fragment.ChaxunFragment;

import java.util.TimerTask;

public class ChaxunTimerTask extends TimerTask {
    final ChaxunFragment fragment;

    public ChaxunTimerTask(ChaxunFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ChaxunFragment.setHintShown(fragment, false);
    }
}
