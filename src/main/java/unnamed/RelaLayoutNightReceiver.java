/*
 * Sets the bound relative layout's background to #2F2F2F or white from the isNight flag (false by
 * default) in the "isNightMode" preferences. The file is read with MODE_PRIVATE, unlike in the
 * grid and linear layout receivers.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.example.dianzikouanv1.view.CustomRelaLayout;

public class RelaLayoutNightReceiver extends BroadcastReceiver {
	final CustomRelaLayout layout;
	public RelaLayoutNightReceiver(CustomRelaLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences sp = context.getSharedPreferences("isNightMode",
				Context.MODE_PRIVATE);
		boolean isNight = sp.getBoolean("isNight", false);
		if (isNight) {
			layout.setBackgroundColor(Color.parseColor("#2F2F2F"));
		} else {
			layout.setBackgroundColor(Color.WHITE);
		}
	}

}
