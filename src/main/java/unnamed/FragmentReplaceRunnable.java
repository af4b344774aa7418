/*
 * All behaviour comes from CloseMenuRunnable; the activity argument is not kept.
 */
package unnamed;

import com.example.dianzikouanv1.Slib_MenuActivity;

/** Closes the sliding menu once the new fragment is in place. */
public class FragmentReplaceRunnable extends CloseMenuRunnable {

    public FragmentReplaceRunnable(Slib_MenuActivity activity) {
    }
}
