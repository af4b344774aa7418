/*
 * Adds nothing to ActionBarDrawerToggle; the two ints are the string resources it uses to describe
 * opening and closing the drawer.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;

/** The action bar's drawer indicator of ModelDetailActivity (DrawerEventListener passes it the drawer events). */
public class DrawerToggle extends ActionBarDrawerToggle {
	public DrawerToggle(Activity activity, DrawerLayout drawerLayout, int openDescRes, int closeDescRes) {
		super(activity, drawerLayout, openDescRes, closeDescRes);
	}
}
