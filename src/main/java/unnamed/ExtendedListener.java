/*
 * Marker type that adds no methods to ViewPager.OnPageChangeListener.
 */
package unnamed;

import android.support.v4.view.ViewPager;

public interface ExtendedListener extends ViewPager.OnPageChangeListener {
}
