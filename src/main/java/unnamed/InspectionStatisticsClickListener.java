/*
 * Passes 0 and 6 to QuickItemClickListener, which decides what they open.
 */
package unnamed;

import android.app.Activity;

/** Quick item 11 报检统计. */
public class InspectionStatisticsClickListener extends QuickItemClickListener {
    public InspectionStatisticsClickListener(Activity activity) {
        super(activity, 0, 6);
    }
}
