/*
 * Hands QuickItemClickListener the fixed pair 0 and 5 for this quick item.
 */
package unnamed;

import android.app.Activity;

/** Quick item 06 通关状态. */
public class ClearanceStatusClickListener extends QuickItemClickListener {
    public ClearanceStatusClickListener(Activity activity) {
        super(activity, 0, 5);
    }
}
