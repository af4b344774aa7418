package com.example.dianzikouanv1.view;

import android.content.Context;
import android.content.IntentFilter;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

import unnamed.CardViewNightReceiver;

public class CustomCardview extends CardView{

	private final CardViewNightReceiver receiver = new CardViewNightReceiver(this);

	public CustomCardview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		IntentFilter intentFilter = new IntentFilter("CHANGE_MODE");
		// Each card registers its own receiver for "CHANGE_MODE" while it is in a window and
		// passes itself to it.
		getContext().registerReceiver(receiver, intentFilter);
	}

	@Override
	protected void onDetachedFromWindow() {
		getContext().unregisterReceiver(receiver);
		super.onDetachedFromWindow();
	}

}
