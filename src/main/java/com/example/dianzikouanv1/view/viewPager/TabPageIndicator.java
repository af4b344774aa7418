/*
 * Horizontal tab strip bound to a ViewPager. setViewPager registers this view as page listener,
 * builds one IndicatorTabView per adapter page, and selects the initial page. A tab click only
 * moves the pager; the pager's onPageSelected callback then marks that tab selected and scrolls it
 * to the center. onMeasure recomputes maxTabWidth from the available width, which getMaxTabWidth
 * exposes.
 */
package com.example.dianzikouanv1.view.viewPager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import unnamed.IndicatorTabView;

/**
 * 新闻类别标签条：每页一个标签（IndicatorTabView），点击切换页面，选中页的标签高亮并滚动到可见处
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private final LinearLayout tabLayout;
    private ViewPager viewPager;
    private int maxTabWidth;

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabLayout = new LinearLayout(context);
        // Wrap-content width lets the row of tabs grow wider than this scroll view.
        addView(tabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static int getMaxTabWidth(TabPageIndicator indicator) {
        return indicator.maxTabWidth;
    }

    public void setViewPager(ViewPager pager, int initialPosition) {
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        // Clears earlier tabs so a repeated call does not duplicate them; the pager must already
        // have an adapter.
        tabLayout.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            IndicatorTabView tab = new IndicatorTabView(this, getContext());
            IndicatorTabView.setPosition(tab, i);
            tab.setText(adapter.getPageTitle(i));
            tab.setOnClickListener(this);
            // Zero width with weight 1 shares the width equally once fillViewport stretches the
            // row.
            tabLayout.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        pager.setCurrentItem(initialPosition);
        // Called directly because setCurrentItem does not report a page that is already current,
        // so the initial tab would stay unselected.
        onPageSelected(initialPosition);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 标签少时平分宽度，多于两个时每个标签最宽占 40%
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = tabLayout.getChildCount();
        // Width 1000 gives 400 for five tabs, 500 each for two, 1000 for one and -1 with no tabs.
        maxTabWidth = count > 2 ? (int) (width * 0.4f) : count > 0 ? width / count : -1;
        setFillViewport(count > 0);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View view) {
        viewPager.setCurrentItem(((IndicatorTabView) view).getPosition());
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View tab = tabLayout.getChildAt(i);
            tab.setSelected(i == position);
            if (i == position) {
                // Centers the tab: left 600, tab width 200 and view width 1000 scroll to 600 - 400
                // = 200.
                smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
