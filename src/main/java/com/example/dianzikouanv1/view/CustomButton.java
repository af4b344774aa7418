package com.example.dianzikouanv1.view;

import android.content.Context;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.widget.Button;

import unnamed.TextSizeReceiver;

public class CustomButton extends Button{

	private final TextSizeReceiver receiver = new TextSizeReceiver(this);

	public CustomButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		IntentFilter intentFilter = new IntentFilter("CHANGE_SIZE");
		// Each button registers its own receiver for "CHANGE_SIZE" while it is in a window, and
		// takes the current size now, which may have changed while it was not.
		getContext().registerReceiver(receiver, intentFilter);
		receiver.onReceive(getContext(), null);
	}

	@Override
	protected void onDetachedFromWindow() {
		getContext().unregisterReceiver(receiver);
		super.onDetachedFromWindow();
	}

}
