/*
 * Listens to the search box's slide-out animation and sets the box to GONE only when the animation
 * ends. The box stays visible while it slides and takes no layout space afterwards; start and
 * repeat do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.example.dianzikouanv1.view.viewPager.ViewPagerFragment;

/** 搜索框滑出动画结束后隐藏搜索框 */
public class SearchAnimationListener implements Animation.AnimationListener {
    final ViewPagerFragment fragment;

    public SearchAnimationListener(ViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ViewPagerFragment.getSearchBox(fragment).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
