/*
 * A timer task that clears Slib_MenuActivity's static exit flag, so any later back press starts a
 * new window. It runs on the Timer's thread.
 */
package unnamed;

import com.example.dianzikouanv1.Slib_MenuActivity;

import java.util.TimerTask;

/** Ends the window in which a second back press leaves the menu screen. */
public class ExitTimerTask extends TimerTask {
    final Slib_MenuActivity activity;

    public ExitTimerTask(Slib_MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Slib_MenuActivity.setExitPending(false);
    }
}
