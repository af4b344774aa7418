/*
 * Shows messages in tabbed pages under a pull-to-refresh frame. onCreate binds the views, connects
 * a TabPagerAdapter to the ViewPager and tab indicator, and installs NewsRefreshHandler. It then
 * requests the message list, whose reply goes to NewsLoadCallBack. The frame sits in a static
 * field so getRefreshLayout works without an instance; that field is null before initViews and
 * after onDestroy.
 */
package com.example.dianzikouanv1;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;

import com.example.dianzikouanv1.view.viewPager.TabPageIndicator;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashMap;

import unnamed.EventTracker;
import unnamed.NewsLoadCallBack;
import unnamed.NewsRefreshHandler;
import unnamed.TabPagerAdapter;

public class NewsActivity extends FragmentActivity implements OnClickListener {
    private static PtrFrameLayout refreshLayout;
    private TabPageIndicator tabIndicator;// 标签
    private ViewPager viewPager;
    private TabPagerAdapter pagerAdapter;

    public static TabPagerAdapter getPagerAdapter(NewsActivity activity) {
        return activity.pagerAdapter;
    }

    public static PtrFrameLayout getRefreshLayout() {
        return refreshLayout;
    }


    private void initViews() {
        refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.prt);
        // Horizontal drags between pages do not start a refresh.
        refreshLayout.disableWhenHorizontalMove(true);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        refreshLayout.setPtrHandler(new NewsRefreshHandler(this));
        tabIndicator = (TabPageIndicator) findViewById(R.id.tabview);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);
        // The indicator starts on the first page.
        tabIndicator.setViewPager(viewPager, 0);
        findViewById(R.id.back).setOnClickListener(this);
    }

    private void loadMessages() {
        HashMap<String, String> params=new HashMap<String, String>();
        params.put("", "");
        EventTracker.sendRequest(this,
                "https://203.0.113.10:8893/api/message/GetList",params,new NewsLoadCallBack(this));


    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        initViews();
        loadMessages();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        refreshLayout = null; // the pager took its own reference; the static one would hold this screen
    }
}
