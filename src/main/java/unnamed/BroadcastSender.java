/*
 * Sends app-wide signals as bare Intents that carry only an action and no extras. A receiver
 * learns nothing beyond which of the three action strings was fired.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class BroadcastSender {
	
	
	public static final void sendChangeModeBroadcast(Context context){
		Intent intent = new Intent();
		intent.setAction("CHANGE_MODE");
		context.sendBroadcast(intent);
	}
	
	public static final void sendChangeSizeBroadcast(Context context){
		Intent intent = new Intent();
		intent.setAction("CHANGE_SIZE");
		context.sendBroadcast(intent);
	}
	
	public static final void sendCheckedQuickBroadcast(Context context){
		Intent intent = new Intent();
		intent.setAction("CHECKEDMQUICK");
		context.sendBroadcast(intent);
	}
}
