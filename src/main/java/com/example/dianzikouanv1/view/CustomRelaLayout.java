package com.example.dianzikouanv1.view;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.RelaLayoutNightReceiver;

public class CustomRelaLayout extends RelativeLayout {

	private final RelaLayoutNightReceiver receiver = new RelaLayoutNightReceiver(this);

	public CustomRelaLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Initial background comes from the "isNight" flag in "isNightMode", default false
		// (white). Later changes arrive through the "CHANGE_MODE" receiver while it is in a window.
		SharedPreferences sp = context.getSharedPreferences("isNightMode",
				Context.MODE_PRIVATE);
		boolean isNight = sp.getBoolean("isNight", false);

		if (isNight) {
			setBackgroundColor(Color.parseColor("#2F2F2F"));
		} else {
			setBackgroundColor(Color.WHITE);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		IntentFilter intentFilter = new IntentFilter("CHANGE_MODE");
		getContext().registerReceiver(receiver,
				intentFilter);
	}

	@Override
	protected void onDetachedFromWindow() {
		getContext().unregisterReceiver(receiver);
		super.onDetachedFromWindow();
	}
}
