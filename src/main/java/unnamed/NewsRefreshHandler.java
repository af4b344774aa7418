/*
 * Connects the pull-to-refresh frame to NewsActivity's pager adapter. The frame calls
 * checkCanDoRefresh before it lets a pull start, and onRefreshBegin then reloads the page in view.
 * Both calls look the adapter up again each time.
 */
package unnamed;

import android.view.View;

import com.example.dianzikouanv1.NewsActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/** 新闻页下拉刷新：由页面适配器判断可否刷新，并刷新当前可见的页 */
public class NewsRefreshHandler implements PtrHandler {
    final NewsActivity activity;

    public NewsRefreshHandler(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return NewsActivity.getPagerAdapter(activity).canRefresh();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        NewsActivity.getPagerAdapter(activity).refreshCurrent();
    }
}
