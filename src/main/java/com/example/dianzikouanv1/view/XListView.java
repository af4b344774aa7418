/*
 * ListView with a pull-down header that starts a refresh and a pull-up footer that starts loading
 * more. onTouchEvent turns finger movement, damped by OFFSET_RADIO, into header height or footer
 * bottom margin; on release it decides whether to start a refresh or load, notifies the
 * LoadStateListener, and animates back through the Scroller. computeScroll applies each animation
 * step to the header or the footer, according to scrollBackFooter. Callers end the work with
 * stopRefresh or stopLoadMore. The header content's measured height arrives through
 * setContentHeight and serves as the refresh threshold.
 */
package com.example.dianzikouanv1.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;
import android.widget.TextView;

import com.example.dianzikouanv1.R;

import unnamed.ListClickListener;
import unnamed.ListHeightListener;
import unnamed.LoadStateListener;

/**
 * 下拉刷新、上拉加载更多的 ListView（列表第 0 项为头部）
 */
public class XListView extends ListView {
	/**
	 * Finger movement is divided by this: a 90 px drag changes the header height or footer margin
	 * by 50 px.
	 */
	private static final float OFFSET_RADIO = 1.8f;
	/**
	 * Footer bottom margin, in pixels, that a release must exceed to start loading more.
	 */
	private static final int PULL_LOAD_MORE_DELTA = 50;

	/**
	 * -1 means no drag is being tracked; a release resets it.
	 */
	private float lastY = -1;
	private Scroller scroller;
	/**
	 * Tells computeScroll whether the running animation drives the footer margin (true) or the
	 * header height (false).
	 */
	private boolean scrollBackFooter;
	private LoadStateListener listener;

	private XListViewHeader header;
	private View headerContent;
	private TextView headerTime;
	/**
	 * Refresh threshold and resting height while refreshing; it is 0 until setContentHeight is
	 * called.
	 */
	private int headerHeight;
	private boolean enablePullRefresh = true;
	private boolean pullRefreshing;

	private XListViewFooter footer;
	private boolean enablePullLoad;
	private boolean pullLoading;
	private boolean footerAdded;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		scroller = new Scroller(context, new DecelerateInterpolator());
		header = new XListViewHeader(context);
		headerContent = header.findViewById(R.id.xlistview_header_content);
		headerTime = (TextView) header.findViewById(R.id.xlistview_header_time);
		addHeaderView(header);
		footer = new XListViewFooter(context);
		// The footer stays hidden until setPullLoadEnable(true).
		footer.hideContent();
		header.getViewTreeObserver().addOnGlobalLayoutListener(new ListHeightListener(this));
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// 底部只添加一次，且在 setAdapter 之前
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footer);
		}
		super.setAdapter(adapter);
	}

	public void setPullRefreshEnable(boolean enable) {
		enablePullRefresh = enable;
		// INVISIBLE keeps the header's space while hiding its content.
		headerContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
	}

	public void setPullLoadEnable(boolean enable) {
		enablePullLoad = enable;
		if (!enable) {
			footer.hideContent();
			footer.setOnClickListener(null);
		} else {
			// Clears any unfinished load so the next pull can start one.
			pullLoading = false;
			footer.showContent();
			footer.setState(0);
			footer.setOnClickListener(new ListClickListener(this));
		}
	}

	public void stopRefresh() {
		if (pullRefreshing) {
			pullRefreshing = false;
			// Animates the header closed, since pullRefreshing is now false.
			resetHeaderHeight();
		}
	}

	public void stopLoadMore() {
		if (pullLoading) {
			pullLoading = false;
			footer.setState(0);
		}
	}

	public void setRefreshTime(String time) {
		headerTime.setText(time);
	}

	public void setXListViewListener(LoadStateListener listener) {
		this.listener = listener;
	}

	/**
	 * Static hook that lets outside listeners start a load.
	 */
	public static void handleClick(XListView view) {
		view.startLoadMore();
	}

	public static View getContentView(XListView view) {
		return view.headerContent;
	}

	public static void setContentHeight(XListView view, int height) {
		view.headerHeight = height;
	}

	private void startLoadMore() {
		pullLoading = true;
		// State 2 is the one set while a load runs; updateFooterHeight uses 1 past the threshold
		// and 0 otherwise.
		footer.setState(2);
		if (listener != null)
			listener.onLoadMoreStart();
	}

	private void updateHeaderHeight(float delta) {
		header.setVisiableHeight((int) delta + header.getVisiableHeight());
		if (enablePullRefresh && !pullRefreshing)
			header.setState(header.getVisiableHeight() > headerHeight ? 1 : 0);
		// Keeps the list at its first row so the growing header stays in view.
		setSelection(0);
	}

	private void resetHeaderHeight() {
		int height = header.getVisiableHeight();
		// Nothing to animate when closed, or when refreshing and already at or below the resting
		// height.
		if (height == 0 || (pullRefreshing && height <= headerHeight))
			return;
		// A refresh settles at full header height; otherwise the header closes. Height 150 with
		// headerHeight 100 while refreshing scrolls from 150 by -50 over 400 ms.
		int finalHeight = pullRefreshing ? headerHeight : 0;
		scrollBackFooter = false;
		scroller.startScroll(0, height, 0, finalHeight - height, 400);
		invalidate();
	}

	private void updateFooterHeight(float delta) {
		// Positive delta means pushing up, because onTouchEvent negates the drag.
		int height = footer.getBottomMargin() + (int) delta;
		if (enablePullLoad && !pullLoading)
			footer.setState(height > PULL_LOAD_MORE_DELTA ? 1 : 0);
		footer.setBottomMargin(height);
	}

	private void resetFooterHeight() {
		int margin = footer.getBottomMargin();
		// Animates back only when the footer has been pulled out.
		if (margin > 0) {
			scrollBackFooter = true;
			scroller.startScroll(0, margin, 0, -margin, 400);
			invalidate();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Seeds lastY when a move arrives without this view having seen an ACTION_DOWN.
		if (lastY == -1)
			lastY = ev.getRawY();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			// The header resizes only at the top, when it is already open or the finger moves
			// down; the footer resizes only at the last row, when it is open or the finger moves
			// up.
			if (getFirstVisiblePosition() == 0 && (header.getVisiableHeight() > 0 || deltaY > 0)) {
				updateHeaderHeight(deltaY / OFFSET_RADIO);
			} else if (getLastVisiblePosition() == getCount() - 1
					&& (footer.getBottomMargin() > 0 || deltaY < 0)) {
				updateFooterHeight(-deltaY / OFFSET_RADIO);
			}
			break;
		default:
			// Any other action, such as up or cancel, ends the drag.
			lastY = -1;
			if (getFirstVisiblePosition() == 0) {
				// A refresh starts only when the header was pulled past headerHeight and none is
				// running.
				if (enablePullRefresh && !pullRefreshing && header.getVisiableHeight() > headerHeight) {
					pullRefreshing = true;
					header.setState(2);
					if (listener != null)
						listener.onRefreshStart();
				}
				resetHeaderHeight();
			} else if (getLastVisiblePosition() == getCount() - 1) {
				if (enablePullLoad && !pullLoading && footer.getBottomMargin() > PULL_LOAD_MORE_DELTA)
					startLoadMore();
				resetFooterHeight();
			}
			break;
		}
		// The base ListView still gets every event, so normal scrolling keeps working.
		return super.onTouchEvent(ev);
	}

	@Override
	public void computeScroll() {
		// Each frame advances the Scroller; postInvalidate schedules the next frame until the
		// animation ends.
		if (scroller.computeScrollOffset()) {
			if (scrollBackFooter)
				footer.setBottomMargin(scroller.getCurrY());
			else
				header.setVisiableHeight(scroller.getCurrY());
			postInvalidate();
		}
		super.computeScroll();
	}
}
