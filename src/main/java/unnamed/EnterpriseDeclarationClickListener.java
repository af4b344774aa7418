/*
 * Passes 0 and 1 to QuickItemClickListener, which decides what they open.
 */
package unnamed;

import android.app.Activity;

/** Quick item 02 企业报关. */
public class EnterpriseDeclarationClickListener extends QuickItemClickListener {
    public EnterpriseDeclarationClickListener(Activity activity) {
        super(activity, 0, 1);
    }
}
