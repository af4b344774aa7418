/*
 * Shows daily customs-declaration statistics in two tabs, plus a detail level for one code. Tab 0
 * is fed by /tcs/DoDailyStatistic and tab 1 by /tcs/DoDailyStatisticByAgent; the detail level is
 * reached through queryCustomsDetailFor or queryAgentDetailFor. Each query clears the shared
 * lists, shows the loading view, signs a timestamped parameter map and hands it to EventTracker
 * together with a response listener. The widgets, lists, adapters, tabIndex and loadMode are
 * static, so the static query methods and helper classes reach them without an instance.
 * onCreateView must have run before any query, because every query touches loadingView and
 * dateEdit.
 */
package com.example.dianzikouanv1.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.Slib_MenuActivity;
import com.example.dianzikouanv1.model.BGDailyDetailList;
import com.example.dianzikouanv1.model.BGDailyDetailListComP;
import com.example.dianzikouanv1.model.BGDailyStatisticList;
import com.example.dianzikouanv1.model.BGDailyStatisticListComP;
import com.example.dianzikouanv1.view.XListView;
import com.mingle.widget.LoadingView;
import com.xinbo.widget.CommonAdapter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import net.kapati.widgets.DatePicker;

import unnamed.ApiUtils;
import unnamed.AgentDailyStatisticAdapter;
import unnamed.CustomsDailyStatisticAdapter;
import unnamed.EventTracker;
import unnamed.FragmentRefreshTask;
import unnamed.KabgBatchQueryResponseListener;
import unnamed.KabgComPBatchResponseListener;
import unnamed.KabgtjDetailComPResponseListener;
import unnamed.KabgtjDetailResponseListener;
import unnamed.ListItemClickListener;
import unnamed.KabgtjListRefreshTask;
import unnamed.LoadStateListener;

public class KabgtjMainFragment extends Fragment implements View.OnClickListener, LoadStateListener {
	/**
	 * Summary rows for tab 0; statisticAdapter is built over this very list, so changes to it
	 * appear once that adapter is notified.
	 */
	public static ArrayList<BGDailyStatisticList> dailyStatisticList = new ArrayList<BGDailyStatisticList>();
	/**
	 * Cleared together with the summary or detail list at the start of every query.
	 */
	public static ArrayList<String> zeroList = new ArrayList<String>();
	public static ArrayList<BGDailyDetailList> detailList = new ArrayList<BGDailyDetailList>();
	public static ArrayList<BGDailyStatisticListComP> dailyStatisticComPList = new ArrayList<BGDailyStatisticListComP>();
	public static ArrayList<BGDailyDetailListComP> detailComPList = new ArrayList<BGDailyDetailListComP>();
	private Button statisticButton, agentButton;
	private static LoadingView loadingView;
	private static XListView listView;
	/**
	 * 0 means the summary level is shown and 1 the detail level; onCreateView reads it to decide
	 * which query to reissue.
	 */
	private static int loadMode = 0;
	/**
	 * 0 selects the customs tab and 1 the agent tab; both switchTab and onCreateView branch on it.
	 */
	private static int tabIndex = 0;
	private static Context appContext = null;
	private static CommonAdapter<BGDailyStatisticList> statisticAdapter;
	private static CommonAdapter<BGDailyStatisticListComP> statisticComAdapter;
	private static EditText dateEdit;
	private CommonAdapter<BGDailyDetailList> detailAdapter;
	private CommonAdapter<BGDailyDetailListComP> detailComAdapter;
	/**
	 * Code and title of the open detail entry, set from outside through setCusCode and
	 * setSavedTitle; when loadMode is 1, onCreateView passes them back to the detail query for
	 * either tab.
	 */
	private String cusCode, savedTitle;
	private static String inputDate;
	private DecimalFormat decimalFormat;

	/**
	 * Both static modes are reset here, so a new instance always opens on the customs summary,
	 * while a view recreated on the same instance keeps the mode it had.
	 */
	public KabgtjMainFragment() {
		loadMode = 0;
		tabIndex = 0;
	}

	/**
	 * Reloads tab 0's summary for the date in dateEdit and sets loadMode back to 0. Notifying the
	 * adapter right after clearing leaves the list empty while the request runs.
	 */
	public static void queryDailyStatistic() {
		loadMode = 0;
		loadingView.setVisibility(View.VISIBLE);
		dailyStatisticList.clear();
		zeroList.clear();
		if (statisticAdapter != null) {
			statisticAdapter.notifyDataSetChanged();
		}
		// ts is the current local time as 14 digits, from year down to second.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		String timeStamp = formatter.format(curDate);
		inputDate = dateEdit.getText().toString().trim();
		// 请求的参数
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("appid", ApiUtils.getAppId());
		parameters.put("userId", ApiUtils
				.getKabjName(appContext));
		parameters.put("validateStr", ApiUtils
				.getKabjValidate(appContext));
		parameters.put("ver", "1.0");
		parameters.put("ts", timeStamp);
		parameters.put("inputDate", inputDate);
		// The string is built before sig is put into the map, so sig itself is never part of what
		// is signed; it must stay after this step.
		StringBuffer sb = ApiUtils.buildQueryString(parameters);
		Log.e("----2343", sb.toString());
		
		String sig = ApiUtils.signRequest(sb.toString(), "/tcs/DoDailyStatistic");
		parameters.put("sig", sig);

		Log.e("KabgtjMainFragment", parameters.toString());

		EventTracker.sendRequest(appContext, "https://api.example/tcs/DoDailyStatistic", parameters,
				new KabgBatchQueryResponseListener());
	}

	/**
	 * Same flow as queryDailyStatistic but for tab 1: it clears dailyStatisticComPList, signs
	 * against the by-agent path and sends replies to KabgComPBatchResponseListener.
	 */
	public static void queryDailyStatisticByAgent() {
		loadMode = 0;
		loadingView.setVisibility(View.VISIBLE);
		dailyStatisticComPList.clear();
		zeroList.clear();
		if (statisticComAdapter != null) {
			statisticComAdapter.notifyDataSetChanged();
		}
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		String timeStamp = formatter.format(curDate);
		inputDate = dateEdit.getText().toString().trim();
		// 请求的参数
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("appid", ApiUtils.getAppId());
		parameters.put("userId", ApiUtils
				.getKabjName(appContext));
		parameters.put("validateStr", ApiUtils
				.getKabjValidate(appContext));
		parameters.put("ver", "1.0");
		parameters.put("ts", timeStamp);
		parameters.put("inputDate", inputDate);
		StringBuffer sb = ApiUtils.buildQueryString(parameters);
		Log.e("----2343", sb.toString());
		String sig = ApiUtils.signRequest(sb.toString(),
				"/tcs/DoDailyStatisticByAgent");
		parameters.put("sig", sig);
		Log.e("KabgtjMainFragment", parameters.toString());

		EventTracker.sendRequest(appContext, "https://api.example/tcs/DoDailyStatisticByAgent", parameters,
				new KabgComPBatchResponseListener());
	}

	public static EditText getDateEdit() {
		return dateEdit;
	}

	public static int getTabIndex() {
		return tabIndex;
	}

	public static LoadingView getLoadingView() {
		return loadingView;
	}

	public static Context getAppContext() {
		return appContext;
	}

	public static XListView getListView() {
		return listView;
	}

	public static CommonAdapter getStatisticAdapter() {
		return statisticAdapter;
	}

	public static CommonAdapter getStatisticComAdapter() {
		return statisticComAdapter;
	}

	/**
	 * Ends both the pull-to-refresh and load-more animations and sets the refresh-time label;
	 * other classes reach it through refreshListOf.
	 */
	private void refreshList() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}

	@Override
	public void onRefreshStart() {
		// The refresh work runs in KabgtjListRefreshTask 1.5 s later on the list's UI thread, so
		// the pull animation stays visible for at least that long.
		listView.postDelayed(new KabgtjListRefreshTask(this), 1500);
	}

	@Override
	public void onLoadMoreStart() {
		listView.postDelayed(new FragmentRefreshTask(this), 1000);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_kabgtj_main, null);
		Log.e("KabgtjMainFragment", "onCreate");
		loadingView = (LoadingView) view.findViewById(R.id.loadingView);
		// Kept static so the static query methods can pass a Context to ApiUtils and EventTracker.
		appContext = getActivity();
		listView = (XListView) view.findViewById(R.id.complain_list_view);
		listView.setPullLoadEnable(false);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(new ListItemClickListener(this));
		// Both adapters wrap the static lists directly and are rebuilt every time the view is
		// created.
		statisticAdapter = new CustomsDailyStatisticAdapter(this,
				getActivity(), dailyStatisticList, R.layout.item_license_list);
		statisticComAdapter = new AgentDailyStatisticAdapter(this,
				getActivity(), dailyStatisticComPList, R.layout.item_license_list);
		statisticButton = (Button) view.findViewById(R.id.btn_statistic);
		agentButton = (Button) view.findViewById(R.id.btn_agent);
		view.findViewById(R.id.btn_statistic).setOnClickListener(this);
		view.findViewById(R.id.btn_agent).setOnClickListener(this);
		dateEdit = (EditText) view.findViewById(R.id.dateEdit);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// The same view as dateEdit is cast to DatePicker, so it must be both. Its text is written
		// as yyyy-MM-dd, and the trimmed text is sent unchanged as the input date.
		DatePicker datePicker = (DatePicker) view.findViewById(R.id.dateEdit);
		datePicker.setDateFormat(format);
		// Keeps at most two decimals and drops trailing zeros, so 3.456 becomes 3.46 and 2.0
		// becomes 2; other code gets it through getDecimalFormat.
		decimalFormat = new DecimalFormat("#.##");
		Log.e("mEdtStart2", dateEdit + "--" + dateEdit.getText());
		Slib_MenuActivity.setChildFragmentName("口岸报关统计");
		// Reissues the query for the saved tab and level, so returning to this view reloads what
		// was shown before. Exceptions are printed and swallowed so that the view is still
		// returned.
		try {
			if (tabIndex == 0) {
				if (loadMode == 0)
					queryDailyStatistic();
				else
					queryCustomsDetail(cusCode, savedTitle);
			} else {
				if (loadMode == 0)
					queryDailyStatisticByAgent();
				else
					queryAgentDetail(cusCode, savedTitle);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}

	/**
	 * Returns the object's string form, or an empty string for null.
	 */
	public String toSafeString(Object object) {
		String result = "";
		if (object != null) {
			result = object + "";
		} else if ((object + "").equals("null")) {
			result = "";
		}
		return result;
	}

	@Override
	public void onStart() {
		Log.e("AllDeclareMessage", "onStart");
		// The menu is closed on start, stop and resume; the toggle is hidden on stop and shown
		// again on resume.
		Slib_MenuActivity.closeMenu();
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		Slib_MenuActivity.closeMenu();
		Slib_MenuActivity.hideToggleView();
		Log.e("AllDeclareMessage", "onStop");
	}

	@Override
	public void onResume() {
		Log.e("AllDeclareMessage", "onResume1");
		Slib_MenuActivity.closeMenu();
		Slib_MenuActivity.showToggleView();
		super.onResume();
	}

	/**
	 * Restyles the buttons so the chosen tab gets the focused background and grey text, and the
	 * other gets the plain background and black text. It then loads that tab's summary, which
	 * resets loadMode to 0. It reads tabIndex, so callers must set tabIndex first.
	 */
	private void switchTab() {
		Slib_MenuActivity.setTitleText("口岸报关统计");
		if (tabIndex == 0) {
			statisticButton
					.setBackgroundResource(R.drawable.tab_background_left_focused);
			statisticButton.setTextColor(Color.parseColor("#D0D0D0"));
			agentButton
					.setBackgroundResource(R.drawable.tab_background_right);
			agentButton.setTextColor(Color.BLACK);
			queryDailyStatistic();
		} else {
			statisticButton
					.setBackgroundResource(R.drawable.tab_background_right);
			statisticButton.setTextColor(Color.BLACK);
			agentButton
					.setBackgroundResource(R.drawable.tab_background_left_focused);
			agentButton.setTextColor(Color.parseColor("#D0D0D0"));
			queryDailyStatisticByAgent();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_statistic:
			// Set before switchTab because switchTab branches on it; the try keeps a failing query
			// setup from crashing the click.
			tabIndex = 0;
			try {
				switchTab();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case R.id.btn_agent:
			tabIndex = 1;
			try {
				switchTab();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}

	}

	public static int getCurrentTab() {
		return tabIndex;
	}

	/**
	 * These static accessors take the fragment so that other classes can read and set its private
	 * instance state.
	 */
	public static DecimalFormat getDecimalFormat(KabgtjMainFragment frag) {
		return frag.decimalFormat;
	}

	public static void setDetailAdapter(KabgtjMainFragment frag, CommonAdapter adapter) {
		frag.detailAdapter = adapter;
	}
	
	public static void setCusCode(KabgtjMainFragment frag, String cusCode){
		frag.cusCode = cusCode;
	}
	
	public static void queryCustomsDetailFor(KabgtjMainFragment frag, String cusCode, String title){
		frag.queryCustomsDetail(cusCode, title);
	}

	/**
	 * Opens the detail level for one customs code. It sets loadMode to 1 so a recreated view
	 * repeats this query, and shows companyCname as the title. Unlike the summary queries it sends
	 * the keys CusCode and InputDate. Its signature comes from signCusRequest over the individual
	 * values rather than over the built query string, which here is only logged.
	 */
	private void queryCustomsDetail(String cusCode, String companyCname) {
		Slib_MenuActivity.setFragmentLevel(1);
		loadMode = 1;
		loadingView.setVisibility(View.VISIBLE);
		dailyStatisticList.clear();
		zeroList.clear();
		Slib_MenuActivity.setTitleText(companyCname);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		String timeStamp = formatter.format(curDate);
		String dateString = dateEdit.getText().toString().trim();
		// 请求的参数
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("appid", ApiUtils.getAppId());
		parameters.put("userId", ApiUtils
				.getKabjName(getActivity()));
		parameters.put("validateStr", ApiUtils
				.getKabjValidate(getActivity()));
		parameters.put("ver", "1.0");
		parameters.put("CusCode", cusCode);
		parameters.put("ts", timeStamp);
		parameters.put("InputDate", dateString);
		StringBuffer sb = ApiUtils.buildQueryString(parameters);
		Log.e("----2343", sb.toString());
		String sig = ApiUtils.signCusRequest(ApiUtils
				.getKabjName(getActivity()), ApiUtils
				.getKabjValidate(getActivity()), timeStamp, dateString, cusCode,
				"/tcs/DoUnitDailyStatistic", "cusT");
		parameters.put("sig", sig);
		Log.e("initDetaildata", parameters.toString());
		EventTracker.sendRequest(getActivity(), "https://api.example/tcs/DoUnitDailyStatistic",
				parameters, new KabgtjDetailResponseListener(this));
	}

	public static String getCusCode(KabgtjMainFragment frag) {
		return frag.cusCode;
	}

	public static void setDetailComAdapter(KabgtjMainFragment frag, CommonAdapter adapter) {
		frag.detailComAdapter = adapter;
	}
	
	public static void setSavedTitle(KabgtjMainFragment frag, String title){
		frag.savedTitle = title;
	}
	
	public static void queryAgentDetailFor(KabgtjMainFragment frag, String agentCode, String title){
		frag.queryAgentDetail(agentCode, title);
	}

	/**
	 * Agent counterpart of queryCustomsDetail, with the same steps but using AgentCode, the
	 * by-agent path and the comp tag for signCusRequest. It clears detailComPList and builds no
	 * query string.
	 */
	private void queryAgentDetail(final String agentCode,
			final String companyCname) {
		Slib_MenuActivity.setFragmentLevel(1);
		loadMode = 1;
		loadingView.setVisibility(View.VISIBLE);
		detailComPList.clear();
		zeroList.clear();
		Slib_MenuActivity.setTitleText(companyCname);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		String timeStamp = formatter.format(curDate);
		String dateString = dateEdit.getText().toString().trim();
		// 请求的参数
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("appid", ApiUtils.getAppId());
		parameters.put("userId", ApiUtils
				.getKabjName(getActivity()));
		parameters.put("validateStr", ApiUtils
				.getKabjValidate(getActivity()));
		parameters.put("ver", "1.0");
		parameters.put("AgentCode", agentCode);
		parameters.put("ts", timeStamp);
		parameters.put("InputDate", dateString);

		String sig = ApiUtils.signCusRequest(ApiUtils
				.getKabjName(getActivity()), ApiUtils
				.getKabjValidate(getActivity()), timeStamp, dateString, agentCode,
				"/tcs/DoUnitDailyStatisticByAgent", "comp");
		parameters.put("sig", sig);
		Log.e("initDetaildata", parameters.toString());
		EventTracker.sendRequest(getActivity(), "https://api.example/tcs/DoUnitDailyStatisticByAgent", parameters,
				new KabgtjDetailComPResponseListener(this));
	}

	public static CommonAdapter getDetailAdapter(KabgtjMainFragment frag) {
		return frag.detailAdapter;
	}

	public static CommonAdapter getDetailComAdapter(KabgtjMainFragment frag) {
		return frag.detailComAdapter;
	}

	public static String getSavedTitle(KabgtjMainFragment frag) {
		return frag.savedTitle;
	}

	public static void refreshListOf(KabgtjMainFragment frag) {
		frag.refreshList();
	}

}
