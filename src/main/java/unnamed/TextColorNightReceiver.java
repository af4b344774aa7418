/*
 * On each broadcast, rereads isNight (false by default) from the "isNightMode" preferences using
 * MODE_MULTI_PROCESS. It sets the bound text view's color to #BFBFBF in night mode and #9C9C9C
 * otherwise.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.example.dianzikouanv1.view.CustomTextView;

public class TextColorNightReceiver extends BroadcastReceiver {
	final CustomTextView textView;

	public TextColorNightReceiver(CustomTextView textView) {
		super();
		this.textView = textView;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences sp = context.getSharedPreferences("isNightMode",
				Context.MODE_MULTI_PROCESS);
		boolean isNight = sp.getBoolean("isNight", false);
		if (isNight) {
			textView.setTextColor(Color.parseColor("#BFBFBF"));
		} else {
			textView.setTextColor(Color.parseColor("#9C9C9C"));
		}
	}

}
