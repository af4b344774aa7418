/*
 * Builds the home screen: a pull-to-refresh message list whose three header views hold a paging
 * banner, a menu grid built from a string of two-digit codes, and a news entry. onCreate re-sends
 * a saved login, starts a HomeWorker thread, requests the message list and checks for an upgrade.
 * The first onResume builds the list through setupListView, which then requests the message types;
 * later resumes only rebuild the headers. Listener and callback classes read and change this
 * activity's private state through the static accessor methods, passing the instance in.
 * codeBuffer is filled each time the menu header is built and emptied in onPause and onStop, so
 * each rebuild starts from a fresh code string.
 */
package com.example.dianzikouanv1;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.dianzikouanv1.model.LoginInfo;
import com.example.dianzikouanv1.model.MessageList;
import com.example.dianzikouanv1.model.MessageTypeList;
import com.example.dianzikouanv1.zidingyi.ViewPagerIndicator;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xinbo.upgrade.UpgradeUtils;
import com.xinbo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import unnamed.HomePageChangeListener;
import unnamed.CustomsStatisticsClickListener;
import unnamed.InspectionStatisticsClickListener;
import unnamed.DelayedStartRunnable;
import unnamed.MessageTypeCallback;
import unnamed.MessageListCallback;
import unnamed.SavedLoginCallback;
import unnamed.ExitResetTask;
import unnamed.HomePagerAdapter;
import unnamed.DeclarationStatusClickListener;
import unnamed.EnterpriseDeclarationClickListener;
import unnamed.DualDeclarationClickListener;
import unnamed.TariffPaymentClickListener;
import unnamed.GateReleaseClickListener;
import unnamed.ClearanceStatusClickListener;
import unnamed.InspectionStatusClickListener;
import unnamed.MessageListAdapter;
import unnamed.MessageItemClickListener;
import unnamed.ListRefreshListener;
import unnamed.ListScrollListener;
import unnamed.LoginTask;
import unnamed.HomeWorker;
import unnamed.ApiUtils;
import unnamed.EventTracker;
import unnamed.LifecycleTracker;

/**
 * 首页
 */

public class HomeActivity extends FragmentActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
	
	private PullToRefreshListView refreshList;

    private ViewPager viewPager;

    private ViewPagerIndicator indicator;

    private LayoutInflater inflater = null;

    /**
     * Static, so one pending-exit flag is shared by every instance; it is set by the first back
     * press and cleared only through setExitPending.
     */
    private static Boolean exitPending = false;

    private ArrayList<String> names;

    private ImageView avatarView;

    private TextView nameView;

    public boolean dragging;

    /**
     * True until setupHeaders has run once. onResume uses it to choose between the full list setup
     * and a header rebuild, and it makes sure the delayed banner task is scheduled only once.
     */
    private boolean firstLoad = true;

    private ListView listView;
    
    /**
     * Recomputed after every header change and exposed through getHeaderCount.
     */
    private int headerCount;
    
    private ArrayList<MessageTypeList> messageTypes = new ArrayList<MessageTypeList>();
    
    private ArrayList<MessageList> messages = new ArrayList<MessageList>();

    private int screenHeight;

    private int screenWidth;

    private View headerView = null, menuHeader = null, footerView = null;

    public static String[] items = {};
    private int currentPage;

	public boolean autoScroll = true;

	private LoginInfo loginInfo;

	private int[] iconIds = {2130837772, 2130837773};
    
    private HashMap<Integer, Boolean> selectionMap = new HashMap<Integer, Boolean>();

	/**
	 * Holds the codes from ApiUtils.getCheckedMQuick, two characters per menu item. A length of 2,
	 * 4 or 6 decides how many menu rows are filled.
	 */
	private StringBuffer codeBuffer = new StringBuffer();

	private TextView mailButton;
    
    /**
     * Static; set to 2 in onCreate, before setupHeaders passes it to the indicator.
     */
    private static int pageCount;
    
    String upgradeUrl = "https://www.portal.example/download/DianZikouanUpgrade.txt";
	
	/**
	 * Created in onCreate. onResume starts another HomeWorker only while this is non-null.
	 */
	public LoginTask loginTask;

	private View row2;

	private View row3;

	private int selectedIndex;

    public static boolean webEnabled;

    /**
     * Built at field initialization so it already exists when setupHeaders attaches it to
     * viewPager.
     */
    private ViewPager.OnPageChangeListener pageListener = new HomePageChangeListener(this);

    private String url;

    private MessageListAdapter adapter;

    private final String pageTag = "dyckHomePage";

    private final String successText = "success";

	private boolean initialized = true;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageCount = 2;
        setContentView(R.layout.home_view);
        findViewById(R.id.home_menu).setOnClickListener(this);
        avatarView = (ImageView) findViewById(R.id.iv_avatar);
        nameView = (TextView) findViewById(R.id.tv_name);
        // The screen size must be known before setupMenuItem runs, because the menu icon bounds
        // are computed from screenWidth.
        readScreenMetrics();
        // Sends a request only when a password has been saved. The reply is handled by
        // SavedLoginCallback.
        loginWithSavedCredentials();
        
        // Must be assigned before the first onResume, whose worker start depends on it being
        // non-null.
        loginTask = new LoginTask(this);
        new Thread(new HomeWorker(this)).start();

		// Only the message list is requested here. The message types are requested at the end of
		// setupListView, once the adapter exists.
		loadMessages();

        UpgradeUtils.checkUpgrade(this, upgradeUrl, false);
    }

    /**
     * Stores the display size in pixels. Both values are only logged here, and setupMenuItem uses
     * the width.
     */
    private void readScreenMetrics() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
        Log.i("MainActivity", "Constant.srceenHeight = " + screenHeight);
        Log.i("MainActivity", "Constant.srceenWidth = " + screenWidth);
    }

    @Override
    protected void onStop() {
        // An end index past the length is allowed, because StringBuffer.delete treats it as the
        // length, so the whole buffer is emptied.
        codeBuffer.delete(0, codeBuffer.length() + 1);
        super.onStop();
		LifecycleTracker.onStop(this);
    }

    @Override
    public void onResume() {
		Log.e("HomeFragment", "onResume()firstLoad:" + firstLoad);
    	// On the first resume the list does not exist yet, so the full setup runs. Later resumes
    	// rebuild only the headers, so the menu follows the current result of getCheckedMQuick.
    	if(!firstLoad) {
			//如果有变化，添加变化前先删除再添加
			listView.removeHeaderView(headerView);
	        listView.removeHeaderView(menuHeader);
	        listView.removeHeaderView(footerView);
	        // Inflates a new menuHeader and refills codeBuffer, which onPause has already emptied.
	        setupStatsHeader();
	        listView = refreshList.getRefreshableView();
	        listView.addHeaderView(headerView);
	        listView.addHeaderView(menuHeader);
	        listView.addHeaderView(footerView);
	        //因为头部的布局时一样的，他们的headerCount必然也是一样的
	        headerCount = listView.getHeaderViewsCount();
			Log.e("HomeActivity", "SettingUtils.isSaveKABJkey(this)" + ApiUtils.isKabjSaveKey(this));
    	}else {
    		setupListView();
    	}
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
		// Every resume starts another HomeWorker thread. On first launch this runs in addition to
		// the one started in onCreate.
		if(loginTask !=null){
			new Thread(new HomeWorker(this)).start();
		}
        super.onResume();
		LifecycleTracker.onResume(this);
    }

    /**
     * Each static accessor takes the activity explicitly, giving listener and callback classes
     * access to its private fields.
     */
    public static void setSelectedIndex(HomeActivity home, int i) {
        home.selectedIndex = i;

    }

    /**
     * Reached from outside through triggerOpenMenuWithFragment. Unlike openMenu, it passes a
     * fragment index and does not set fromHome.
     */
    private void openMenuWithFragment(int menuIndex, int fragmentIndex) {
        Intent intent = new Intent(this, Slib_MenuActivity.class);
        intent.putExtra("index", menuIndex);
        intent.putExtra("fragindex", fragmentIndex);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        // home_news and news share one case. Entries that are not yet available show a toast
        // instead of opening a screen.
        switch (v.getId()) {
            case R.id.home_menu:
                startActivity(new Intent(this, MineActivity.class));
                break;
            case R.id.home_quick:
                startActivity(new Intent(this, MQuikActivity.class));
                break;
            case R.id.home_news:
            case R.id.news:
                startActivity(new Intent(this, NewsActivity.class));
                break;
            case R.id.home_serv:
                ToastUtils.showToast(this, "尚未开通");
                break;
            // check_report, d_1 and card_apply all open the menu screen, at indexes 2, 0 and 3.
            case R.id.check_report:
                openMenu(2);
                break;
            case R.id.d_1:
				openMenu(0);
                break;
            case R.id.d_2:
                ToastUtils.showToast(this, "尚未开通");
                break;
            case R.id.out_license:
                ToastUtils.showToast(this, "尚未开通");
                break;
            case R.id.card_apply:
				openMenu(3);
                break;
			case R.id.mail_reporting:
				// The saved user name and validation string are appended as query parameters.
				// Request code 15 goes both into the extras and into startActivityForResult.
				intent = new Intent(this, CustomWebActivity.class);
				intent.putExtra("RequestCode", 15);
                intent.putExtra("url", "https://declare.portal.example/jcjgz/applogin.do?UserId=" + ApiUtils.getUserName(HomeActivity.this) + "&ValidateStr=" + ApiUtils.getValidateStr(HomeActivity.this));
                startActivityForResult(intent, 15);
				
				break;
            default:
                break;
        }

    }

    public static ImageView getAvatarView(HomeActivity home) {
        return home.avatarView;
    }

    public static void setCurrentPage(HomeActivity home, int page) {
        home.currentPage = page;
    }

    public static TextView getNameView(HomeActivity home) {
        return home.nameView;
    }

    public static LoginInfo getLoginInfo(HomeActivity home) {
        return home.loginInfo;
    }

    public static ArrayList getMessages(HomeActivity home) {
        return home.messages;
    }

    public static void triggerLoadMessages(HomeActivity home) {
        home.loadMessages();
    }

    public static String[] getItems() {
        return items;
    }

    public static int getPageCount() {
        return pageCount;
    }

    public static void triggerWorker(HomeActivity home) {
        home.startWorkerThread();
    }

    public static PullToRefreshListView getRefreshList(HomeActivity home) {
        return home.refreshList;
    }

    public static int getHeaderCount(HomeActivity home) {
        return home.headerCount;
    }

    public static int getSelectedIndex(HomeActivity home) {
        return home.selectedIndex;
    }

    public static MessageListAdapter getAdapter(HomeActivity home) {
        return home.adapter;
    }

    public static void triggerLoadMessageTypes(HomeActivity home) {
        home.loadMessageTypes();
    }

    public static int[] getIconIds(HomeActivity home) {
        return home.iconIds;
    }

    public static void setLoginInfo(HomeActivity home, LoginInfo loginInfo) {
        home.loginInfo = loginInfo;
    }

    public static ArrayList getMessageTypes(HomeActivity home) {
        return home.messageTypes;
    }

    public static ViewPager getViewPager(HomeActivity home) {
        return home.viewPager;
    }

    public static boolean isInitialized(HomeActivity home) {
        return home.initialized;
    }

    public static void setInitialized(HomeActivity home, boolean initialized) {
        home.initialized = initialized;
    }

    public static ViewPagerIndicator getIndicator(HomeActivity home) {
        return home.indicator;
    }

    public static ArrayList getNames(HomeActivity home) {
        return home.names;
    }

    public static int getCurrentPage(HomeActivity home) {
        return home.currentPage;
    }

    public static void setUrl(HomeActivity home, String url) {
        home.url = url;
    }

    public static void triggerOpenCustomWeb(HomeActivity home) {
        home.openCustomWeb();
    }

    public static void triggerOpenMenuWithFragment(HomeActivity home, int menuIndex, int fragmentIndex) {
        home.openMenuWithFragment(menuIndex, fragmentIndex);
    }

    public static void triggerLogin(HomeActivity home) {
        home.loginWithSavedCredentials();
    }

    public static void setNames(HomeActivity home, ArrayList names) {
        home.names = names;
    }

    public static void setExitPending(Boolean exitPending) {
        HomeActivity.exitPending = exitPending;
    }

    /**
     * Left empty. setupListView replaces this listener with MessageItemClickListener, so list taps
     * never reach it.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
    }

    /**
     * Called only on the first resume. It wires refresh handling, builds the headers, adds them in
     * the order banner, menu, news, and then sets the adapter, because older ListView versions
     * accept headers only before an adapter is set.
     */
    private void setupListView() {
        refreshList = (PullToRefreshListView) findViewById(R.id.refreshList);
        refreshList.setOnRefreshListener(new ListRefreshListener(this));
        setupHeaders();
        listView = refreshList.getRefreshableView();
        listView.addHeaderView(headerView);
        listView.addHeaderView(menuHeader);
        listView.addHeaderView(footerView);
        adapter = new MessageListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // ListView keeps one item click listener, so this one replaces the listener set on the
        // line before.
        listView.setOnItemClickListener(new MessageItemClickListener(this));
        listView.setOnScrollListener(new ListScrollListener(this));
        // Read after the headers are added so that the count includes them.
        headerCount = listView.getHeaderViewsCount();
        loadMessageTypes();
    }

    private void setupHeaders() {
        inflater = getLayoutInflater();
        // Inflated with no parent, because each view gets its parent when the list adds it as a
        // header.
        headerView = inflater.inflate(R.layout.view_pager, null);
        footerView = inflater.inflate(R.layout.slib_view_news, null);
        footerView.findViewById(R.id.news).setOnClickListener(this);
        // Depends on the inflater assigned above, so it must not be moved ahead of that
        // assignment.
        setupStatsHeader();
        viewPager = (ViewPager) headerView
                .findViewById(R.id.vp_id);
        indicator = (ViewPagerIndicator) headerView
                .findViewById(R.id.indicator);

        indicator.setPageCount(pageCount);
        viewPager.setOnPageChangeListener(pageListener);
        FragmentManager fragmentManager = getSupportFragmentManager();
        viewPager.setAdapter(new HomePagerAdapter(this, fragmentManager));
        viewPager.setCurrentItem(250010);
        // Clearing firstLoad here, after the task is scheduled, sends every later onResume down
        // the header-rebuild branch.
        if (firstLoad){
        	startDelayedTask();
        	firstLoad = false;
        }
    }

    private void setupStatsHeader() {
        // Appends rather than replaces, so the buffer must be empty on entry. Otherwise old and
        // new codes join together and the length checks below match none of 2, 4 or 6. For the
        // codes "0104", custom_status gets 01 (报关状态), check_status gets 04 (关税支付), and row3 is
        // hidden.
        codeBuffer.append(ApiUtils.getCheckedMQuick(this));
        menuHeader = inflater.inflate(R.layout.menuheader, null);
		menuHeader.setOnClickListener(null);
		menuHeader.findViewById(R.id.home_news).setOnClickListener(this);
        // substring(0, 2) needs at least two characters in codeBuffer.
        TextView d1 = (TextView) menuHeader.findViewById(R.id.d_1),
                check_report = (TextView) menuHeader.findViewById(R.id.check_report),
                out_license = (TextView) menuHeader.findViewById(R.id.out_license),
                home_serv = (TextView) menuHeader.findViewById(R.id.home_serv),
                d2 = (TextView) menuHeader.findViewById(R.id.d_2),
                custom_status = (TextView) menuHeader.findViewById(R.id.custom_status),
                check_status = (TextView) menuHeader.findViewById(R.id.check_status),
                check_status_r3 = (TextView) menuHeader.findViewById(R.id.check_status_r3);
        row2 = menuHeader.findViewById(R.id.item_r2);
        row3 = menuHeader.findViewById(R.id.item_r3);
        // 每两位代码对应一个菜单项，最多三项
        setupMenuItem(custom_status, codeBuffer.substring(0, 2));
        if (codeBuffer.length() == 2) {
            // INVISIBLE rather than GONE keeps the empty rows' space in the layout.
            row2.setVisibility(View.INVISIBLE);
            row3.setVisibility(View.INVISIBLE);
        } else if (codeBuffer.length() == 4) {
            setupMenuItem(check_status, codeBuffer.substring(2, 4));
            row3.setVisibility(View.INVISIBLE);
        } else if (codeBuffer.length() == 6) {
            setupMenuItem(check_status, codeBuffer.substring(2, 4));
            setupMenuItem(check_status_r3, codeBuffer.substring(4, 6));
        }
        mailButton = (TextView) menuHeader.findViewById(R.id.mail_reporting);
        TextView card_apply = (TextView) menuHeader.findViewById(R.id.card_apply), home_quick = (TextView) menuHeader.findViewById(R.id.home_quick);
        check_report.setOnClickListener(this);
        out_license.setOnClickListener(this);
        home_serv.setOnClickListener(this);
        d2.setOnClickListener(this);
        card_apply.setOnClickListener(this);
        home_quick.setOnClickListener(this);
        d1.setOnClickListener(this);
        
		Log.e("HomeActivity", "SettingUtils.isSaveKABJkey(this)" + ApiUtils.isKabjSaveKey(this));
		// The mail button is always shown and labelled the same way, whatever the codes are.
		mailButton.setVisibility(View.VISIBLE);
		mailButton.setText("邮件申报");
		mailButton.setOnClickListener(this);
    }

    /**
     * The fromHome extra marks that the menu screen was opened from here.
     */
    private void openMenu(int menuIndex) {
        Intent intent = new Intent(this, Slib_MenuActivity.class);
        intent.putExtra("index", menuIndex);
		
		intent.putExtra("fromHome", true);
        startActivity(intent);
    }

    /**
     * Parses the two-character code with Integer.valueOf, so "01" gives 1 and "10" gives 10. A
     * non-numeric code throws NumberFormatException. Codes 8, 9 and anything above 11 match no
     * case and leave the view as the layout built it.
     */
    private void setupMenuItem(TextView checkStatus, String code) {
        int i = Integer.valueOf(code);
        switch (i) {
            case 1:
                checkStatus.setText("报关状态");
                // Only this case sets a compound drawable padding.
                checkStatus.setCompoundDrawablePadding(1);
                // setCompoundDrawables uses the bounds already on the drawable, so setBounds must
                // come first. For a 720-pixel-wide screen the bounds are 3, 0, 72, 55 (720/200, 0,
                // 720/10, 720/13 in integer division).
                Drawable drawable = getResources().getDrawable(R.drawable.hsend);
                //数组框的2位为图片左边与checkStatus组件的padding
                drawable.setBounds(screenWidth / 200, 0, screenWidth / 10, screenWidth / 13);
                checkStatus.setCompoundDrawables(drawable, null, null, null);
                checkStatus.setOnClickListener(new DeclarationStatusClickListener(this));
                break;
            case 2:
                checkStatus.setText("企业报关");
                drawable = getResources().getDrawable(R.drawable.hsend);
                //数组框的2位为图片左边与checkStatus组件的padding
                drawable.setBounds(screenWidth / 200, 0, screenWidth / 10, screenWidth / 13);
                checkStatus.setCompoundDrawables(drawable, null, null, null);
                checkStatus.setOnClickListener(new EnterpriseDeclarationClickListener(this));
                break;
            case 3:
                checkStatus.setText("一单两报");
                drawable = getResources().getDrawable(R.drawable.two);
                //数组框的2位为图片左边与checkStatus组件的padding
                drawable.setBounds(screenWidth / 200, 0, screenWidth / 10, screenWidth / 13);
                checkStatus.setCompoundDrawables(drawable, null, null, null);
                checkStatus.setOnClickListener(new DualDeclarationClickListener(this));
                break;
            case 4:
                checkStatus.setText("关税支付");
                drawable = getResources().getDrawable(R.drawable.done);
                //数组框的2位为图片左边与checkStatus组件的padding
                drawable.setBounds(screenWidth / 200, 0, screenWidth / 10, screenWidth / 13);
                checkStatus.setCompoundDrawables(drawable, null, null, null);
                checkStatus.setOnClickListener(new TariffPaymentClickListener(this));
                break;
            case 5:
                checkStatus.setText("闸口放行");
                drawable = getResources().getDrawable(R.drawable.done);
                //数组框的2位为图片左边与checkStatus组件的padding
                drawable.setBounds(screenWidth / 200, 0, screenWidth / 10, screenWidth / 13);
                checkStatus.setCompoundDrawables(drawable, null, null, null);
                checkStatus.setOnClickListener(new GateReleaseClickListener(this));
                break;
            case 6:
                checkStatus.setText("通关状态");
                drawable = getResources().getDrawable(R.drawable.done);
                //数组框的2位为图片左边与checkStatus组件的padding
                drawable.setBounds(screenWidth / 200, 0, screenWidth / 10, screenWidth / 13);
                checkStatus.setCompoundDrawables(drawable, null, null, null);
                checkStatus.setOnClickListener(new ClearanceStatusClickListener(this));
                break;
            case 7:
                checkStatus.setText("报检状态");
                drawable = getResources().getDrawable(R.drawable.done);
                //数组框的2位为图片左边与checkStatus组件的padding
                drawable.setBounds(screenWidth / 200, 0, screenWidth / 10, screenWidth / 13);
                checkStatus.setCompoundDrawables(drawable, null, null, null);
                checkStatus.setOnClickListener(new InspectionStatusClickListener(this));
                break;
            case 10:
                checkStatus.setText("报关统计");
                drawable = getResources().getDrawable(R.drawable.done);
                //数组框的2位为图片左边与checkStatus组件的padding
                drawable.setBounds(screenWidth / 200, 0, screenWidth / 10, screenWidth / 13);
                checkStatus.setCompoundDrawables(drawable, null, null, null);
                checkStatus.setOnClickListener(new CustomsStatisticsClickListener(this));
                break;
            case 11:
                checkStatus.setText("报检统计");
                drawable = getResources().getDrawable(R.drawable.done);
                //数组框的2位为图片左边与checkStatus组件的padding
                drawable.setBounds(screenWidth / 200, 0, screenWidth / 10, screenWidth / 13);
                checkStatus.setCompoundDrawables(drawable, null, null, null);
                checkStatus.setOnClickListener(new InspectionStatisticsClickListener(this));
                break;
            default:
                break;
        }
    }

    /**
     * The Handler is created on the main thread, so DelayedStartRunnable runs there after 3000 ms.
     * The runnable is also given the handler itself.
     */
    private void startDelayedTask() {
        final Handler delayHandler = new Handler();
        Runnable r = new DelayedStartRunnable(this, delayHandler);
        delayHandler.postDelayed(r, 3000);
    }

	@Override
	protected void onPause() {
		Log.e("HomeActivity", "onPause");
		// Emptying the buffer here, as in onStop, lets setupStatsHeader append fresh codes on the
		// next resume.
		codeBuffer.delete(0, codeBuffer.length() + 1);
		super.onPause();
	}

    /**
     * Tagged "initTypeData". The reply goes to MessageTypeCallback, which is given this activity.
     * Also reachable through triggerLoadMessageTypes.
     */
    private void loadMessageTypes(){
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("", "");

		EventTracker.request(this,
				"https://203.0.113.10:8893/api/message/GetMessageType", "initTypeData",
				headers, new MessageTypeCallback(this));
	}

    /**
     * Sends MessageType 0, tagged "initData". The reply goes to MessageListCallback. Also
     * reachable through triggerLoadMessages.
     */
    private void loadMessages(){
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("MessageType", "0");

		EventTracker.request(this,
				"https://203.0.113.10:8893/api/message/GetList", "initData",
				headers, new MessageListCallback(this));
	}

    /**
     * The stored key is sent as the password header exactly as ApiUtils returns it, with no call
     * to encryptParam. This method is also reachable through triggerLogin.
     */
    private void loginWithSavedCredentials(){
    	if (ApiUtils.isSaveKey(this)){
    		String userName = ApiUtils.getUserName(this);
			String password = ApiUtils.getKey(this);

			HashMap<String, String> headers = new HashMap<String, String>();
			headers.put("userName", userName);
			headers.put("password", password);

			EventTracker.request(this,
					"https://203.0.113.10:8893/api/common/login","jumpToLogined",
					headers, new SavedLoginCallback(this));
    	}

    }

	/**
	 * Reached from outside through triggerWorker.
	 */
	private void startWorkerThread() {
        //以线程启动，
        new Thread(new HomeWorker(this)).start();
    }

    /**
     * Every back press goes to handleBackPress. The method returns false for every key and never
     * calls super.
     */
    @Override
    public boolean onKeyDown(int kCode, KeyEvent kEvent) {
        switch (kCode) {
            case KeyEvent.KEYCODE_BACK:
                handleBackPress();
                break;

            default:
                break;
        }
        return false;
    }

    private void handleBackPress() {
        if (!exitPending) {
            exitPending = true;// 则记录这一状态，并开启定时任务进行2秒超时判定
            ToastUtils.showToast(this, "再按一次退出程序");
            new Timer().schedule(new ExitResetTask(this), 2000);// 在2秒后执行设置标记为false的操作
        } else {
            // System.exit ends the whole process, not just this activity.
            finish();
            System.exit(0);
        }

    }

    /**
     * Does nothing unless the static webEnabled flag is set. The url extra holds whatever was last
     * passed to setUrl, which is null until setUrl is called.
     */
    private void openCustomWeb() {
        if (webEnabled) {
            Intent intent = new Intent(this, CustomWebActivity.class);//没有添加登录判断
            intent.putExtra("url", url);
            startActivityForResult(intent, 4);
        }
    }
}
