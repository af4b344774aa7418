package com.example.dianzikouanv1.view;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.TextColorNightReceiver;
import unnamed.TextSizeTextReceiver;

public class CustomTextView extends TextView {

	public CustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Initial text colour follows the "isNight" flag, default false. The view then registers
		// separate receivers for "CHANGE_MODE" and "CHANGE_SIZE", passing itself to each.
		SharedPreferences sp = context.getSharedPreferences("isNightMode",
				Context.MODE_MULTI_PROCESS);
		boolean isNight = sp.getBoolean("isNight", false);
		if (isNight) {
			setTextColor(Color.parseColor("#BFBFBF"));
		} else {
			setTextColor(Color.parseColor("#9C9C9C"));
		}
		IntentFilter intentFilter = new IntentFilter("CHANGE_MODE");
		context.registerReceiver(new TextColorNightReceiver(this), intentFilter);
	
		intentFilter = new IntentFilter("CHANGE_SIZE");
		context.registerReceiver(new TextSizeTextReceiver(this),
				intentFilter);		

	}
}
