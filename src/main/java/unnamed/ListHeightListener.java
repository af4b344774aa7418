/*
 * Stores the content view's height on the XListView after the first global layout, when the height
 * is known. It then unregisters itself so it runs only once.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.example.dianzikouanv1.view.XListView;

public class ListHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final XListView listView;
	public ListHeightListener(XListView listView) {
		this.listView = listView;
	}

	@Override
	public void onGlobalLayout() {
		XListView.setContentHeight(listView, XListView.getContentView(listView).getHeight());
		listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}

}
