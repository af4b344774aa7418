/*
 * Opens CaptureActivity on click with startActivityForResult and request code 0, so the activity's
 * onActivityResult receives the result under that code.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ericssonlabs.BarCodeTestActivity;
import com.zxing.activity.CaptureActivity;

public class ScanButtonListener implements View.OnClickListener {
	
	final BarCodeTestActivity activity;
	
	public ScanButtonListener(BarCodeTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
        Intent scanButton = new Intent(activity, CaptureActivity.class);
        activity.startActivityForResult(scanButton, 0);
	}
	
}
