/*
 * A pull-to-refresh list carries three header views above the message rows: the banner pager with
 * its indicator, the section menu with up to three quick tiles, and a news link. Messages load
 * when the view is created. The listeners and tasks from the unnamed package receive this fragment
 * and work on it through the static accessors, for example reloadMessages, reloadTypes, setUrl and
 * openWebPageStatic. onResume rebuilds the quick tiles from the codes ApiUtils stores, so a
 * changed choice appears on return.
 */
package com.example.dianzikouanv1.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.dianzikouanv1.CustomWebActivity;
import com.example.dianzikouanv1.MQuikActivity;
import com.example.dianzikouanv1.NewsActivity;
import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.Slib_MenuActivity;
import com.example.dianzikouanv1.model.MessageList;
import com.example.dianzikouanv1.model.MessageTypeList;
import com.example.dianzikouanv1.zidingyi.ViewPagerIndicator;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xinbo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ApiUtils;
import unnamed.BannerAutoScrollTask;
import unnamed.ClearanceStatusClickListener;
import unnamed.CustomsStatisticsClickListener;
import unnamed.DeclarationStatusClickListener;
import unnamed.DualDeclarationClickListener;
import unnamed.EnterpriseDeclarationClickListener;
import unnamed.GateReleaseClickListener;
import unnamed.InspectionStatisticsClickListener;
import unnamed.InspectionStatusClickListener;
import unnamed.TariffPaymentClickListener;
import unnamed.BannerPagerAdapter;
import unnamed.EventTracker;
import unnamed.HomeNewsListListener;
import unnamed.HomePageChangeListener;
import unnamed.HomeRefreshListener;
import unnamed.HomeScrollListener;
import unnamed.HomeTypeListListener;
import unnamed.MessageItemClickListener;
import unnamed.MessageListAdapter;

/**
 * 首页标签：轮播图、最新消息（下拉刷新，点击打开详情页）
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

	/** true while the banner is being dragged */
	public boolean dragging;
	/** true while the first list row is visible: the banner advances by itself */
	public boolean autoScroll = true;
	/**
	 * Static switch for openWebPage: while false, openWebPage does nothing.
	 */
	public static boolean webEnabled;
	/** the message type names, the titles of the news tabs */
	public static String[] cachedItems = {};

	/**
	 * Banner page count, handed to the indicator and exposed through getPageCount.
	 */
	private static int pageCount = 2;
	private int[] iconIds = {2130837772, 2130837773};
	private PullToRefreshListView refreshList;
	private ListView listView;
	private View menuHeader;
	private ViewPager viewPager;
	private ViewPagerIndicator indicator;
	private MessageListAdapter adapter;
	private ArrayList<MessageList> messages = new ArrayList<MessageList>();
	private ArrayList<MessageTypeList> typeList = new ArrayList<MessageTypeList>();
	private ArrayList<String> names;
	private boolean loadingEnabled = true;
	/**
	 * Per instance, so the auto-scroll task is posted at most once, even when the view is created
	 * again for the same fragment.
	 */
	private boolean scrollStarted;
	private int selectedIndex;
	private String url;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_home, container, false);
		refreshList = (PullToRefreshListView) view.findViewById(R.id.refreshList);
		// Pull-to-refresh wraps a plain ListView, taken from getRefreshableView, which holds the
		// headers, adapter and listeners.
		refreshList.setOnRefreshListener(new HomeRefreshListener(this));
		listView = refreshList.getRefreshableView();

		View headerView = inflater.inflate(R.layout.view_pager, null);
		viewPager = (ViewPager) headerView.findViewById(R.id.vp_id);
		indicator = (ViewPagerIndicator) headerView.findViewById(R.id.indicator);
		indicator.setPageCount(pageCount);
		viewPager.addOnPageChangeListener(new HomePageChangeListener(this));
		viewPager.setAdapter(new BannerPagerAdapter(this, getChildFragmentManager()));
		// A large starting item leaves room to swipe backwards; 250010 is a multiple of pageCount
		// 2.
		viewPager.setCurrentItem(250010);
		// Headers are added in this order, banner first. getHeaderCount reports the list's header
		// count, which offsets the positions of the message rows.
		listView.addHeaderView(headerView);
		// sections and quick items, as HomeActivity has them
		menuHeader = inflater.inflate(R.layout.menuheader, null);
		for (int id : new int[] {R.id.d_1, R.id.check_report, R.id.card_apply, R.id.mail_reporting, R.id.out_license,
				R.id.d_2, R.id.home_serv, R.id.home_news, R.id.home_quick}) {
			menuHeader.findViewById(id).setOnClickListener(this);
		}
		listView.addHeaderView(menuHeader);
		View newsHeader = inflater.inflate(R.layout.slib_view_news, null);
		newsHeader.findViewById(R.id.news).setOnClickListener(this);
		listView.addHeaderView(newsHeader);

		adapter = new MessageListAdapter(this);
		listView.setAdapter(adapter);
		// Item clicks reach MessageItemClickListener with list positions that include the header
		// rows.
		listView.setOnItemClickListener(new MessageItemClickListener(this));
		listView.setOnScrollListener(new HomeScrollListener(this));
		if (!scrollStarted) {
			scrollStarted = true;
			Handler handler = new Handler();
			// The first banner advance is scheduled three seconds out, and the task is given this
			// same handler.
			handler.postDelayed(new BannerAutoScrollTask(this, handler), 3000);
		}
		loadMessages();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Rebuilt on every resume, not just on creation, so the tiles follow whatever codes
		// ApiUtils returns at that moment.
		setupQuickItems();
	}

	/** the quick tiles from the saved codes (two digits each, one to three of them) */
	private void setupQuickItems() {
		// For example, codes "0106" gives two tiles, code 1 报关状态 and code 6 通关状态. item_r2 shows
		// because the length 4 is over 2, and item_r3 is made invisible because 4 is not over 4.
		String codes = ApiUtils.getCheckedMQuick(getActivity());
		int[] tiles = {R.id.custom_status, R.id.check_status, R.id.check_status_r3};
		// Two characters make one tile, so an odd trailing character is ignored. The rows of the
		// second and third tiles become INVISIBLE, which keeps their space, rather than GONE.
		for (int i = 0; i < codes.length() / 2; i++) {
			// Integer.valueOf parses each pair, so "06" becomes 6; a pair that is not digits
			// throws NumberFormatException.
			setupQuickItem((TextView) menuHeader.findViewById(tiles[i]), Integer.valueOf(codes.substring(2 * i, 2 * i + 2)));
		}
		menuHeader.findViewById(R.id.item_r2).setVisibility(codes.length() > 2 ? View.VISIBLE : View.INVISIBLE);
		menuHeader.findViewById(R.id.item_r3).setVisibility(codes.length() > 4 ? View.VISIBLE : View.INVISIBLE);
	}

	private void setupQuickItem(TextView tile, int code) {
		Activity activity = getActivity();
		// Both arrays are indexed directly by the code; codes 0, 8 and 9 get an empty title and a
		// null listener.
		View.OnClickListener[] listeners = {null, new DeclarationStatusClickListener(activity), new EnterpriseDeclarationClickListener(activity),
				new DualDeclarationClickListener(activity), new TariffPaymentClickListener(activity), new GateReleaseClickListener(activity),
				new ClearanceStatusClickListener(activity), new InspectionStatusClickListener(activity), null, null,
				new CustomsStatisticsClickListener(activity), new InspectionStatisticsClickListener(activity)};
		String[] titles = {"", "报关状态", "企业报关", "一单两报", "关税支付", "闸口放行", "通关状态", "报检状态", "", "", "报关统计", "报检统计"};
		tile.setText(titles[code]);
		// Codes 0 to 2 take hsend, code 3 takes two, and every other code takes done, drawn on the
		// left.
		tile.setCompoundDrawablesWithIntrinsicBounds(code < 3 ? R.drawable.hsend : code == 3 ? R.drawable.two : R.drawable.done, 0, 0, 0);
		tile.setOnClickListener(listeners[code]);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// These three open Slib_MenuActivity at index 0, 2 or 3 respectively, flagged as coming
		// from home.
		if (id == R.id.d_1 || id == R.id.check_report || id == R.id.card_apply) {
			Intent intent = new Intent(getActivity(), Slib_MenuActivity.class);
			intent.putExtra("index", id == R.id.d_1 ? 0 : id == R.id.check_report ? 2 : 3);
			intent.putExtra("fromHome", true);
			startActivity(intent);
		} else if (id == R.id.mail_reporting) {
			// The login page gets the stored user name and validate string as query values. It
			// opens for result 15, with RequestCode 15 also in the extras.
			Intent intent = new Intent(getActivity(), CustomWebActivity.class);
			intent.putExtra("RequestCode", 15);
			intent.putExtra("url", "https://declare.portal.example/jcjgz/applogin.do?UserId=" + ApiUtils.getUserName(getActivity())
					+ "&ValidateStr=" + ApiUtils.getValidateStr(getActivity()));
			startActivityForResult(intent, 15);
		} else if (id == R.id.home_news || id == R.id.news) {
			startActivity(new Intent(getActivity(), NewsActivity.class));
		} else if (id == R.id.home_quick) {
			startActivity(new Intent(getActivity(), MQuikActivity.class));
		} else {
			ToastUtils.showToast(getActivity(), "尚未开通");
		}
	}

	private void loadMessages() {
		HashMap<String, String> headers = new HashMap<String, String>();
		// MessageType "0" is the only value this call sends; the reply goes to
		// HomeNewsListListener.
		headers.put("MessageType", "0");
		EventTracker.request(getActivity(), "https://203.0.113.10:8893/api/message/GetList", "initData", headers,
				new HomeNewsListListener(this));
	}

	private void loadMessageTypes() {
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("", "");
		// Reached only through reloadTypes; HomeTypeListListener handles the reply.
		EventTracker.request(getActivity(), "https://203.0.113.10:8893/api/message/GetMessageType", "initTypeData",
				headers, new HomeTypeListListener(this));
	}

	private void openWebPage() {
		// url comes from setUrl, and the page opens for result 4.
		if (webEnabled) {
			Intent intent = new Intent(getActivity(), CustomWebActivity.class);
			intent.putExtra("url", url);
			startActivityForResult(intent, 4);
		}
	}

	public static String[] getCachedItems() {
		return cachedItems;
	}

	public static int getPageCount() {
		return pageCount;
	}

	public static int[] getIconIds(HomeFragment fragment) {
		return fragment.iconIds;
	}

	public static ViewPager getViewPager(HomeFragment fragment) {
		return fragment.viewPager;
	}

	public static ViewPagerIndicator getIndicator(HomeFragment fragment) {
		return fragment.indicator;
	}

	public static ArrayList<MessageList> getMessageList(HomeFragment fragment) {
		return fragment.messages;
	}

	public static MessageListAdapter getAdapter(HomeFragment fragment) {
		return fragment.adapter;
	}

	public static void reloadTypes(HomeFragment fragment) {
		fragment.loadMessageTypes();
	}

	public static void reloadMessages(HomeFragment fragment) {
		fragment.loadMessages();
	}

	public static PullToRefreshListView getPullToRefreshView(HomeFragment fragment) {
		return fragment.refreshList;
	}

	public static boolean isLoadingEnabled(HomeFragment fragment) {
		return fragment.loadingEnabled;
	}

	public static void setLoadingEnabled(HomeFragment fragment, boolean enabled) {
		fragment.loadingEnabled = enabled;
	}

	public static ArrayList<MessageTypeList> getTypeList(HomeFragment fragment) {
		return fragment.typeList;
	}

	public static void setNames(HomeFragment fragment, ArrayList<String> names) {
		fragment.names = names;
	}

	public static ArrayList<String> getNames(HomeFragment fragment) {
		return fragment.names;
	}

	public static void setSelectedIndex(HomeFragment fragment, int index) {
		fragment.selectedIndex = index;
	}

	public static int getSelectedIndex(HomeFragment fragment) {
		return fragment.selectedIndex;
	}

	public static int getHeaderCount(HomeFragment fragment) {
		return fragment.listView.getHeaderViewsCount();
	}

	public static void setUrl(HomeFragment fragment, String url) {
		fragment.url = url;
	}

	public static void openWebPageStatic(HomeFragment fragment) {
		fragment.openWebPage();
	}
}
