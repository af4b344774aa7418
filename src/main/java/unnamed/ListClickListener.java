/*
 * Forwards every click on its view to XListView.handleClick, for the list given at construction.
 */
package unnamed;

import android.view.View;

import com.example.dianzikouanv1.view.XListView;

public class ListClickListener implements View.OnClickListener {
	final XListView listView;
	public ListClickListener(XListView listView) {
		this.listView = listView;
	}

	@Override
	public void onClick(View v) {
		XListView.handleClick(listView);
	}

}
