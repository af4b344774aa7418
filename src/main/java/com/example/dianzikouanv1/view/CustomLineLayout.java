package com.example.dianzikouanv1.view;

import android.content.Context;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.LayoutNightReceiver;

public class CustomLineLayout extends LinearLayout {

	private final LayoutNightReceiver receiver = new LayoutNightReceiver(this);

	public CustomLineLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		IntentFilter intentFilter = new IntentFilter("CHANGE_MODE");
		// No initial colour is read here. Each instance registers its own "CHANGE_MODE" receiver
		// while it is in a window and passes itself to it.
		getContext().registerReceiver(receiver, intentFilter);
	}

	@Override
	protected void onDetachedFromWindow() {
		getContext().unregisterReceiver(receiver);
		super.onDetachedFromWindow();
	}

}
