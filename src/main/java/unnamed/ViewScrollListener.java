/*
 * List scroll listener that can also be bound to a header view passed as ptrHeader.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

public interface ViewScrollListener extends AbsListView.OnScrollListener {

    void bindView(View ptrHeader);
}
