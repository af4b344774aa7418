/*
 * Shows the splash layout, fades in the logo row and zooms in the image, then after 4000 ms hands
 * control to SplashJumpTask with this activity. The window pixel format is set to RGBA_8888 once
 * the window is attached.
 */
package com.example.dianzikouanv1;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.SplashJumpTask;

public class SplashActivity extends Activity {
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		Window window = getWindow();
		window.setFormat(PixelFormat.RGBA_8888);
	}

	/**
	 * Public static flag that this class never writes.
	 */
	public static boolean splashShown = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
 
		Animation fadeInAnimation = AnimationUtils.loadAnimation(this,
				R.anim.splash_fadein);
		// reset rewinds the loaded animation so it plays from its start.
		fadeInAnimation.reset();
		LinearLayout llLogo = (LinearLayout) findViewById(R.id.splash_logo_row);
		llLogo.clearAnimation();
		llLogo.startAnimation(fadeInAnimation);

		Animation zoomInAnimation = AnimationUtils.loadAnimation(this,
				R.anim.splash_zoomin);
		zoomInAnimation.reset();
		ImageView imageMark = (ImageView) findViewById(R.id.splash_clountry_image);
		imageMark.clearAnimation();
		imageMark.startAnimation(zoomInAnimation);

		final Handler handler = new Handler();
		// The Handler is created on the main thread in onCreate, so SplashJumpTask runs on the UI
		// thread four seconds later.
		handler.postDelayed(new SplashJumpTask(this), 4000);
	}

}
