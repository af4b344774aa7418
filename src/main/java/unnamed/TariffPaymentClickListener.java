/*
 * A quick tile that opens Slib_MenuActivity with index 3 and fragindex 3.
 */
package unnamed;

import android.app.Activity;

/** Quick item 04 关税支付. */
public class TariffPaymentClickListener extends QuickItemClickListener {
    public TariffPaymentClickListener(Activity activity) {
        super(activity, 3, 3);
    }
}
