/*
 * On each broadcast, rereads the isNight flag (false by default) from the "isNightMode"
 * preferences. It paints the card view bound at construction #2F2F2F when the flag is set and
 * white otherwise.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.example.dianzikouanv1.view.CustomCardview;

public class CardViewNightReceiver extends BroadcastReceiver {
	final CustomCardview cardView;
	public CardViewNightReceiver(CustomCardview cardView) {
		super();
		this.cardView = cardView;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferences sp = context.getSharedPreferences("isNightMode", Context.MODE_PRIVATE);
		boolean isNight = sp.getBoolean("isNight", false);
		cardView.setCardBackgroundColor(isNight ? Color.parseColor("#2F2F2F") : Color.WHITE);
	}

}
