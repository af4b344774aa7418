/*
 * Hosts the app's two bottom tabs (home and mine) in a FragmentTabHost and handles leaving the
 * app. onCreate measures the screen first because addTab sizes each tab icon from screenWidth. It
 * then tries an automatic login when credentials were saved, builds the tabs and checks for an
 * upgrade. The back key returns to the first tab from any other tab. On the first tab, two presses
 * within two seconds end the process; this is tracked through the static backPressedOnce flag,
 * which setBackPressedOnce can also reset.
 */
package com.example.dianzikouanv1;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.example.dianzikouanv1.fragment.HomeFragment;
import com.example.dianzikouanv1.fragment.MineFragment;
import com.xinbo.upgrade.UpgradeUtils;
import com.xinbo.utils.ToastUtils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ApiUtils;
import unnamed.AutoLoginListener;
import unnamed.EventTracker;

public class MainActivity extends FragmentActivity {
	private final String successTag = "success";
	private static FragmentTabHost tabHost;// fragment Tab宿主
	/**
	 * Static, so setBackPressedOnce can change it from outside; a timer clears it two seconds
	 * after the first press.
	 */
	private static Boolean backPressedOnce = false;// 记录是否刚按过一次返回键，用于判断是否退出应用

	/**
	 * 设置底部导航栏
	 * 
	 * @param textId
	 *            底部导航栏文字ID
	 * @param iconId
	 *            底部导航栏图标ID
	 * @param componentClass
	 *            底部导航栏标签的类名
	 */
	private void addTab(int textId, int iconId, Class<?> componentClass) {
		View tabView = getLayoutInflater().inflate(R.layout.tab_item, null);
		TextView tabText = (TextView) tabView.findViewById(R.id.text1);
		tabText.setText(textId);
		Drawable drawable = this.getResources().getDrawable(iconId);
		// Bounds come from integer division of the screen width: at 720 px the icon spans x 60 to
		// 120 and y 0 to 55. With screenWidth still 0 the icon has zero size, which is why
		// readScreenSize must run before initTabs.
		drawable.setBounds(screenWidth / 12, 0, screenWidth / 6,
				screenWidth / 13);
		tabText.setCompoundDrawables(drawable, null, null, null);

		// The tab tag is the icon resource id turned into a string.
		tabHost.addTab(tabHost.newTabSpec(iconId + "")
				.setIndicator(tabView), componentClass, null);
	}

	public static void setBackPressedOnce(Boolean b) {
		MainActivity.backPressedOnce = b;
	}

	/**
	 * 获取屏幕宽高
	 */
	private void readScreenSize() {
		DisplayMetrics metric = new DisplayMetrics(); // 创建一个DisplayMetrics对象
		getWindowManager().getDefaultDisplay().getMetrics(metric); // 获取屏幕信息

		screenHeight = metric.heightPixels; // 屏幕高度（像素）
		screenWidth = metric.widthPixels; // 屏幕宽度（像素）
		Log.i("MainActivity", "Constant.srceenHeight = " + screenHeight);
		Log.i("MainActivity", "Constant.srceenWidth = " + screenWidth);
	}

	private int screenHeight;
	private int screenWidth;

	// 自动登录入口
	private void autoLogin() {
		// Runs only when a key was saved; the stored user name and password are posted to the
		// login endpoint and the reply goes to AutoLoginListener.
		if (ApiUtils.isSaveKey(this)) {
			String username = ApiUtils.getUserName(this);// 获取之前登录对应的用户名
			String key = ApiUtils.getKey(this);// 获取之前登录使用的密码

			HashMap<String, String> params = new HashMap<>();
			params.put("userName", username);
			params.put("password", key);
			EventTracker.sendTaggedRequest(this,
					"https://203.0.113.10:8893/api/common/login",
					"jumpToLogined", params, new AutoLoginListener(this));
		}
	}

	String upgradeUrl = "https://www.trade-portal.example/download/DianZikouanUpgrade.txt";

	private void initTabs() {
		tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		tabHost.setup(this, getSupportFragmentManager(),
				R.id.realcontent);

		addTab(R.string.tab_home, R.drawable.tab_home, HomeFragment.class);
		addTab(R.string.tab_mine, R.drawable.tab_mine, MineFragment.class);
	}

	private void handleBackPress() {// 处理返回
		if (!backPressedOnce) {
			backPressedOnce = true;
			ToastUtils.showToast(this, "再按一次退出程序");
			// The TimerTask runs on a timer thread after 2000 ms; a second press before then takes
			// the else branch.
			new Timer().schedule(new TimerTask() {

				@Override
				public void run() {
					backPressedOnce = false;
				}
			}, 2000);
		} else {
			finish();
			// System.exit ends the whole process, not just this activity.
			System.exit(0);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		readScreenSize();
		autoLogin();
		initTabs();
		UpgradeUtils.checkUpgrade(this, upgradeUrl, false);
	}

	// 监听返回键：不在首页时先回到首页，在首页时连按两次退出应用
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// super is not called; back on a non-first tab only switches to tab 0.
			if (tabHost.getCurrentTab() != 0) {
				tabHost.setCurrentTab(0);
			} else {
				handleBackPress();
			}
		}

		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}
}
