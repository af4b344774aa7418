/*
 * Pull-down header for a list. It holds an inflated container whose height starts at 0 and is
 * grown by setVisiableHeight, with an arrow, a status text and a progress bar inside. setState
 * moves between normal (0), ready (1) and loading (2). It turns the arrow up or back with 180 ms
 * rotations and swaps the arrow for the progress bar while loading.
 */
package com.example.dianzikouanv1.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.dianzikouanv1.R;

/**
 * XListView 的头部
 */
public class XListViewHeader extends LinearLayout {
	private LinearLayout container;
	private ImageView arrowImage;
	private TextView statusText;
	private ProgressBar progressBar;

	private final int headerHeight = 180;
	/**
	 * Starts at 0 to match the normal look; setState compares the new state with it to choose the
	 * arrow animation.
	 */
	private int state = 0;

	private Animation rotateUp;
	private Animation rotateDown;
	
	public XListViewHeader(Context context) {
		super(context);
		initView(context);
	}

	public XListViewHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	/**
	 * 完成 listviewHead的布局
	 * 
	 * @param context
	 */
	private void initView(Context context) {
		// 初始高度为0
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
		// 设置head
		container = (LinearLayout) LayoutInflater.from(context).inflate(
				R.layout.xlistview_header, null);
		// 显示 head
		addView(container, lp);
		setGravity(Gravity.BOTTOM);

		// 给组件们定初始状态
		arrowImage = (ImageView) findViewById(R.id.xlistview_header_arrow);
		statusText = (TextView) findViewById(R.id.xlistview_header_hint_textview);
		progressBar = (ProgressBar) findViewById(R.id.xlistview_header_progressbar);

		// 箭头向上旋转的动画
		rotateUp = new RotateAnimation(0, -180,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateUp.setDuration(180);
		// Fill-after keeps the arrow turned to -180 after the up animation ends, so it points up
		// until rotateDown or clearAnimation runs.
		rotateUp.setFillAfter(true);

		// 箭头转回的动画
		rotateDown = new RotateAnimation(-180, 0,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotateDown.setDuration(180);
		rotateDown.setFillAfter(true);
	}

	/**
	 * 得到head可见的 height
	 * @return
	 */
	public int getVisiableHeight() {
		// Returns the height from the last layout pass, so right after setVisiableHeight it can
		// still report the old value.
		return container.getHeight();
	}

	/**
	 * 改变head显示状态：0 普通，1 准备，2 加载中
	 * @param state 状态
	 */
	public void setState(int state) {
		// Repeating the current state does nothing, so the arrow rotation does not restart.
		if (state == this.state)
			return;
		//加载状态显示进度条，否则显示箭头
		if (state == 2) {
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.INVISIBLE);
			progressBar.setVisibility(View.VISIBLE);
		} else {
			arrowImage.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
		}
		//普通状态
		if (state == 0) {
			// From ready the arrow rotates back. From loading it is cleared, so it shows unrotated
			// with no animation.
			if (this.state == 1) {
				//箭头转回
				arrowImage.startAnimation(rotateDown);
			}
			if (this.state == 2) {
				arrowImage.clearAnimation();
			}
			statusText.setText(R.string.xlistview_header_hint_normal);
		}
		//准备状态
		else if (state == 1) {
			if (this.state != 1) {
				//清除图片动画,然后使用image向上动画
				arrowImage.clearAnimation();
				arrowImage.startAnimation(rotateUp);
				statusText.setText(R.string.xlistview_header_hint_ready);
			}
		}
		//加载状态
		else if (state == 2) {
			statusText.setText(R.string.xlistview_header_hint_loading);
		}
		//设置view状态
		this.state = state;
	}

	/**
	 * 设置可视view高度
	 */
	public void setVisiableHeight(int height) {
		// Negative heights clamp to 0, so -30 fully hides the container.
		if (height < 0)
			height = 0;
		LayoutParams lp = (LayoutParams) container.getLayoutParams();
		lp.height = height;
		container.setLayoutParams(lp);
	}

}
