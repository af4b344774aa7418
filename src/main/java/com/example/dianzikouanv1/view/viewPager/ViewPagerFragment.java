/*
 * Shows the list of messages for one message type on a pager page, loading them from a remote list
 * endpoint. It also offers a search box that queries the same endpoint by subject. onCreateView
 * builds and wires the view once per instance and reuses it afterwards. Requests go through
 * EventTracker with callback objects that receive this fragment. Public static accessors expose
 * the private list, adapter, loading view, url and search box to code outside the class. The
 * refresh flag, search visibility, scroll state and drag state are static, so every instance
 * shares them, and canDoRefresh combines them.
 */
package com.example.dianzikouanv1.view.viewPager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import com.example.dianzikouanv1.CustomWebActivity;
import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.fragment.HomeFragment;
import com.example.dianzikouanv1.model.MessageList;
import com.mingle.widget.LoadingView;

import in.srain.cube.app.CubeFragment;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ViewPagerTouchListener;
import unnamed.ViewPagerScrollListener;
import unnamed.NewsListCallback;
import unnamed.SearchCallback;
import unnamed.SearchAnimationListener;
import unnamed.MessageAdapter;
import unnamed.NewsItemClickListener;
import unnamed.EventTracker;
import unnamed.ListTouchHandler;
import unnamed.SwipeTouchListener;

/**
 * The lint check is suppressed because the only constructor takes the message type as an argument.
 */
@SuppressLint("ValidFragment")
public class ViewPagerFragment extends CubeFragment implements View.OnClickListener {
	/**显示新闻内容的listview*/
	private ListView listView;
	/**listView对应的适配器*/
	private MessageAdapter adapter;
	/**加载动画控件*/
	private LoadingView loadingView;
	/**标识当前是否在刷新数据*/
	private static boolean refreshing = false;
	/**储存新闻内容信息对象的列表*/
	private ArrayList<MessageList> messages = new ArrayList<MessageList>();
	
	/**
	 * Cached inflated view, so later onCreateView calls skip the inflation, the listener wiring
	 * and the initial request.
	 */
	private View rootView;
	/**新闻的类别*/
	private int newsType = 0;
	/**listview的滚动状态*/
	private static int scrollState ;
	/**搜索框控件*/
	private View searchBox;
	/**搜索输入框控件*/
	private EditText searchInput;
	/**判断搜索框属性当前是否可见*/
	private static boolean searchVisible = false;
	/**listview每个item点击后打开的链接的地址*/
	private String url;
	
	/**
	 * Read once per instance, when the fragment is constructed.
	 */
	public final String[] titles = HomeFragment.getCachedItems();

	/**
	 * Static and written only by setDragState; canDoRefresh needs it to be 0.
	 */
	private static int dragState;
	
	/**
	 * The type is later sent as the MessageType request parameter.
	 */
	public ViewPagerFragment(int newsType) {
		super();
		this.newsType = newsType;
	}
	
	/**获取当前搜索框是否处于可见状态*/
	public static boolean isSearchVisible() {
		return searchVisible;
	}

	public static boolean isRefreshing() {
		return refreshing;
	}

	/**
	 * The type is sent as a decimal string, so type 2 becomes "2"; the response goes to a
	 * NewsListCallback built with this fragment.
	 */
	private void loadMessages() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("MessageType", newsType + "");
		Log.e("ViewPagerF_newsType","newsType:" + newsType);
		EventTracker.request(getActivity(), "https://203.0.113.10:8893/api/message/GetList", params, new NewsListCallback(
						this));
	}

	/**
	 * Opens whatever url was last stored through setUrl, with request code 4.
	 */
	private void openWebPage() {
		Intent intent = new Intent(getActivity(), CustomWebActivity.class);
		intent.putExtra("url", url);
		startActivityForResult(intent, 4);
	}

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The first call inflates and wires everything; later calls only refresh the adapter and
		// return the same view.
		if (rootView == null) {
			// The view is inflated with no parent, which is why InflateParams is suppressed.
			rootView = inflater.inflate(R.layout.list, null);
			rootView.findViewById(R.id.click_to_query).setOnClickListener(this);
			rootView.findViewById(R.id.query_go).setOnClickListener(this);
			searchInput = (EditText) rootView.findViewById(R.id.query_input);
			rootView.findViewById(R.id.query_input).setOnClickListener(this);
			searchBox = rootView.findViewById(R.id.query_box);
			searchBox.setOnTouchListener(new ViewPagerTouchListener(this));
			listView = (ListView) rootView.findViewById(R.id.list_view);
			adapter = new MessageAdapter(this);
			listView.setAdapter(adapter);
			ListTouchHandler touchHandler = new SwipeTouchListener(listView);
			listView.setOnTouchListener(touchHandler);
			// The swipe handler is switched on as soon as it is attached.
			touchHandler.setEnabled(true);
			listView.setOnItemClickListener(new NewsItemClickListener(this));
			listView.setOnScrollListener(new ViewPagerScrollListener(this));
			listView.setSelector(R.drawable.msg_selector);
			loadMessages();	
			loadingView = (LoadingView) rootView.findViewById(R.id.loadingView);
		} else {
			adapter.notifyDataSetChanged();
		}
		return rootView;
	}
	
	public void updateList() {
		Log.e("ViewPagerFragment","update");
		loadMessages();
	}

	/**
	 * Needs onCreateView to have run, because loadingView and searchInput are used; only Subject
	 * is sent, with surrounding spaces trimmed and no MessageType.
	 */
	private void searchMessages() {
		loadingView.setVisibility(View.VISIBLE);
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("Subject", searchInput.getText().toString().trim());
		EventTracker.request(getActivity(), "https://203.0.113.10:8893/api/message/GetList", param,
						new SearchCallback(this));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.query_go:
			searchMessages();
			InputMethodManager imm1 = (InputMethodManager) getActivity().getSystemService(
					Context.INPUT_METHOD_SERVICE);
			// This dereferences the activity's current focus, so some view must hold focus when
			// the button is clicked.
			imm1.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			break;
		case R.id.click_to_query:
			Log.e("ViewPagerFragment",searchVisible+"");
			// The button toggles: the first click shows the box, raises the keyboard and focuses
			// the input; the next click animates the box out.
			if (!searchVisible) {
				searchBox.setVisibility(View.VISIBLE);
				InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE); 
				imm.showSoftInputFromInputMethod(searchInput.getWindowToken(), 0);
				imm.toggleSoftInputFromWindow(searchInput.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
				searchInput.requestFocus();
				searchVisible = true;
			} else {
				hideSearchBox();
				// The flag is cleared at once, while the slide-out animation is still running.
				searchVisible = false;
			}
			break;
		}
	}

	private void hideSearchBox() {
		Animation slideOut = AnimationUtils.loadAnimation(getActivity(),
						R.anim.search_disappear);
		slideOut.reset();
		Log.e("ViewPagerFragment", "searchDispeart");
		// Any animation still running on the box is cancelled before the slide-out starts.
		searchBox.clearAnimation();
		searchBox.startAnimation(slideOut);
		slideOut.setAnimationListener(new SearchAnimationListener(this));
	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Returns no view; the view is built by the onCreateView override instead.
		return null;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The adapter is null until onCreateView first runs.
		if (adapter != null)
			adapter.notifyDataSetChanged();
	}

	/**
	 * Returns the fragment's own list object, typed as a raw ArrayList.
	 */
	public static ArrayList getMessages(ViewPagerFragment f) {
		return f.messages;
	}

	public static void setDragState(int state) {
		dragState = state;
	}

	public static void setUrl(ViewPagerFragment f, String url) {
		f.url = url;
	}

	public static void setSearchVisible(boolean visible) {
		searchVisible = visible;
	}

	public static void setScrollState(int state) {
		scrollState = state;
	}

	public static void startWebPage(ViewPagerFragment f) {
		f.openWebPage();
		
	}

	public static ListView getListView(ViewPagerFragment f) {
		return f.listView;
	}

	public static void dismissSearchBox(ViewPagerFragment f) {
		f.hideSearchBox();
	}

	public static int getNewsType(ViewPagerFragment f) {
		return f.newsType;
	}

	/**列表为空时总可刷新，否则仅在列表静止时可刷新*/
	public boolean canDoRefresh() {
        // With an adapter holding 0 items this returns true whatever the scroll state. With items,
        // scrollState 2 gives false, and scrollState 0 with dragState 0 gives true. A null adapter
        // falls through to the state check.
        if (adapter != null && (adapter.getCount() == 0 || listView == null)) {
            Log.e("ViewPagerFragment", "checkCanDoRefresh()");
            return true;
        }
        else if (scrollState == 0&&dragState==0) {
            return true;
        }
        return false;
    }

	public static void setRefreshing(boolean r) {
		refreshing = r;
	}

	public static LoadingView getLoadingView(ViewPagerFragment f) {
		return f.loadingView;
	}

	public static MessageAdapter getAdapter(ViewPagerFragment f) {
		return f.adapter;
	}

	public static View getSearchBox(ViewPagerFragment f) {
		return f.searchBox;
	}
	
}
