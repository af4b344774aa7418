/*
 * Sets the bound layout's background to #2F2F2F or white from the isNight flag (false by default)
 * in the "isNightMode" preferences. The flag is read with MODE_MULTI_PROCESS, so changes written
 * by another process are picked up.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.example.dianzikouanv1.view.CustomLineLayout;

public class LayoutNightReceiver extends BroadcastReceiver {
	final CustomLineLayout layout;
	public LayoutNightReceiver(CustomLineLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences sp = context.getSharedPreferences("isNightMode",
				Context.MODE_MULTI_PROCESS);
		boolean isNight = sp.getBoolean("isNight", false);
		if (isNight) {
			layout.setBackgroundColor(Color.parseColor("#2F2F2F"));
		} else {
			layout.setBackgroundColor(Color.WHITE);
		}
	}

}
