/*
 * Custom view that draws one circle in the upper part of the view. It is grey and smaller while
 * not selected, and red, larger and outlined in pink after setisTop(true); the setter asks for a
 * redraw.
 */
package com.example.dianzikouanv1.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CustomCircleDrawable extends View {

	Paint fillPaint = new Paint();
	Paint strokePaint = new Paint();
	private int viewWidth = getWidth() ;
	private int viewHeight = getHeight();
	private boolean isTop;
	private int circleRadius = viewWidth/4;

	public CustomCircleDrawable(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	// 刷新画笔
	private void updatePaints() {
		// Size is read again on every draw, so the circle follows the view's current size. For a
		// 200x320 view the centre is (100, 100), and by integer division the radius is 50
		// unselected and 66 selected.
		viewWidth = getWidth();
		viewHeight = getHeight();
		
		// 可抗锯齿
		strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		strokePaint.setColor(Color.parseColor("#FFCBCB"));
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(4);

		if(!isTop) {
			fillPaint.setColor(Color.parseColor("#DEDEDF"));
		} else {
			fillPaint.setColor(Color.parseColor("#FF1313"));
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		updatePaints();
		if(!isTop) {
			canvas.drawCircle(viewWidth / 2, viewHeight * 5 / 16,
					viewWidth / 4, fillPaint);
		} else {
			canvas.drawCircle(viewWidth / 2, viewHeight * 5 / 16,
					viewWidth / 3, fillPaint);
			canvas.drawCircle(viewWidth / 2, viewHeight * 5 / 16,
					viewWidth / 3, strokePaint);
		
		}
		super.onDraw(canvas);
	
	}
	public void setisTop(boolean isTop) {
		this.isTop = isTop;
		invalidate();
	}
}
