/*
 * Leaves the splash screen by starting MainActivity.
 */
package unnamed;

import android.content.Intent;

import com.example.dianzikouanv1.MainActivity;
import com.example.dianzikouanv1.SplashActivity;

public class SplashJumpTask implements Runnable {
	final SplashActivity activity;

	public SplashJumpTask(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.startActivity(new Intent(activity, MainActivity.class));
		// Finishing the splash activity removes it from the back stack, so Back does not return to
		// it.
		activity.finish();
	}
}
