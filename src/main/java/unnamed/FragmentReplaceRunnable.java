package unnamed;

import com.example.dianzikouanv1.Slib_MenuActivity;

/** Closes the sliding menu once the new fragment is in place. */
public class FragmentReplaceRunnable implements Runnable {
    final Slib_MenuActivity activity;

    public FragmentReplaceRunnable(Slib_MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Slib_MenuActivity.getSlibMenu().closeMenu3();
    }
}
