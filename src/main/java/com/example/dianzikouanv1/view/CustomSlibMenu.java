/*
 * Horizontal scroll view used as a slide-out side menu: its single LinearLayout child holds a left
 * menu panel and a right content panel. Scroll position 0 shows the menu and scroll position
 * menuOffset hides it. openMenu, closeMenu, toggleMenu, layout and finger release all move between
 * these two positions and set menuOpen to match. Panel widths and menuOffset are fixed on the
 * first measure, so the scroll methods only have meaning after that.
 */
package com.example.dianzikouanv1.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.example.dianzikouanv1.R;
import com.nineoldandroids.view.ViewHelper;
import com.xinbo.utils.ScreenUtils;

public class CustomSlibMenu extends HorizontalScrollView {
    // 设置侧边滑动条宽度
    private int pageOffset = 50;

    // 是否尝试去改变大小
    private boolean sizeApplied;
    // 屏幕宽度
    private int displayWidth;
    /**
     * Taken in the first onMeasure from children 0 and 1 of the content layout; the child layout
     * must have that shape or the casts fail.
     */
    private ViewGroup rightPanel, leftPanel;

    // 侧边菜单宽度
    private int menuWidth = 160;

    private LinearLayout content;

    // 侧边偏移多少
    private int menuOffset;

    // 是否是开了侧边
    private boolean menuOpen;

    /**
     * Lets the first layout hide the menu even when that layout reports no change.
     */
    private boolean firstLayout = true;

    private int screenHeight;

    private int screenWidth;


    public CustomSlibMenu(Context context) {
        this(context, null);
    }


    public CustomSlibMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public CustomSlibMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // 获取并解析
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.MySlibMenu, defStyle, 0);
        int n = a.getIndexCount();

        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                // 如果是滑动条的宽度
                case R.styleable.MySlibMenu_rightPadding:
                    pageOffset = a.getDimensionPixelSize(attr,
                            (int) TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP, 60f, context
                                            .getResources().getDisplayMetrics()));
                    break;
                default:
                    break;
            }
        }

        a.recycle();
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);// 获取系统WINDOW_SERVICE，得到窗体管理器
        DisplayMetrics outMetrics = new DisplayMetrics();// DisplayMetrics对象包含关于显示的一般信息,例如大小，密度和字体。
        wm.getDefaultDisplay().getMetrics(outMetrics);
        displayWidth = outMetrics.widthPixels;
        menuWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 150, context.getResources()
                        .getDisplayMetrics());

        screenHeight = ScreenUtils.getScreenHeight(context);
        screenWidth = ScreenUtils.getScreenWidth(context);

    }

    // 直接关闭菜单
    public void resetScroll() {
        // Jumps straight to the hidden position with no animation and leaves menuOpen unchanged.
        scrollTo(menuOffset, 0);
    }


    // 打开菜单
    public void openMenu() {
        // Only opening returns early when already in the target state; closeMenu scrolls again
        // even when the menu is already closed.
        if (menuOpen)
            return;
        Log.e("customSlibMe", "openMenu()");
        this.smoothScrollTo(0, 0);
        menuOpen = true;
    }

    // 关闭菜单
    public void closeMenu() {
        Log.e("customSlibMe", "closeMenu()");
        this.smoothScrollTo(menuOffset, 0);
        menuOpen = false;
    }

    // 改变菜单状态
    public void toggleMenu() {
        if (menuOpen)
            closeMenu();
        else
            openMenu();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        super.onLayout(changed, l, t, r, b);

        // Any layout change, such as a new size, snaps back to the hidden menu, so an open menu
        // does not survive a relayout.
        if (changed) {
            // 每次布局时隐藏菜单
            this.scrollTo(menuOffset, 0);
            menuOpen = false;
        } else if (firstLayout) {
            firstLayout = false;
            this.scrollTo(menuOffset, 0);
            menuOpen = false;

        }
    }

    // 设置Pannel宽度，只执行一次
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        if (!sizeApplied) {
            sizeApplied = true;

            // Runs once. The left panel gets half the display width, and the same value becomes
            // menuOffset; the right panel gets the full width. On a 1080 px display, 1080 / 6 * 3
            // = 540, so the scroll range is 540 px.
            content = (LinearLayout) this.getChildAt(0);
            leftPanel = (ViewGroup) content.getChildAt(0);
            rightPanel = (ViewGroup) content.getChildAt(1);
            // 设置子panel的宽度
            leftPanel.getLayoutParams().width = menuOffset = displayWidth / 6 * 3;
            rightPanel.getLayoutParams().width = displayWidth;

        }
    }

    // 监听滚动
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The product equals l, so the left panel is shifted by exactly the scroll amount and
        // stays still on screen while the content panel moves across it.
        float scale = l * 1.0f / menuOffset;
        ViewHelper.setTranslationX(leftPanel, scale * menuOffset);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 松手时根据滚动位置完全打开或关闭菜单
        boolean handled = true;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // Release snaps to the nearer position. With menuOffset 540 the threshold is 270,
                // so scrollX 300 closes the menu and 200 opens it. The superclass does not get
                // this event, so no fling runs after the snap.
                if (this.getScrollX() >= (menuOffset / 2))
                    /*
                     * If the pannal hasn't been fully opened or closed yet,
					 * fully open or close it.
					 */
                {
                    this.smoothScrollTo(menuOffset, 0);
                    menuOpen = false;
                } else {
                    this.smoothScrollTo(0, 0);
                    menuOpen = true;

                }
                break;
            // otherwise, continue passing the touch events to its children
            default:
                handled = super.onTouchEvent(ev);
        }
        return handled;
    }
}
