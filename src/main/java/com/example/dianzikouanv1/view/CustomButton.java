package com.example.dianzikouanv1.view;

import android.content.Context;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.widget.Button;

import unnamed.TextSizeReceiver;

public class CustomButton extends Button{

	public CustomButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		IntentFilter intentFilter = new IntentFilter("CHANGE_SIZE");
		// Each button registers its own receiver for "CHANGE_SIZE" on the given context and passes
		// itself to it.
		context.registerReceiver(new TextSizeReceiver(this), intentFilter);		
	}

}
