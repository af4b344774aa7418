/*
 * Runs one of three searches over a transport and a voyage: searchMode 0 queries manifests, 1
 * arrivals and 2 tallies. Each search uses its own /cusmftstats path and its own response listener
 * that receives this fragment. The adapters built in initViews wrap the public static lists.
 * Static setters and getters expose searchMode, searchType and several views to other classes.
 * onClick checks that both transport and voyage are filled before any request is sent.
 */
package com.example.dianzikouanv1.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.model.ArrivalDatum;
import com.example.dianzikouanv1.model.ManifestDatum;
import com.example.dianzikouanv1.model.TallyDatum;
import com.example.dianzikouanv1.view.XListView;
import com.mingle.widget.LoadingView;
import com.xinbo.utils.ToastUtils;
import com.xinbo.widget.CommonAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import unnamed.ApiUtils;
import unnamed.ArrivalAdapter;
import unnamed.ArrivalDataListener;
import unnamed.EventTracker;
import unnamed.ManifestAdapter;
import unnamed.ManifestSearchListener;
import unnamed.ManifestSearchSpinnerListener;
import unnamed.TallyAdapter;
import unnamed.TallyDataListener;
import unnamed.TypeSelectListener;

public class ManifestSearchFragment extends Fragment implements
		View.OnClickListener {
	/**
	 * 0 means manifest, 1 arrival and 2 tally; any other value makes the search button send
	 * nothing.
	 */
	private int searchMode = 0;
	private XListView resultList;
	public static ArrayList<ManifestDatum> manifestList = new ArrayList<ManifestDatum>();
	public static ArrayList<ArrivalDatum> arrivalList = new ArrayList<ArrivalDatum>();
	public static ArrayList<TallyDatum> tallyList = new ArrayList<TallyDatum>();
	private static CommonAdapter<ManifestDatum> manifestAdapter;
	private static CommonAdapter<ArrivalDatum> arrivalAdapter;
	private static CommonAdapter<TallyDatum> tallyAdapter;
	private LoadingView loadingView;
	private Spinner typeSpinner;
	private Spinner stateSpinner;
	private Button searchButton;
	private EditText transportEdit, voyageEdit, billEdit, noEdit;
	private View rowView;
	/**
	 * When non-null, arrival and tally searches also send it as type, with the noEdit text as no;
	 * manifest searches ignore it.
	 */
	private String searchType;
	private String billNo;
	private View rootView = null;

	public ManifestSearchFragment() {
	}

	public static CommonAdapter getManifestAdapter() {
		return manifestAdapter;
	}

	public static CommonAdapter getArrivalAdapter() {
		return arrivalAdapter;
	}

	public static CommonAdapter getTallyAdapter() {
		return tallyAdapter;
	}
	
	public static LoadingView getLoadingView(ManifestSearchFragment fragment){
		return fragment.loadingView;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is inflated only once per instance; later calls return the cached view with
		// its typed text intact, and the loading view is hidden only on that first inflate.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_manifest_search_main, null);
			initViews(rootView);
			loadingView.setVisibility(View.GONE);
		}
		return rootView;
	}

	private void initViews(View view) {
		transportEdit = (EditText) view.findViewById(R.id.transportEdit);
		voyageEdit = (EditText) view.findViewById(R.id.voyageEdit);
		billEdit = (EditText) view.findViewById(R.id.et_billNo);
		rowView = view.findViewById(R.id.rowView);
		noEdit = (EditText) view.findViewById(R.id.et_type);
		searchButton = (Button) view.findViewById(R.id.search_button);
		searchButton.setOnClickListener(this);
		resultList = (XListView) view.findViewById(R.id.result_list);
		resultList.setPullLoadEnable(false);
		resultList.setPullRefreshEnable(false);
		loadingView = (LoadingView) view.findViewById(R.id.search_loading_view);
		typeSpinner = (Spinner) view.findViewById(R.id.searchTypeSpinner);
		typeSpinner.setOnItemSelectedListener(new ManifestSearchSpinnerListener(this));
		stateSpinner = (Spinner) view.findViewById(R.id.typeSpinner);
		stateSpinner.setOnItemSelectedListener(new TypeSelectListener(this));
		// The adapters are static and wrap the static lists, so a new instance replaces the
		// adapters while the lists keep whatever rows they already hold.
		manifestAdapter = new ManifestAdapter(
				this, getActivity(), manifestList,
				R.layout.item_message_manifest);
		arrivalAdapter = new ArrivalAdapter(
				this, getActivity(), arrivalList,
				R.layout.item_search_result);
		tallyAdapter = new TallyAdapter(
				this, getActivity(), tallyList,
				R.layout.item_search_result);
	}
	
	public static void setSearchMode(ManifestSearchFragment fragment, int searchMode){
		fragment.searchMode = searchMode;
	}

	public static void setSearchType(ManifestSearchFragment fragment, String searchType) {
		fragment.searchType = searchType;
	}
	
	public static EditText getBillEdit(ManifestSearchFragment fragment){
		return fragment.billEdit;
	}
	
	public static View getRowView(ManifestSearchFragment fragment){
		return fragment.rowView;
	}
	
	public static EditText getNoEdit(ManifestSearchFragment fragment){
		return fragment.noEdit;
	}
	
	public static String getSearchType(ManifestSearchFragment fragment){
		return fragment.searchType;
	}
	
	public static XListView getResultList(ManifestSearchFragment fragment){
		return fragment.resultList;
	}

	/**
	 * Arrival search sends transportId and voyageNo from the fields. The validation key is spelled
	 * validatestr here but validateStr in queryTally, and each map goes to buildQueryString and
	 * the request exactly as built.
	 */
	public void queryArrival() {
		loadingView.setVisibility(View.VISIBLE);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		String timeStamp = formatter.format(curDate);
		// 请求的参数
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("appid", ApiUtils.getAppId());
		parameters.put("userId", ApiUtils
				.getUserName(getActivity()));
		parameters.put("validatestr", ApiUtils
				.getValidateStr(getActivity()));
		parameters.put("transportId", transportEdit.getText().toString().trim());
		parameters.put("voyageNo", voyageEdit.getText().toString().trim());
		if (searchType != null) {
			parameters.put("type", searchType);
			parameters.put("no", noEdit.getText().toString().trim());
		}
		parameters.put("ver", "1.0");
		parameters.put("ts", timeStamp);
		StringBuffer sb = ApiUtils.buildQueryString(parameters);
		Log.e("----2343", sb.toString());
		// sig is added after the string it signs has been built, so it is never part of that
		// string.
		String sig = ApiUtils.signRequest(sb.toString(),
				"/cusmftstats/DoArrivalSearch");
		parameters.put("sig", sig);
		Log.e("ManifestSearchFragment", parameters.toString());
		EventTracker.sendRequest(getActivity(), "https://api.example/cusmftstats/DoArrivalSearch", parameters,
				new ArrivalDataListener(this));
	}

	/**
	 * Tally search sends the same parameters as queryArrival apart from the key spelling, posted
	 * to the tally path with TallyDataListener.
	 */
	public void queryTally() {
		loadingView.setVisibility(View.VISIBLE);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		String timeStamp = formatter.format(curDate);
		
		// 请求的参数
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("validateStr", ApiUtils
				.getValidateStr(getActivity()));
		parameters.put("appid", ApiUtils.getAppId());
		parameters.put("userId", ApiUtils
				.getUserName(getActivity()));
		parameters.put("transportId", transportEdit.getText().toString().trim());
		parameters.put("voyageNo", voyageEdit.getText().toString().trim());
		if (searchType != null) {
			parameters.put("type", searchType);
			parameters.put("no", noEdit.getText().toString().trim());
		}
		parameters.put("ver", "1.0");
		parameters.put("ts", timeStamp);
		StringBuffer sb = ApiUtils.buildQueryString(parameters);
		Log.e("----2343", sb.toString());
		String sig = ApiUtils.signRequest(sb.toString(),
				"/cusmftstats/DoTallySearch");
		parameters.put("sig", sig);
		Log.e("ManifestSearchFragment", parameters.toString());
		EventTracker.sendRequest(getActivity(), "https://api.example/cusmftstats/DoTallySearch", parameters,
				new TallyDataListener(this));
	}

	/**
	 * Manifest search sends transportName instead of transportId and ignores searchType.
	 */
	public void queryManifest() {
		loadingView.setVisibility(View.VISIBLE);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
		String timeStamp = formatter.format(curDate);
		billNo = billEdit.getText().toString().trim();
		Log.e("billNo", billNo);
		// 请求的参数
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("appid", ApiUtils.getAppId());
		parameters.put("userId", ApiUtils
				.getUserName(getActivity()));
		parameters.put("validatestr", ApiUtils
				.getValidateStr(getActivity()));
		parameters.put("transportName", transportEdit.getText().toString().trim());
		parameters.put("voyageNo", voyageEdit.getText().toString().trim());
		// billNo is trimmed field text and is never null, so it is sent even when the field is
		// empty.
		if(billNo != null)
			parameters.put("billNo", billNo);
		parameters.put("ver", "1.0");
		parameters.put("ts", timeStamp);
		StringBuffer sb = ApiUtils.buildQueryString(parameters);
		Log.e("----2343", sb.toString());
		String sig = ApiUtils.signRequest(sb.toString(),
				"/cusmftstats/DoManifestSearch");
		parameters.put("sig", sig);
		Log.e("ManifestSearchFragment", parameters.toString());
		EventTracker.sendRequest(getActivity(), "https://api.example/cusmftstats/DoManifestSearch", parameters,
				new ManifestSearchListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_button:
			// Both fields must be non-empty after trimming; otherwise only a toast is shown, with
			// no request and no loading view.
			if (!transportEdit.getText().toString().trim().equals("")
					&& !voyageEdit.getText().toString().trim().equals("")) {
				if (searchMode == 0) {
					queryManifest();
				} else if (searchMode == 1) {
					queryArrival();
				} else if (searchMode == 2) {
					queryTally();
				}
			} else {
				ToastUtils.showToast(getActivity(), "运输工具信息或航次信息不可为空");
			}
			break;
		}
	}
}
