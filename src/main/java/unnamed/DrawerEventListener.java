/*
 * Forwards every DrawerLayout callback to the activity's DrawerToggle so the indicator follows the
 * drawer, and forwards open and close to its DrawerHelper as well so the action-bar title
 * switches. Toggle and helper are fetched from the activity on each event, so a toggle set after
 * this listener was built is still reached.
 */
package unnamed;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.example.dianzikouanv1.ModelDetailActivity;

/** Passes the drawer's events of ModelDetailActivity to its DrawerToggle and DrawerHelper. */
public class DrawerEventListener implements DrawerLayout.DrawerListener {
	final ModelDetailActivity activity;

	public DrawerEventListener(ModelDetailActivity activity, Object unused) {
		this.activity = activity;
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
		// When there is no toggle the event is dropped. The same guard covers the helper calls, so
		// the title is not switched either.
		if (ModelDetailActivity.getDrawerToggle(activity) != null) {
			ModelDetailActivity.getDrawerToggle(activity).onDrawerSlide(drawerView, slideOffset);
		}
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		if (ModelDetailActivity.getDrawerToggle(activity) != null) {
			ModelDetailActivity.getDrawerToggle(activity).onDrawerOpened(drawerView);
			ModelDetailActivity.getDrawerHelper(activity).onDrawerOpened();
		}
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		if (ModelDetailActivity.getDrawerToggle(activity) != null) {
			ModelDetailActivity.getDrawerToggle(activity).onDrawerClosed(drawerView);
			ModelDetailActivity.getDrawerHelper(activity).onDrawerClosed();
		}
	}

	@Override
	public void onDrawerStateChanged(int newState) {
		if (ModelDetailActivity.getDrawerToggle(activity) != null) {
			ModelDetailActivity.getDrawerToggle(activity).onDrawerStateChanged(newState);
		}
	}
}
