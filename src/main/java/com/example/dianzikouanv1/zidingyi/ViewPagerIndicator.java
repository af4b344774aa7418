/*
 * Draws a horizontally centred row of page circles, each a white disc with a black outline, plus
 * one filled blue disc that slides to show the current page and swipe progress. The radius, 3-unit
 * spacing and vertical centre all come from screen width. setPageCount decides how many circles
 * onDraw paints, and setPosition moves the blue disc and redraws.
 */
package com.example.dianzikouanv1.zidingyi;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.xinbo.utils.ScreenUtils;

/**
 * ViewPager扩展的小圆圈
 */
public class ViewPagerIndicator extends View {
	/**
	 * Static, so every instance shares the radius and centre; each constructor recomputes them.
	 * For example, width 1080 gives 1080/66.7 ≈ 16.19, truncated to 16, and centerY 48.
	 */
	private static int unitSize = 0;
	private static int centerY = 0;
	private Paint fillPaint;
	private Paint strokePaint;
	private Paint activePaint;

	private int screenWidth;
	private int screenHeight;

	private int pageCount;
	private int offsetX;
	private int activeColor = Color.argb(255, 29, 128, 212);

	public ViewPagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		Log.e("ViewPageIndicator", "public ViewPagerIndicator");
		// The context is cast to Activity, so the view must be inflated with an Activity context.
		initScreenSize(getContext());

		unitSize = (int) (screenWidth / 66.7);
		centerY = unitSize * 3;
		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint.setColor(Color.WHITE);
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokePaint.setColor(Color.BLACK);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(2f);
		activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		activePaint.setColor(activeColor);
	}

	private void initScreenSize(Context context) {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager windowManager = ((Activity) context)
				.getWindowManager();
		windowManager.getDefaultDisplay().getMetrics(dm);
		screenHeight = dm.heightPixels;
		screenWidth = dm.widthPixels;

		Log.i("MainActivity", "Constant.srceenHeight = " + screenHeight);
		Log.i("MainActivity", "Constant.srceenWidth = " + screenWidth);
	}

	/**
	 * With unitSize 16, position 1 and offset 0.5, the result is 48 + 24 = 72. On the last page
	 * the offset is ignored, so the disc stays on the last circle.
	 */
	public void setPosition(int position, float offset) {
		offsetX = position * 3 * unitSize;
		if (position != (pageCount - 1)) {
			offsetX += (int) (3 * offset * unitSize);
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Leftmost centre is half the screen width minus half the row span. With width 1080, 4
		// pages and unit 16: 540 − 72 = 468, so the circles sit at 468, 516, 564 and 612.
		float x = (float) (ScreenUtils.getScreenWidth(getContext()) / 2 - (pageCount - 1) * 1.5* unitSize);
		for (int i = 0; i < pageCount; i++) {
			canvas.drawCircle(x + i * 3 * unitSize, centerY, unitSize,
					fillPaint);
			canvas.drawCircle(x + i * 3 * unitSize, centerY, unitSize,
					strokePaint);
		}
		// Drawn last so it covers the circle beneath it.
		canvas.drawCircle(x + offsetX, centerY, unitSize, activePaint);
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
}
