/*
 * Closes the menu returned by Slib_MenuActivity.getSlibMenu each time it runs.
 */
package unnamed;

import com.example.dianzikouanv1.Slib_MenuActivity;

public class CloseMenuRunnable implements Runnable {

    @Override
    public void run() {
        Slib_MenuActivity.getSlibMenu().closeMenu();
    }
}
