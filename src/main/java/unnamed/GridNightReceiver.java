/*
 * Sets the bound grid's background to #2F2F2F or white from the isNight flag (false by default) in
 * the "isNightMode" preferences. MODE_MULTI_PROCESS makes Android reload the file on this lookup
 * if another process changed it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.example.dianzikouanv1.view.CustomGridview;

public class GridNightReceiver extends BroadcastReceiver {
	final CustomGridview gridView;
	public GridNightReceiver(CustomGridview gridView) {
		this.gridView = gridView;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences sp = context.getSharedPreferences("isNightMode", Context.MODE_MULTI_PROCESS);
		boolean isNight = sp.getBoolean("isNight", false);
		if (isNight) {
			gridView.setBackgroundColor(Color.parseColor("#2F2F2F"));
		} else {
			gridView.setBackgroundColor(Color.WHITE);
			
		}
	}

}
