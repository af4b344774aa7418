/*
 * Passes 2 and 2 to QuickItemClickListener, which decides what they open.
 */
package unnamed;

import android.app.Activity;

/** Quick item 03 一单两报. */
public class DualDeclarationClickListener extends QuickItemClickListener {
    public DualDeclarationClickListener(Activity activity) {
        super(activity, 2, 2);
    }
}
