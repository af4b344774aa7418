/*
 * Passes 0 and 4 to QuickItemClickListener, which decides what they open.
 */
package unnamed;

import android.app.Activity;

/** Quick item 05 闸口放行. */
public class GateReleaseClickListener extends QuickItemClickListener {
    public GateReleaseClickListener(Activity activity) {
        super(activity, 0, 4);
    }
}
