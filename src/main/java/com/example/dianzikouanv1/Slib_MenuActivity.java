/*
 * Hosts a sliding menu (CustomSlibMenu) with a title bar, a menu list and a fragment container,
 * for one menu section chosen by the "index" extra. The "fragindex" extra either opens one screen
 * directly through addFragment on the first onStart, or is -1, in which case the section menu
 * expands only when "fromHome" is set. The title view, menu, toggle view, fragmentLevel,
 * childFragmentName and exitPending are static, so fragments and helper runnables reach them
 * through static accessors; they always point at the instance that last ran initViews or onStart.
 * Results from child activities are routed by result code in onActivityResult, and onKeyDown turns
 * back presses into a reload on statistics screens or a two-press exit.
 */
package com.example.dianzikouanv1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.dianzikouanv1.fragment.AllDeclareMessage;
import com.example.dianzikouanv1.fragment.BJTZFragment;
import com.example.dianzikouanv1.fragment.ChaZhaKoufxFragment;
import com.example.dianzikouanv1.fragment.ChaxunFragment;
import com.example.dianzikouanv1.fragment.KABJTJFragment;
import com.example.dianzikouanv1.fragment.KabgLoginFragment;
import com.example.dianzikouanv1.fragment.KabgtjMainFragment;
import com.example.dianzikouanv1.fragment.KouABaoJFragment;
import com.example.dianzikouanv1.fragment.ManifestSearchFragment;
import com.example.dianzikouanv1.fragment.ShenbaoFragment;
import com.example.dianzikouanv1.fragment.TongGuanZhuangTFragment;
import com.example.dianzikouanv1.fragment.WebFragment;
import com.example.dianzikouanv1.fragment.ZhifuFragment;
import com.example.dianzikouanv1.model.CustomUser;
import com.example.dianzikouanv1.model.LoginInfo;
import com.example.dianzikouanv1.view.CustomSlibMenu;
import com.xinbo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Timer;

import unnamed.AppSession;
import unnamed.ApiUtils;
import unnamed.CloseMenuRunnable;
import unnamed.ExitTimerTask;
import unnamed.ExpandMenuRunnable;
import unnamed.FragmentReplaceRunnable;
import unnamed.MenuGridAdapter;
import unnamed.MenuItemClickListener;
import unnamed.TitleClickListener;

public class Slib_MenuActivity extends FragmentActivity implements
		View.OnClickListener {
	/**
	 * View found by R.id.container; initListView looks up its menu_list, so it must be set before
	 * initListView runs.
	 */
	private View listContainer;
	private int index;

	/**
	 * Static so closeMenu, getSlibMenu and the posted runnables can reach it; initViews and every
	 * onStart reassign it to this instance's view.
	 */
	private static CustomSlibMenu slibMenu;
	private FragmentManager fragmentManager;
	private static TextView titleView;
	private View menuButton;
	private View exitButton;

	public static TextView toggleView;
	private ArrayList<String> menuItems = new ArrayList<String>();
	/**
	 * Set from outside through setFragmentLevel; onKeyDown intercepts back on the statistics
	 * screens only when it equals 1.
	 */
	private static int fragmentLevel = 0;
	private ImageView iconView;

	/**
	 * One row of flags per section; the rows built as new boolean[n] start all false, and the
	 * fourth row holds four flags.
	 */
	public boolean[][] menuItemEnabled = new boolean[][] {
			{ true, true, true, true, true, true, true, true },
			new boolean[1],
			{ true, true, false, false, false },
			{ true, false, false, false },
			new boolean[4],
			new boolean[4] };

	private int fragIndex;
	/**
	 * True from the first back press until ExitTimerTask or setExitPending changes it; while it is
	 * true, another back press finishes the activity.
	 */
	private static Boolean exitPending = false;

	public static AppSession getUserManager(Slib_MenuActivity activity) {
		return activity.userManager;
	}

	private AppSession userManager;
	private CustomUser user;
	private LoginInfo loginInfo;

	public static LoginInfo getLoginInfo(Slib_MenuActivity activity) {

		return activity.loginInfo;
	}

	/**
	 * Read only by expandMenu, which sets the title to mainTitles[index]; index 1 gives an empty
	 * title.
	 */
	private String[] mainTitles = new String[] { "查询", "", "申报", "支付",
			"行政审批", "运输工具" };
	/**
	 * Row index is copied into menuItems by loadMenuItems and handed out through getSubMenuTitles;
	 * for example index 2 yields the five entries from "一单两报" to "快件".
	 */
	private String[][] subMenuTitles = new String[][] {
			{ "报关单状态", "企业报关单", "舱单状态查询", "口岸报关统计", "报检闸口放行", "通关单状态",
					"报检状态查询", "口岸报检统计" },
			{ "" },
			{ "一单两报", "邮件自主申报", "自贸区", "跨境电商", "快件" },
			{ "关税支付", "快件税单支付" },
			{ "企业备案", "信用提醒", "行政服务", "综合监管" },
			{ "船舶", "航空器", "舱单", "电子关锁", } };
	private int[][] iconResIds = new int[][] {
			new int[] { 2130837696, 2130837688, 2130837682, 2130837720,
					2130837686, 2130837684, 2130837690, 2130837682 },
			new int[0],
			new int[] { 2130837704, 2130837716, 2130837715, 2130837707,
					2130837711 },
			new int[] { 2130837722, 2130837681 },
			new int[] { 2130837704, 2130837717, 2130837715, 2130837707,
					2130837711 },
			new int[] { 2130837703, 2130837695, 2130837701, 2130837699 } };

	/**
	 * Copied from the "EntryId" extra in onCreate and read through getEntryId; it is null when the
	 * extra is absent.
	 */
	private static String entryId;

	/**
	 * Starts from the "fromHome" extra, becomes true when a child activity returns without data,
	 * and is cleared in onStop; onResume and onRestart open the menu while it is true.
	 */
	private boolean fromHome = false;

	public static int getIndex(Slib_MenuActivity activity) {
		return activity.index;
	}

	/**
	 * Lets onStart run addFragment or expandMenu on the first start only, not after each return
	 * from the background.
	 */
	private boolean firstStart = true;

	public static void setFragmentLevel(int level) {
		fragmentLevel = level;
	}

	public static void setExitPending(Boolean pending) {
		exitPending = pending;
	}

	private void initListView() {
		Log.e("Slib_MenuActivity", "initListview()");
		ListView homeMenu = (ListView) listContainer
				.findViewById(R.id.menu_list);
		homeMenu.setAdapter(new MenuGridAdapter(this));
		homeMenu.setOnItemClickListener(new MenuItemClickListener(this));
	}

	private void initViews() {
		Log.e("Slib——activity", "initView()");
		titleView = (TextView) findViewById(2131427467);
		slibMenu = (CustomSlibMenu) findViewById(R.id.slib);
		slibMenu.setOnClickListener(this);
		menuButton = findViewById(R.id.title1);
		exitButton = findViewById(R.id.title2);
		iconView = (ImageView) findViewById(R.id.title_icon);
		// Must be 0 to 5, because loadMenuItems and expandMenu index the section arrays with
		// it and throw outside that range.
		index = getIntent().getIntExtra("index", 0);
		listContainer = findViewById(R.id.container);
		slibMenu.resetScroll();

		toggleView = (TextView) findViewById(R.id.open);
		toggleView.setOnClickListener(new TitleClickListener(this));

		menuButton.setOnClickListener(this);
		exitButton.setOnClickListener(this);
	}

	/**
	 * The list is empty on the single call from onCreate, so add(i, …) appends in order.
	 */
	private void loadMenuItems() {
		for (int i = 0; i < subMenuTitles[index].length; i++) {
			menuItems.add(i, subMenuTitles[index][i]);
		}
	}

	/**
	 * 添加Frangent
	 */
	private void addFragment(int fragIndex) {
		Log.e("Slib——activity", "addFragment");
		switch (fragIndex) {
		case 0:
			titleView.setText("报关单状态");
			replaceFragmentSpecial(new ChaxunFragment());
			break;
		case 1:
			titleView.setText("企业报关单");
			replaceFragmentSpecial(new AllDeclareMessage());
			break;
		case 2:
			titleView.setText("一单两报");
			replaceFragmentSpecial(new ShenbaoFragment());
			break;
		case 3:
			titleView.setText("关税支付查询");
			replaceFragmentSpecial(new ZhifuFragment());
			break;
		case 4:
			titleView.setText("闸口放行状态");
			replaceFragmentSpecial(new ChaZhaKoufxFragment());
			break;
		case 5:
			titleView.setText("通关状态");
			replaceFragmentSpecial(new TongGuanZhuangTFragment());
			break;
		case 6:
			if (ApiUtils.isKabjSaveKey(this)) {
				replaceFragmentSpecial(new KABJTJFragment());
				titleView.setText("口岸报检统计");
			} else {
				titleView.setText("口岸报检统计登录");
				replaceFragmentSpecial(new KouABaoJFragment());
			}
			break;

		case 7:
			if (ApiUtils.isSaveKey(this)) {
				replaceFragmentSpecial(new BJTZFragment());
				titleView.setText("报检状态查询");
			} else {
				Intent intent = new Intent(Slib_MenuActivity.this,
						LoginActivity.class);
				intent.putExtra("RequestCode", 11);
				startActivityForResult(intent, 11);
			}
			break;
		case 8:
			if (ApiUtils.isKabjSaveKey(this)) {
				replaceFragmentSpecial(new KabgtjMainFragment());
				titleView.setText("口岸报关统计");
			} else {
				titleView.setText("口岸报关统计登录");
				replaceFragmentSpecial(new KabgLoginFragment());
			}
			break;
		}
	}

	/** 添加fragment，提交时允许状态丢失 */
	public void replaceFragment(Fragment fragment) {
		Log.e("Slib——activity", "replaceFragment");
		fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.container_fragment, fragment);
		// FragmentReplaceRunnable is queued on the menu view's message queue instead of running
		// inside this call.
		slibMenu.post(new FragmentReplaceRunnable(this));
		transaction.commitAllowingStateLoss();
	}

	public static void setChildFragmentName(String childFragmentName) {
		Slib_MenuActivity.childFragmentName = childFragmentName;
	}

	public String getChildFragmentName() {
		return childFragmentName;
	}

	/**
	 * Written by fragments through setChildFragmentName; while it is "", onKeyDown always falls
	 * through to the exit branch.
	 */
	static String childFragmentName = "";

	/**
	 * 特殊的fragment添加方法
	 */
	private void replaceFragmentSpecial(Fragment fragment) {
		Log.e("Slib——activity", "specialreplaceFragment");

		fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.replace(R.id.container_fragment, fragment);
		slibMenu.post(new FragmentReplaceRunnable(this));

		transaction.commit();
	}

	/*
	 * 设置展开的slibmenu的标题
	 */
	public static void setTitleText(String str) {
		titleView.setText(str);
	}

	public static String[][] getSubMenuTitles(Slib_MenuActivity activity) {

		return activity.subMenuTitles;
	}

	public static int[][] getIconResIds(Slib_MenuActivity activity) {
		return activity.iconResIds;
	}

	public static int getFragmentLevel() {
		return fragmentLevel;
	}

	public static String getEntryId() {
		return entryId;
	}

	/**
	 * 显示小三角
	 */
	public static void showToggleView() {
		toggleView.setVisibility(View.VISIBLE);
	}

	/**
	 * 隐藏小三角
	 */
	public static void hideToggleView() {
		toggleView.setVisibility(View.GONE);
	}

	/**
	 * 关闭展开的slibmenu
	 */
	public static void closeMenu() {
		Log.e("Slib——activity", "closeMenu()");
		slibMenu.post(new CloseMenuRunnable());
	}

	/**
	 * 获取标题
	 */
	public static TextView getTitleView() {
		return titleView;
	}

	/**
	 * 获取slibmenu
	 */
	public static CustomSlibMenu getSlibMenu() {
		return slibMenu;
	}

	/**
	 * 初始化expandmenu
	 */
	private void expandMenu() {
		Log.e("Slib——activity", "initExpandMenu()开关打开");
		titleView.setText(mainTitles[index]);
		slibMenu.postDelayed(new ExpandMenuRunnable(Slib_MenuActivity.this),
				400);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView, because window features cannot be requested after
		// content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		Log.e("Slib_MenuActivity", "onCreate");
		setContentView(R.layout.slibmenu_activity_main);
		// -1 means no screen to open directly; onStart then expands the menu only when the user
		// came from home.
		fragIndex = getIntent().getIntExtra("fragindex", -1);
		entryId = getIntent().getStringExtra("EntryId");
		fromHome = getIntent().getBooleanExtra("fromHome", false);

		// initViews sets index and listContainer, which initListView and loadMenuItems both read,
		// so this order is required.
		initViews();
		initListView();
		loadMenuItems();

		// 用户的一些数据
		userManager = AppSession.getInstance();
		user = userManager.getCustomUser();
		if (user != null) {
			loginInfo = user.getLoginInfo();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title1:
			slibMenu.toggleMenu();
			break;
		case R.id.title2:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.e("onActivityResult", "requestCode:" + requestCode + "--resultCode:"
				+ resultCode);

		if (data != null) {
			if (resultCode == 11) {// 报检通知查询
				if (ApiUtils.isSaveKey(this)) {
					replaceFragment(new BJTZFragment());
					titleView.setText("报检状态查询");
				}
			} else if (resultCode == 13) {// 邮件自主申报
				userManager = AppSession.getInstance();
				user = userManager.getCustomUser();
				if (user != null) {
					loginInfo = user.getLoginInfo();
				}
				// 判断权限
				if (user == null || loginInfo.getPermCodeArr().isEmpty() || !loginInfo.getPermCodeArr().get(0).contains("KJZZSB")) {// 判断是否拥有权限
					ToastUtils.showToast(this, "您暂无权限");
				} else {
					replaceFragment(new WebFragment());
					titleView.setText("邮件自主申报");
				}
			} else if (resultCode == 16) {// 舱单状态查询
				// Result 16 opens the manifest search without any login check.
				titleView.setText("舱单状态查询");
				replaceFragment(new ManifestSearchFragment());
			}
		} else {
			fromHome = true;
			slibMenu.openMenu();
		}
		super.onActivityResult(requestCode, resultCode, data);

	}

	/**
	 * 重写返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Log.e("childFragmentName", getChildFragmentName());
			// On a statistics screen at level 1, back reloads the current tab's data and restores
			// the title instead of leaving. Tab 0 loads the daily figures; any other tab loads the
			// per-registration or per-agent figures.
			if (childFragmentName.equals("口岸报检统计")
					&& (fragmentLevel == 1)) {
				titleView.setText("口岸报检统计");
				if (KABJTJFragment.getTabIndex() == 0) {
					KABJTJFragment.loadDailyStatistic();
				} else {
					KABJTJFragment.loadDailyStatisticByReg();
				}
			} else if (childFragmentName.equals("口岸报关统计")
					&& (fragmentLevel == 1)) {
				if (KabgtjMainFragment.getCurrentTab() == 0) {
					try {
						KabgtjMainFragment.queryDailyStatistic();
					} catch (Exception e1) {
						e1.printStackTrace();
					}

				} else {
					try {
						KabgtjMainFragment.queryDailyStatisticByAgent();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
				titleView.setText("口岸报关统计");
			} else {
				// On the first press it toggles the menu and schedules ExitTimerTask one second
				// later; a second press while exitPending is still true finishes the activity.
				if (exitPending == false) {
					exitPending = true;
					Timer exitTimer = new Timer();
					exitTimer.schedule(new ExitTimerTask(this), 1000);
					slibMenu.toggleMenu();
				} else
					finish();
			}
		}

		return false;

	}

	@Override
	protected void onResume() {
		Log.e("Slib_MenuActivity", "onResum——fromHome:" + fromHome);
		if (fromHome) {
			slibMenu.openMenu();
		}
		super.onResume();
	}

	@Override
	protected void onStart() {

		// Re-binds the static menu to this instance's view, in case another instance replaced it.
		slibMenu = (CustomSlibMenu) findViewById(R.id.slib);
		slibMenu.setOnClickListener(this);
		Log.e("Slib_MenuActivity", "onStart——fromHome:" + fromHome);
		if (firstStart) {
			firstStart = false;
			if (fragIndex == -1) {
				if (fromHome) {// 从主页跳转过来时才展开
					expandMenu();
				}

			} else {
				addFragment(fragIndex);
			}
		}
		super.onStart();
	}

	@Override
	protected void onRestart() {
		if (fromHome) {
			slibMenu.openMenu();
		}
		Log.e("Slib_MenuActivity", "onRestart——fromHome:" + fromHome);
		super.onRestart();
	}

	@Override
	protected void onStop() {
		Log.e("Slib_MenuActivity", "onStop");
		// Clearing fromHome here stops onRestart and onResume from reopening the menu unless a
		// data-less result sets it again.
		closeMenu();
		fromHome = false;
		super.onStop();
	}

}
