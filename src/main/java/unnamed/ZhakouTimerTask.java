/*
 * A TimerTask that sets ChaZhaKoufxFragment's hint-shown flag back to false on the Timer thread,
 * as ChaxunTimerTask does for ChaxunFragment.
 */
package unnamed;

import com.example.dianzikouanv1.fragment.ChaZhaKoufxFragment;

import java.util.TimerTask;

public class ZhakouTimerTask extends TimerTask {
    final ChaZhaKoufxFragment fragment;

    public ZhakouTimerTask(ChaZhaKoufxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ChaZhaKoufxFragment.setHintShown(fragment, false);
    }
}
