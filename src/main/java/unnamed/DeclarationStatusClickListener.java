/*
 * Hands QuickItemClickListener the fixed pair 0 and 0 for this quick item.
 */
package unnamed;

import android.app.Activity;

/** Quick item 01 报关状态. */
public class DeclarationStatusClickListener extends QuickItemClickListener {
    public DeclarationStatusClickListener(Activity activity) {
        super(activity, 0, 0);
    }
}
