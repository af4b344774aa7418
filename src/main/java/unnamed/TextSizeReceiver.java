/*
 * Resizes the bound button's text on each broadcast from the level that ApiUtils.setTextSize
 * stores in "setting", which defaults to 1.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.example.dianzikouanv1.view.CustomButton;

public class TextSizeReceiver extends BroadcastReceiver {
	final CustomButton button;
	public TextSizeReceiver(CustomButton button) {
		this.button = button;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences sp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
		int textSizeChecked = sp.getInt("TEXTSIZE_CHECKED", 1);
		// Levels 1 to 4 map to 16, 18, 20 and 22 scaled pixels. Any other stored value leaves the
		// current size unchanged.
		switch (textSizeChecked) {
		case 1:
			button.setTextSize(16);
			break;
		case 2:
			button.setTextSize(18);
			break;
		case 3:
			button.setTextSize(20);
			break;
		case 4:
			button.setTextSize(22);
			break;
		}
	}

}
