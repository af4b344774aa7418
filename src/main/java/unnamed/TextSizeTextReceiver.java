/*
 * Resizes the bound text view on each broadcast from the level stored in "setting" by
 * ApiUtils.setTextSize, which defaults to 1.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.example.dianzikouanv1.view.CustomTextView;

public class TextSizeTextReceiver extends BroadcastReceiver {
	final CustomTextView textView;
	public TextSizeTextReceiver(CustomTextView textView) {
		this.textView = textView;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences sp = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
		int textSizeChecked = sp.getInt("TEXTSIZE_CHECKED", 1);
		// Levels 1 to 4 map to 16, 18, 20 and 22 scaled pixels. Any other value, such as 0 or 5,
		// leaves the size unchanged.
		switch (textSizeChecked) {
		case 1:
			textView.setTextSize(16);
			break;
		case 2:
			textView.setTextSize(18);
			break;
		case 3:
			textView.setTextSize(20);
			break;
		case 4:
			textView.setTextSize(22);
			break;
		}
	}

}
