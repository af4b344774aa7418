package com.example.dianzikouanv1.view;

import android.content.Context;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.LayoutNightReceiver;

public class CustomLineLayout extends LinearLayout {

	public CustomLineLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		IntentFilter intentFilter = new IntentFilter("CHANGE_MODE");
		// No initial colour is read here. Each instance registers its own "CHANGE_MODE" receiver
		// and passes itself to it.
		context.registerReceiver(new LayoutNightReceiver(this), intentFilter);		
	}

}
