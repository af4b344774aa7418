/*
 * Fetches inspection statistics for the date in the DatePicker field, either as a summary per area
 * or per enterprise, or as a detail list for one chosen code. Nearly all state is static: the
 * lists, list view, loading view, summary adapters, load mode, tab and host context. The static
 * loaders and the response listeners from the unnamed package therefore reach that state without
 * an instance, and they address the view created last. Every request passes through send, which
 * signs it and posts it to HOST plus the path.
 */
package com.example.dianzikouanv1.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.Slib_MenuActivity;
import com.example.dianzikouanv1.model.DailyStatisticList;
import com.example.dianzikouanv1.model.DailyStatisticListComP;
import com.example.dianzikouanv1.model.DetailDailyStatisticList;
import com.example.dianzikouanv1.model.DetailDailyStatisticListComP;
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
import unnamed.ComPStatisticListener;
import unnamed.DailyStatisticAdapter;
import unnamed.DailyStatisticComPAdapter;
import unnamed.DailyStatisticListener;
import unnamed.DetailJsonListener;
import unnamed.EventTracker;
import unnamed.ItemClickListener;
import unnamed.KabjDetailListener;
import unnamed.ListRefreshTask;
import unnamed.LoadStateListener;
import unnamed.KabjtjLoadMoreTask;
import unnamed.ResponseCallback;

/**
 * 口岸报检统计: the inspection twin of KabgtjMainFragment. Tab 0 counts per inspection area, tab 1 per
 * enterprise; a row tap opens the other side for that row (level 1).
 */
public class KABJTJFragment extends Fragment implements View.OnClickListener, LoadStateListener {
	/**
	 * Static lists filled by the listeners. They outlive any one view, so rows from an earlier
	 * visit show again with the new adapters.
	 */
	public static ArrayList<DailyStatisticList> dailyList = new ArrayList<DailyStatisticList>();
	public static ArrayList<DailyStatisticListComP> dailyCompList = new ArrayList<DailyStatisticListComP>();
	public static ArrayList<DetailDailyStatisticList> detailList = new ArrayList<DetailDailyStatisticList>();
	public static ArrayList<DetailDailyStatisticListComP> detailCompList = new ArrayList<DetailDailyStatisticListComP>();
	/**
	 * Cleared at the start of every summary and detail load.
	 */
	public static ArrayList<String> codeList = new ArrayList<String>();
	private static final String HOST = "https://api.example";
	private Button orgButton, regButton;
	private static LoadingView loadingView;
	private static XListView listView;
	/**
	 * 0 shows the summary and 1 the detail, which loadDetail sets. onCreateView reads it together
	 * with tabIndex to choose which request to repeat.
	 */
	private static int loadMode = 0;
	private static int tabIndex = 0;
	/**
	 * The context send uses to read the stored user name and validate string. It is set in
	 * onCreateView, so no request can go out before a view exists.
	 */
	private static Context hostActivity = null;
	private static CommonAdapter<DailyStatisticList> dailyAdapter;
	private static CommonAdapter<DailyStatisticListComP> dailyCompAdapter;
	private static EditText dateInput;
	private CommonAdapter<DetailDailyStatisticList> detailAdapter;
	private CommonAdapter<DetailDailyStatisticListComP> detailCompAdapter;
	private String orgCode, title;
	private DecimalFormat decimalFormat;

	/**
	 * Each new instance resets the shared mode and tab, so it opens on the per-area summary.
	 */
	public KABJTJFragment() {
		loadMode = 0;
		tabIndex = 0;
	}

	public static void loadDailyStatistic() {
		loadMode = 0;
		// Precondition: onCreateView must already have set loadingView and dateInput, which send
		// reads.
		loadingView.setVisibility(View.VISIBLE);
		dailyList.clear();
		codeList.clear();
		// The adapter is null until the first onCreateView; the list is cleared either way.
		if (dailyAdapter != null) {
			dailyAdapter.notifyDataSetChanged();
		}
		send("/eciq/DoDailyStatistic", null, null, new DailyStatisticListener());
	}

	public static void loadDailyStatisticByReg() {
		loadMode = 0;
		loadingView.setVisibility(View.VISIBLE);
		dailyCompList.clear();
		codeList.clear();
		if (dailyCompAdapter != null) {
			dailyCompAdapter.notifyDataSetChanged();
		}
		send("/eciq/DoDailyStatisticByReg", null, null, new ComPStatisticListener());
	}

	/**
	 * Sets level, mode and title before clearing detailList and sending the OrgCode request, whose
	 * reply KabjDetailListener handles.
	 */
	public static void callLoadDetailByOrg(KABJTJFragment frag, String code, String title) {
		frag.loadDetail(title);
		detailList.clear();
		send("/eciq/DoUnitDailyStatistic", "OrgCode", code, new KabjDetailListener(frag));
	}

	public static void callLoadDetailByRegCode(KABJTJFragment frag, String code, String title) {
		frag.loadDetail(title);
		detailCompList.clear();
		// Same as the org version, but keyed by DeclRegCode, signed with ENT, and the reply goes
		// to DetailJsonListener.
		send("/eciq/DoUnitDailyStatisticByReg", "DeclRegCode", code, new DetailJsonListener(frag));
	}

	private void loadDetail(String companyCname) {
		// Tells the host activity the fragment is now one level deep, then sets the title to the
		// given name.
		Slib_MenuActivity.setFragmentLevel(1);
		loadMode = 1;
		loadingView.setVisibility(View.VISIBLE);
		codeList.clear();
		Slib_MenuActivity.setTitleText(companyCname);
	}

	/** Signed request of ApiUtils.signDeclRequest (summary) or signDeclCodeRequest (codeKey given). */
	private static void send(String path, String codeKey, String code, ResponseCallback listener) {
		// One timestamp of 14 digits in yyyyMMddHHmmss goes both into ts and into the signature,
		// so the two always match within a request.
		String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		// The trimmed date text is both sent as DeclDate and signed.
		String declDate = dateInput.getText().toString().trim();
		String userId = ApiUtils.getKabjName(hostActivity);
		String validateStr = ApiUtils.getKabjValidate(hostActivity);
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("appid", ApiUtils.getAppId());
		parameters.put("userId", userId);
		parameters.put("validateStr", validateStr);
		parameters.put("ver", "1.0");
		parameters.put("ts", timeStamp);
		parameters.put("DeclDate", declDate);
		String sig;
		// Summary requests carry no code. Detail requests add the code under codeKey and sign it
		// with ECIQ when the key is OrgCode, and with ENT otherwise.
		if (codeKey == null) {
			sig = ApiUtils.signDeclRequest(userId, validateStr, timeStamp, declDate, path);
		} else {
			parameters.put(codeKey, code);
			sig = ApiUtils.signDeclCodeRequest(userId, validateStr, timeStamp, declDate, code, path,
					"OrgCode".equals(codeKey) ? "ECIQ" : "ENT");
		}
		parameters.put("sig", sig);
		EventTracker.sendRequest(hostActivity, HOST + path, parameters, listener);
	}

	public static EditText getDateInput() {
		return dateInput;
	}

	public static int getTabIndex() {
		return tabIndex;
	}

	public static LoadingView getLoadingView() {
		return loadingView;
	}

	public static Context getHostActivity() {
		return hostActivity;
	}

	public static XListView getListView() {
		return listView;
	}

	public static CommonAdapter getDailyAdapter() {
		return dailyAdapter;
	}

	public static CommonAdapter getDailyCompAdapter() {
		return dailyCompAdapter;
	}

	@Override
	public void onRefreshStart() {
		// The refresh task runs 1.5 seconds later on the UI thread.
		listView.postDelayed(new ListRefreshTask(this), 1500);
	}

	@Override
	public void onLoadMoreStart() {
		listView.postDelayed(new KabjtjLoadMoreTask(this), 1000);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_kabgtj_main, null);
		loadingView = (LoadingView) view.findViewById(R.id.loadingView);
		hostActivity = getActivity();
		listView = (XListView) view.findViewById(R.id.complain_list_view);
		// Load-more stays off, so only pull-to-refresh reaches this fragment's listener.
		listView.setPullLoadEnable(false);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(new ItemClickListener(this));
		// New adapters are built over the same static lists on every view creation; both use the
		// kabjtj_detail_item layout.
		dailyAdapter = new DailyStatisticAdapter(this, getActivity(), dailyList, R.layout.kabjtj_detail_item);
		dailyCompAdapter = new DailyStatisticComPAdapter(this, getActivity(), dailyCompList,
				R.layout.kabjtj_detail_item);
		orgButton = (Button) view.findViewById(R.id.btn_statistic);
		regButton = (Button) view.findViewById(R.id.btn_agent);
		orgButton.setText("按检区统计");
		regButton.setText("按企业统计");
		orgButton.setOnClickListener(this);
		regButton.setOnClickListener(this);
		dateInput = (EditText) view.findViewById(R.id.dateEdit);
		((DatePicker) dateInput).setDateFormat(new SimpleDateFormat("yyyy-MM-dd"));
		decimalFormat = new DecimalFormat("#.##");
		Slib_MenuActivity.setChildFragmentName("口岸报检统计");
		// A freshly constructed instance always takes a summary branch, because the constructor
		// reset loadMode. The detail branches run only when this same instance recreates its view
		// after loadDetail, reusing its orgCode and title. Any Exception is printed, and the view
		// is still returned.
		try {
			if (tabIndex == 0) {
				if (loadMode == 0)
					loadDailyStatistic();
				else
					callLoadDetailByOrg(this, orgCode, title);
			} else {
				if (loadMode == 0)
					loadDailyStatisticByReg();
				else
					callLoadDetailByRegCode(this, orgCode, title);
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
		return object == null ? "" : object + "";
	}

	@Override
	public void onStart() {
		// The menu is closed on start and on resume, and the toggle view is hidden on stop and
		// shown again on resume.
		Slib_MenuActivity.closeMenu();
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		Slib_MenuActivity.closeMenu();
		Slib_MenuActivity.hideToggleView();
	}

	@Override
	public void onResume() {
		Slib_MenuActivity.closeMenu();
		Slib_MenuActivity.showToggleView();
		super.onResume();
	}

	private void switchTab() {
		Slib_MenuActivity.setTitleText("口岸报检统计");
		// Whichever button is current gets the left focused background and grey text; the other
		// gets the right background and black text.
		Button focused = tabIndex == 0 ? orgButton : regButton;
		Button other = tabIndex == 0 ? regButton : orgButton;
		focused.setBackgroundResource(R.drawable.tab_background_left_focused);
		focused.setTextColor(Color.parseColor("#D0D0D0"));
		other.setBackgroundResource(R.drawable.tab_background_right);
		other.setTextColor(Color.BLACK);
		if (tabIndex == 0) {
			loadDailyStatistic();
		} else {
			loadDailyStatisticByReg();
		}
	}

	@Override
	public void onClick(View v) {
		// Any clicked view other than btn_agent selects tab 0.
		tabIndex = v.getId() == R.id.btn_agent ? 1 : 0;
		try {
			// An Exception while switching is printed and not rethrown.
			switchTab();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static DecimalFormat getDecimalFormat(KABJTJFragment frag) {
		return frag.decimalFormat;
	}

	public static void setOrgCode(KABJTJFragment frag, String orgCode) {
		frag.orgCode = orgCode;
	}

	public static String getOrgCode(KABJTJFragment frag) {
		return frag.orgCode;
	}

	public static void setTitle(KABJTJFragment frag, String title) {
		frag.title = title;
	}

	public static String getTitle(KABJTJFragment frag) {
		return frag.title;
	}

	public static void setDetailAdapter(KABJTJFragment frag, CommonAdapter adapter) {
		frag.detailAdapter = adapter;
	}

	public static CommonAdapter getDetailAdapter(KABJTJFragment frag) {
		return frag.detailAdapter;
	}

	public static void setDetailCompAdapter(KABJTJFragment frag, CommonAdapter adapter) {
		frag.detailCompAdapter = adapter;
	}

	public static CommonAdapter getDetailCompAdapter(KABJTJFragment frag) {
		return frag.detailCompAdapter;
	}

	/**
	 * Uses only the static list view; the argument is not read.
	 */
	public static void refreshList(KABJTJFragment frag) {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setRefreshTime("刚刚");
	}
}
