/*
 * A timer task that clears HomeActivity's static exit flag, so any later back press starts a new
 * exit window. It runs on the Timer's thread.
 */
package unnamed;

import com.example.dianzikouanv1.HomeActivity;

import java.util.TimerTask;

/** Ends the window in which a second back press exits the program. */
public class ExitResetTask extends TimerTask {
    final HomeActivity activity;

    public ExitResetTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HomeActivity.setExitPending(false);
    }
}
