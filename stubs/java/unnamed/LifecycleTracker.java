// Stand-in for the analytics SDK's activity hooks: LifecycleTracker, records nothing.
package unnamed;

import android.app.Activity;

public class LifecycleTracker {

	public static void onResume(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}
}
