/*
 * Passes 0 and 7 to QuickItemClickListener, which decides what they open.
 */
package unnamed;

import android.app.Activity;

/** Quick item 07 报检状态. */
public class InspectionStatusClickListener extends QuickItemClickListener {
    public InspectionStatusClickListener(Activity activity) {
        super(activity, 0, 7);
    }
}
