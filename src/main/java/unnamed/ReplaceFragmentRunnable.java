package unnamed;

import com.example.dianzikouanv1.Slib_MenuActivity;

/** Closes the sliding menu once the new fragment is in place. */
public class ReplaceFragmentRunnable extends CloseMenuRunnable {

    public ReplaceFragmentRunnable(Slib_MenuActivity activity) {
    }
}
