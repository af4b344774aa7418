package com.example.dianzikouanv1.view;

import android.content.Context;
import android.content.IntentFilter;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

import unnamed.CardViewNightReceiver;

public class CustomCardview extends CardView{

	public CustomCardview(Context context, AttributeSet attrs) {
		super(context, attrs);

		IntentFilter intentFilter = new IntentFilter("CHANGE_MODE");
		// Each card registers its own receiver for "CHANGE_MODE" on the given context and passes
		// itself to it.
		context.registerReceiver(new CardViewNightReceiver(this), intentFilter);		 
	}

}
