/*
 * Handles a tap in the drawer list by recording the tapped query name with DrawerHelper and then
 * closing the drawer.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.example.dianzikouanv1.ModelDetailActivity;

/** A tap on a query name of the drawer makes it the screen's title and closes the drawer. */
public class DrawerItemClickListener implements AdapterView.OnItemClickListener {
	final ModelDetailActivity activity;

	public DrawerItemClickListener(ModelDetailActivity activity, Object unused) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes the static menuItems array, so the list must show those names in that
		// order. DrawerHelper.onDrawerClosed later shows the recorded name.
		ModelDetailActivity.getDrawerHelper(activity).setTitle(ModelDetailActivity.menuItems[position]);
		ModelDetailActivity.getDrawerLayout(activity).closeDrawer(ModelDetailActivity.getDrawerList(activity));
	}
}
