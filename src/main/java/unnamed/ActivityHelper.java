/*
 * Asks the given activity to rebuild its options menu through invalidateOptionsMenu.
 */
package unnamed;

import android.app.Activity;

public class ActivityHelper {
	
	/**
	 * 刷新menu
	 * @param activity {Activity}
	 */
	public static void refreshOptionsMenu(Activity activity){
		activity.invalidateOptionsMenu();
	}
}
