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

	private final TextColorNightReceiver nightReceiver = new TextColorNightReceiver(this);
	private final TextSizeTextReceiver sizeReceiver = new TextSizeTextReceiver(this);

	public CustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Initial text colour follows the "isNight" flag, default false. While in a window the view
		// registers separate receivers for "CHANGE_MODE" and "CHANGE_SIZE", passing itself to each.
		SharedPreferences sp = context.getSharedPreferences("isNightMode",
				Context.MODE_MULTI_PROCESS);
		boolean isNight = sp.getBoolean("isNight", false);
		if (isNight) {
			setTextColor(Color.parseColor("#BFBFBF"));
		} else {
			setTextColor(Color.parseColor("#9C9C9C"));
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		IntentFilter intentFilter = new IntentFilter("CHANGE_MODE");
		getContext().registerReceiver(nightReceiver, intentFilter);
	
		intentFilter = new IntentFilter("CHANGE_SIZE");
		getContext().registerReceiver(sizeReceiver,
				intentFilter);
		// The size is read at no other time: a change, or the user page's "CHANGE_SIZE" sent while
		// its views were in no window yet, is taken now.
		sizeReceiver.onReceive(getContext(), null);
	}

	@Override
	protected void onDetachedFromWindow() {
		getContext().unregisterReceiver(nightReceiver);
		getContext().unregisterReceiver(sizeReceiver);
		super.onDetachedFromWindow();
	}
}
