/*
 * When run, opens the sliding menu held statically by Slib_MenuActivity, whichever activity
 * instance was passed in.
 */
package unnamed;

import com.example.dianzikouanv1.Slib_MenuActivity;

/** Opens the sliding menu (a section chosen on the home screen). */
public class ExpandMenuRunnable implements Runnable {
    final Slib_MenuActivity activity;

    public ExpandMenuRunnable(Slib_MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Slib_MenuActivity.getSlibMenu().openMenu();
    }
}
