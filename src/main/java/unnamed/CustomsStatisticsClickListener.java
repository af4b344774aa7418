/*
 * Hands QuickItemClickListener the fixed pair 0 and 8 for this quick item.
 */
package unnamed;

import android.app.Activity;

/** Quick item 10 报关统计. */
public class CustomsStatisticsClickListener extends QuickItemClickListener {
    public CustomsStatisticsClickListener(Activity activity) {
        super(activity, 0, 8);
    }
}
