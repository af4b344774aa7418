/*
 * Footer for a loading list. It inflates the xlistview_footer layout and keeps references to its
 * content block, progress view and hint text. Callers hide or show the content through its height,
 * push it up through its bottom margin, and choose what it shows with setState.
 */
package com.example.dianzikouanv1.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.dianzikouanv1.R;

public class XListViewFooter extends LinearLayout {
	private Context context;

	private View footerContent;
	private View progressView;
	private TextView hintText;

	public XListViewFooter(Context context) {
		super(context);
		initView(context);
	}

	public XListViewFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;

		LinearLayout moreView = (LinearLayout) LayoutInflater.from(this.context)
				.inflate(R.layout.xlistview_footer, null);
		addView(moreView);
		moreView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		// The LayoutParams casts in the methods below need footerContent's parent to be a
		// LinearLayout, because that parent supplies the params; any other parent throws
		// ClassCastException.
		footerContent = moreView.findViewById(R.id.xlistview_footer_content);
		progressView = moreView.findViewById(R.id.xlistview_footer_progressbar);
		hintText = (TextView) moreView.findViewById(R.id.xlistview_footer_hint_textview);
	}

	/**
	 * 隐藏显示的控件
	 */
	public void hideContent() {
		LayoutParams params = (LayoutParams) footerContent.getLayoutParams();
		// Height 0 collapses the content but leaves its visibility as it was; showContent undoes
		// this by going back to wrap_content.
		params.height = 0;
		footerContent.setLayoutParams(params);
	}

	/**
	 * 显示内容控件
	 */
	public void showContent() {
		LayoutParams params = (LayoutParams) footerContent.getLayoutParams();
		params.height = LayoutParams.WRAP_CONTENT;
		footerContent.setLayoutParams(params);
	}

	public int getBottomMargin() {
		LayoutParams params = (LayoutParams) footerContent.getLayoutParams();
		return params.bottomMargin;
	}

	/**
	 * 设置底部间距
	 *
	 * @param height 给定大小
	 */
	public void setBottomMargin(int height) {
		// A negative height is ignored and the previous margin stays; 0 is accepted and removes
		// the margin.
		if (height < 0)
			return;
		LayoutParams params = (LayoutParams) footerContent.getLayoutParams();
		params.bottomMargin = height;
		footerContent.setLayoutParams(params);
	}

	/**
	 * 设置状态：1 准备，2 加载中，3 无更多数据，其他为普通
	 *
	 * @param state
	 */
	public void setState(int state) {
		// Hint and progress are hidden first so that each state turns on only what it shows.
		hintText.setVisibility(View.INVISIBLE);
		progressView.setVisibility(View.INVISIBLE);
		hintText.setVisibility(View.INVISIBLE);
		// Any value outside 1 to 3, such as 0, falls through to the last branch and shows the
		// normal hint.
		if (state == 1) {
			hintText.setVisibility(View.VISIBLE);
			hintText.setText(R.string.xlistview_footer_hint_ready);
		} else if (state == 2) {
			progressView.setVisibility(View.VISIBLE);
		} else if (state == 3) {
			hintText.setVisibility(View.VISIBLE);
			hintText.setText("无更多数据");
		} else {
			hintText.setVisibility(View.VISIBLE);
			hintText.setText(R.string.xlistview_footer_hint_normal);
		}
	}

}
