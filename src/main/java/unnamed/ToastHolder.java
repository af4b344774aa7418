/*
 * Static holder of at most one Toast. show hands a ToastRunnable to runOnUiThread. Destroying the
 * screen and pressing back both cancel the held toast and clear the field, so a second cancel does
 * nothing.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

/** The one toast of BaseActivity screens: a new message replaces it, leaving the screen cancels it. */
public class ToastHolder {
	static Toast toast;

	public static void show(Activity activity, String message) {
		activity.runOnUiThread(new ToastRunnable(activity, message));
	}

	public static void onActivityDestroyed() {
		cancel();
	}

	public static void onBackKeyPressed() {
		cancel();
	}

	private static void cancel() {
		if (toast != null) {
			toast.cancel();
			toast = null;
		}
	}
}
