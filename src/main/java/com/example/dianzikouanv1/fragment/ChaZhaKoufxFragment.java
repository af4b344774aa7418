/*
 * Runs the gate-release status search. Two tabs set searchState to declaration-number or bill-id
 * mode, and the number is typed, scanned, or filled from an example. searchDelayed shows the
 * loading view and posts a ZhakouDelayedQuery. queryManifest sends a paged request through
 * EventTracker with a ZhakouBatchCallback. Results live in rows, which the ZhakouItemAdapter
 * shares and displays in an XListView. Helper classes reach the private state only through the
 * public static accessors at the end. An empty search first shows a hint and sets hintShown, and a
 * later empty search while it is still set fills an example and searches it.
 */
package com.example.dianzikouanv1.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.Slib_MenuActivity;
import com.example.dianzikouanv1.model.Row;
import com.example.dianzikouanv1.view.XListView;
import com.mingle.widget.LoadingView;
import com.xinbo.utils.ToastUtils;
import com.xinbo.widget.CommonAdapter;
import com.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import unnamed.EventTracker;
import unnamed.LoadStateListener;
import unnamed.ZhakouBatchCallback;
import unnamed.ZhakouDelayedQuery;
import unnamed.ZhakouItemAdapter;
import unnamed.ZhakouRefreshTask;
import unnamed.ZhakouSearchTask;
import unnamed.ZhakouTimerTask;

/**
 * 
 * 【--- 闸口放行状态查询 ---】
 * 
 */
public class ChaZhaKoufxFragment extends Fragment implements View.OnClickListener,
		LoadStateListener {

	private XListView listView;
	private View declTab, billTab;
	private CommonAdapter<Row> adapter;
	private TextView declTabText, billTabText;
	private EditText searchInput;
	/**
	 * The same list instance is handed to the adapter, so changes made here followed by a notify
	 * on the adapter appear in the list.
	 */
	public ArrayList<Row> rows = new ArrayList<Row>();
	/**
	 * Always reset to 1 before each query, and never advanced anywhere in this class.
	 */
	private int pageIndex = 1;
	private LoadingView loadingView;
	private final int stateUnset = -1;
	/**
	 * Selects which request parameter queryManifest fills: BillId for 1, DeclNo for 2. It starts
	 * in declaration-number mode.
	 */
	private final int stateBillId = 1, stateDeclNo = 2;
	private int searchState = stateDeclNo;
	/**
	 * Remembers that the empty-input hint was already shown, so the next empty search switches to
	 * the example instead. It is cleared only through setHintShown.
	 */
	private boolean hintShown = false;

	@Override
	public void onRefreshStart() {
		// Pull-to-refresh waits 500 ms on the list's message queue before running the search task.
		listView.postDelayed(new ZhakouSearchTask(this), 500);
	}

	@Override
	public void onLoadMoreStart() {
		// setPullLoadEnable(false) in onCreateView means the list does not start a load-more
		// unless that setting is changed.
		listView.postDelayed(new ZhakouRefreshTask(this), 1000);
	}

	/**
	 * 列表刷新完成，恢复刷新状态
	 */
	private void stopListRefreshing() {
		// Both the header and the footer are reset, so whichever gesture started the load stops
		// animating.
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.chazha_koufx_frgmt, null);
		loadingView = (LoadingView) rootView.findViewById(R.id.loadingview);
		listView = (XListView) rootView.findViewById(R.id.plv_reslist);
		adapter = new ZhakouItemAdapter(this, getActivity(), rows,
				R.layout.chazha_koufx_frgmtitem);
		// Only pull-to-refresh is enabled, which fits queryManifest always asking for the first
		// page.
		listView.setPullLoadEnable(false);
		listView.setXListViewListener(this);
		listView.setAdapter(adapter);
		searchInput = (EditText) rootView.findViewById(R.id.tv_queryCondition);
		Button queryButton = (Button) rootView.findViewById(R.id.btn_query);
		declTab = rootView.findViewById(R.id.ll_declNumQuery);
		billTab = rootView.findViewById(R.id.ll_proposalNumQuery);
		declTabText = (TextView) rootView.findViewById(R.id.tv_declNumQuery);
		billTabText = (TextView) rootView
				.findViewById(R.id.tv_proposalNumQuery);
		declTab.setOnClickListener(this);
		billTab.setOnClickListener(this);
		queryButton.setOnClickListener(this);
		((LinearLayout) rootView.findViewById(R.id.ll_scaning))
				.setOnClickListener(this);
		// Sets the title shown by the host menu activity through its static method.
		Slib_MenuActivity.setChildFragmentName("闸口放行状态");
		return rootView;
	}

	private void switchToDeclMode() {
		declTabText.setTextColor(Color.BLACK);
		billTabText.setTextColor(Color.parseColor("#D0D0D0"));
		// Clearing the input stops a number typed for one mode being sent under the other mode's
		// parameter name.
		searchInput.setText("");
		searchState = stateDeclNo;
		
		declTab.setBackgroundResource(R.drawable.tabpagertitle_selected);
		billTab.setBackgroundResource(R.drawable.tabpagertitle_normal);

		searchInput.setHint("请输入报检单号");
	}

	private void switchToBillMode() {
		billTabText.setTextColor(Color.BLACK);
		declTabText.setTextColor(Color.parseColor("#D0D0D0"));
		searchInput.setText("");
		searchState = stateBillId;

		declTab.setBackgroundResource(R.drawable.tabpagertitle_normal);
		billTab.setBackgroundResource(R.drawable.tabpagertitle_selected);
		
		searchInput.setHint("请输入提单号");
	}

	private void doSearch() {
		// The text is trimmed first, so input made only of spaces counts as empty and takes the
		// hint path.
		if ("".equals(searchInput.getText().toString().trim())) {
			showHintOrExample();
		} else {
			// The loading view is shown and the keyboard hidden before searchDelayed, which also
			// makes the loading view visible.
			loadingView.setVisibility(View.VISIBLE);
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
					Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(searchInput.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
			searchDelayed(searchInput.getText().toString().trim());
		}
	}

	private void showHintOrExample() {
		if (!hintShown) {
			hintShown = true;
			// The one-second ZhakouTimerTask is given this fragment. The toast asks for a quick
			// second tap to see an example.
			new Timer().schedule(new ZhakouTimerTask(this), 1000L);
			if (getActivity() != null)
				ToastUtils.showToast(getActivity(), "请输入单号或快速双击查询查看示例");
		} else {
			fillExample();
			if (getActivity() != null)
				ToastUtils.showToast(getActivity(), "显示示例");
		}
	}

	private void fillExample() {
		// searchState is only ever assigned 1 or 2 here, so one of the two example numbers is
		// always written before the search.
		switch (searchState) {
		case stateBillId:
			searchInput.setText("MSCUHP126348");
			break;
		case stateDeclNo:
			searchInput.setText("399500116003352");
			break;
		}
		searchDelayed(searchInput.getText().toString().trim());
	}

	/**
	 * 延迟进行请求，展现动画
	 */
	private void searchDelayed(String str) {
		loadingView.setVisibility(View.VISIBLE);
		// The 500 ms delay lets the loading animation show before the query task runs with the
		// given text.
		loadingView.postDelayed(new ZhakouDelayedQuery(this, str), 500L);
	}

	/**
	 * 进行请求
	 */
	private void queryManifest(String str) {
		String url = "https://203.0.113.10:5631/Controllers/ManifestQueryAction.ashx?__method=s";
		// Every query asks for page 1 with a page size of 5, so at most the first five matches are
		// requested.
		pageIndex = 1;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("PageIndex", pageIndex + "");
		params.put("PageSize", "5");
		
		// Only one of BillId or DeclNo is put into the map, depending on the current mode.
		switch (searchState) {
		case stateBillId:
			params.put("BillId", str);
			break;
		case stateDeclNo:
			params.put("DeclNo", str);
			break;
		}
		
		Log.e("ChaZhaKouFragment", "code:" + str + "--searchState:" + searchState +  "--map:" + params.toString());
		
		// The callback object receives this fragment, and the callback reaches the list through
		// the static accessors.
		EventTracker.request(getActivity(), url, params, new ZhakouBatchCallback(this));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A scan from CaptureActivity returns the code in the "result" extra. The request code is
		// not checked, and the query runs at once without the delayed loading view.
		if (resultCode == Activity.RESULT_OK) {
			Bundle bundle = data.getExtras();
			String scanResult = bundle.getString("result");
			searchInput.setText(scanResult);
			queryManifest(searchInput.getText().toString().trim());
			Slib_MenuActivity.closeMenu();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Maps the codes Y, N, C and Y1 to display text. Null and any other code are returned
	 * unchanged, so "Y1" becomes 堆场放行 while "X" stays "X".
	 */
	public String translateStatus(String status) {
		if (status != null) {
			if (status.equals("Y")) {
				status = "直接放行";
			} else if (status.equals("N")) {
				status = "未放行";
			} else if (status.equals("C")) {
				status = "拆单报检单放行";
			} else if (status.equals("Y1")) {
				status = "堆场放行";
			}
		}
		return status;
	}

	/**
	 * Non-null values become their string form. Null takes neither assignment and returns the
	 * initial "".
	 */
	public String textOf(Object str) {
		String text = "";

		if (str != null) {
			text = str + "";
		} else if ((str + "").equals("null")) {
			text = "";
		}

		return text;
	}

	@Override
	public void onStart() {
		Log.e("AllDeclareMessage", "onStart");
		// The menu is closed both when the fragment starts and after it stops.
		Slib_MenuActivity.closeMenu();
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		Slib_MenuActivity.closeMenu();
		Log.e("AllDeclareMessage", "onStop");
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_declNumQuery:
			switchToDeclMode();
			break;
		case R.id.ll_proposalNumQuery:
			switchToBillMode();
			break;
		case R.id.ll_scaning:
			// Request code 1 starts the scanner, and its result arrives in onActivityResult.
			Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
			startActivityForResult(openCameraIntent, 1);
			break;
		case R.id.btn_query:
			doSearch();
			break;
		default:
			break;
		}
	}

	/**
	 * These static accessors exist so that the task and callback classes can read and drive this
	 * fragment's private state.
	 */
	public static LoadingView getLoadingView(ChaZhaKoufxFragment fragment) {
		return fragment.loadingView;
	}

	public static CommonAdapter<Row> getAdapter(ChaZhaKoufxFragment fragment) {
		return fragment.adapter;
	}

	public static EditText getSearchInput(ChaZhaKoufxFragment fragment) {
		return fragment.searchInput;
	}

	public static void startSearch(ChaZhaKoufxFragment fragment, String str) {
		fragment.queryManifest(str);
	}

	public static void finishRefresh(ChaZhaKoufxFragment fragment) {
		fragment.stopListRefreshing();
	}

	public static void setHintShown(ChaZhaKoufxFragment fragment, boolean hintShown) {
		fragment.hintShown = hintShown;
	}

	public static int getSearchState(ChaZhaKoufxFragment fragment) {
		return fragment.searchState;
	}
}
