/*
 * Runs the customs declaration status lookup. Tabs pick entry-id or bill-number mode, and the
 * input is typed, scanned, or filled from an example. queryByType posts a ChaxunDelayedQuery after
 * 2.5 s, which reaches requestHistory through queryHistory. requestHistory checks the number's
 * length and sends a tagged EventTracker request with a ChaxunQueryCallback. The results list and
 * its adapter are reached through the static accessors, and displayLastResult writes the header
 * labels from the last entry. rootView is cached, so the views and adapter are built once per
 * fragment instance.
 */
package com.example.dianzikouanv1.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.Slib_MenuActivity;
import com.example.dianzikouanv1.model.List;
import com.mingle.widget.LoadingView;
import com.xinbo.utils.ToastUtils;
import com.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import unnamed.ChaxunDelayedQuery;
import unnamed.ChaxunQueryCallback;
import unnamed.ChaxunStepAdapter;
import unnamed.ChaxunTimerTask;
import unnamed.EventTracker;

public class ChaxunFragment extends Fragment implements View.OnClickListener {
	/**
	 * Caches the inflated view. Later onCreateView calls return this same hierarchy instead of
	 * inflating again.
	 */
	private View rootView = null;
	private FragmentActivity activity = null;
	private TextView declTabText, billTabText, hintView;
	private EditText searchInput;
	private LoadingView loadingView;

	private ListView popupListView;
	private View popupView, resultPanel;
	private View declTab, billTab;

	private ListView resultList;
	private TextView entryIdLabel, billNoLabel, createDateLabel;
	private ChaxunStepAdapter resultAdapter;
	/**
	 * Filled by the query callback through getResults, and read by showLastResult and by the
	 * adapter.
	 */
	private ArrayList<List> results = new ArrayList<List>();

	private final int stateUnset = -1;
	private String[] searchLabels = { "报关单号", "提单号" };
	/**
	 * Entry-id mode (2) is the default, which matches the entry-number hint used by the
	 * declaration tab.
	 */
	private final int stateBillNo = 1, stateEntryId = 2;
	private int searchState = stateEntryId;
	private boolean hintShown = false;

	public ChaxunFragment() {
		rootView = null;
		activity = this.getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Only the first call inflates and wires the views, so the listeners and adapter are set
		// up exactly once.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.chazha_dianzi_frgmt, null);
			initViews(rootView);
			bindAdapter();
			initPlaceholder();
		}
		return rootView;
	}

	private void bindAdapter() {
		resultList.setAdapter(resultAdapter);
	}

	private void initPlaceholder() {
	}

	private void initViews(View v) {
		ImageView backBtn = (ImageView) v.findViewById(R.id.IV_back);
		Button searchBtn = (Button) v.findViewById(R.id.btn_query);
		LinearLayout scanBtn = (LinearLayout) v.findViewById(R.id.ll_scaning);
		hintView = (TextView) v.findViewById(R.id.tv_hint);

		declTab = v.findViewById(R.id.ll_entryNumQuery);
		billTab = v.findViewById(R.id.ll_proposalNumQuery);
		declTabText = (TextView) v.findViewById(R.id.tv_declNumQuery);
		billTabText = (TextView) v.findViewById(R.id.tv_proposalNumQuery);
		resultPanel = v.findViewById(R.id.rl_resultPanel);

		declTab.setOnClickListener(this);
		billTab.setOnClickListener(this);
		backBtn.setOnClickListener(this);
		scanBtn.setOnClickListener(this);
		searchBtn.setOnClickListener(this);

		LayoutInflater inflater = getActivity().getLayoutInflater();
		popupView = inflater.inflate(R.layout.popup_list, null);
		popupListView = (ListView) popupView.findViewById(R.id.popup_list);
		loadingView = (LoadingView) v.findViewById(R.id.loadingview_decl);
		resultList = (ListView) v.findViewById(R.id.lv_resultlist);
		searchInput = (EditText) v.findViewById(R.id.tv_queryCondition);
		entryIdLabel = (TextView) v.findViewById(R.id.tv_declNum);
		billNoLabel = (TextView) v.findViewById(R.id.tv_proposalNum);
		createDateLabel = (TextView) v.findViewById(R.id.tv_applyDate);
		// The adapter is built from the fragment alone, and it is bound to the list by bindAdapter
		// right after initViews.
		resultAdapter = new ChaxunStepAdapter(this);
	}

	private void clearResults() {
		// Clearing labels and results before every search means stale data disappears even when
		// the new input is empty or fails validation.
		entryIdLabel.setText("报关单号：");
		billNoLabel.setText("提单号：");
		createDateLabel.setText("申报时间：");
		results.clear();
		resultAdapter.notifyDataSetChanged();
	}

	private void doSearch() {
		clearResults();
		if ("".equals(searchInput.getText().toString().trim())) {
			showHintOrExample();
		} else {
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
					Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(searchInput.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);

			// The text is trimmed, so surrounding spaces do not count toward the 9 or 18 digit
			// length check.
			queryByType(searchState, searchInput.getText().toString().trim());
		}
	}

	private void switchToDeclMode() {
		declTabText.setTextColor(Color.BLACK);
		billTabText.setTextColor(Color.parseColor("#D0D0D0"));
		searchInput.setText("");
		searchState = stateEntryId;
		declTab.setBackgroundResource(R.drawable.tabpagertitle_selected);
		billTab.setBackgroundResource(R.drawable.tabpagertitle_normal);
		// The hint line shows an 18-digit sample, matching one of the two lengths accepted in
		// requestHistory.
		hintView.setText("请输入报关单号，例如：371420130143882583");
		searchInput.setHint("请输入报关单号");
	}

	private void switchToBillMode() {
		billTabText.setTextColor(Color.BLACK);
		declTabText.setTextColor(Color.parseColor("#D0D0D0"));
		searchInput.setText("");
		searchState = stateBillNo;
		declTab.setBackgroundResource(R.drawable.tabpagertitle_normal);
		billTab.setBackgroundResource(R.drawable.tabpagertitle_selected);
		hintView.setText("请输入提单号");
		searchInput.setHint("请输入提单号");
	}

	private void showHintOrExample() {
		// This follows the same hint-then-example pattern as the gate search. The timer task gets
		// this fragment one second later.
		if (!hintShown) {
			hintShown = true;
			new Timer().schedule(new ChaxunTimerTask(this), 1000L);
			if (getActivity() != null)
				ToastUtils.showToast(getActivity(), "请输入单号或快速双击查询查看示例");
		} else {
			fillExample();
			if (getActivity() != null)
				ToastUtils.showToast(getActivity(), "显示示例");
		}
	}

	private void fillExample() {
		// The same 18-digit number is used in both modes, and it is queried under the current
		// mode's field name.
		searchInput.setText("371420161148012569");
		queryByType(searchState, searchInput.getText().toString());
	}

	/**
	 * Requires a non-empty results list, because get(size - 1) fails on an empty one. A null bill
	 * or entry number shows only the label, while the creation date is appended as-is.
	 */
	private void showLastResult() {// load last item in list to the screen when
									// search done
		List last = results.get(results.size() - 1);

		if (last.getBillNo() == null) {
			billNoLabel.setText("提单号: ");
		} else {
			billNoLabel.setText("提单号: " + last.getBillNo());
		}

		if (last.getEntryId() == null) {
			entryIdLabel.setText("报关单号: ");
		} else {
			entryIdLabel.setText("报关单号: " + last.getEntryId());
		}

		createDateLabel.setText("申报时间: " + last.getCreateDate());
	}

	private void queryByType(int state, String str) {
		// Both modes use the same address and differ only in the field name passed on. Any other
		// state posts nothing.
		switch (state) {
		case stateBillNo:
			queryDelayed(
					str,
					"https://203.0.113.11:8893/api/Entry/QuerySingleHistory",
					"BillNo");
			break;
		case stateEntryId:
			queryDelayed(
					str,
					"https://203.0.113.11:8893/api/Entry/QuerySingleHistory",
					"EntryId");
			break;
		}
	}

	/**
	 * 延迟进行请求，展现加载动画
	 */
	private void queryDelayed(String str, String url, String field) {
		// INVISIBLE keeps the result panel's space in the layout while the loading view plays for
		// 2.5 s before the query.
		loadingView.setVisibility(View.VISIBLE);
		resultPanel.setVisibility(View.INVISIBLE);
		loadingView.postDelayed(new ChaxunDelayedQuery(this, str, field),
				2500L);
	}

	/**
	 * 校验单号并请求查询记录
	 */
	private void requestHistory(String str, String field) {
		HashMap<String, String> params = new HashMap<String, String>();

		if (field.equals("EntryId")) {// 只处理报关单号的查询

			// For example, "12345" has length 5, so the loading view is hidden, a toast is shown
			// and nothing is sent.
			if (str.length() != 9 && str.length() != 18) {// 校验报关单号的位数
				loadingView.setVisibility(View.GONE);
				if (getActivity() != null)
					ToastUtils.showToast(getActivity(), "请输入9位或18位报关单号");
			} else {
				params.put(field, str);

				// The request carries the tag "initCustomDeclaredata" and a single parameter named
				// after the field.
				EventTracker.requestTagged(getActivity(),
						"https://203.0.113.11:8893/api/Entry/QuerySingleHistory",
						"initCustomDeclaredata", params, new ChaxunQueryCallback(this));
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The scanned code goes through the same delayed path as a typed one, but the text is not
		// trimmed here. The menu is closed only when the host is the menu activity.
		if (resultCode == Activity.RESULT_OK) {
			Bundle bundle = data.getExtras();
			String scanResult = bundle.getString("result");
			searchInput.setText(scanResult);
			queryByType(searchState, searchInput.getText().toString());
			if (getActivity() instanceof Slib_MenuActivity)
				Slib_MenuActivity.closeMenu();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onResume() {
		// The title is set on every resume rather than in onCreateView, because the cached view
		// may be returned without passing through setup again.
		Slib_MenuActivity.setChildFragmentName("报关单状态");
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.IV_back:
			getActivity().finish();
			break;
		case R.id.ll_entryNumQuery:
			switchToDeclMode();
			break;
		case R.id.ll_proposalNumQuery:
			switchToBillMode();
			break;
		case R.id.btn_query:
			doSearch();
			break;
		case R.id.ll_scaning:
			Intent openCameraIntent = new Intent(getActivity(), CaptureActivity.class);
			startActivityForResult(openCameraIntent, 1);
			break;
		default:
			break;
		}
	}

	/**
	 * These static accessors let the delayed query and callback classes reach this fragment's
	 * private state.
	 */
	public static void queryHistory(ChaxunFragment fragment, String str, String field) {
		fragment.requestHistory(str, field);
	}

	public static LoadingView getLoadingView(ChaxunFragment fragment) {
		return fragment.loadingView;
	}

	public static View getResultPanel(ChaxunFragment fragment) {
		return fragment.resultPanel;
	}

	public static ArrayList<List> getResults(ChaxunFragment fragment) {
		return fragment.results;
	}

	public static void displayLastResult(ChaxunFragment fragment) {
		fragment.showLastResult();
	}

	public static ChaxunStepAdapter getResultAdapter(ChaxunFragment fragment) {
		return fragment.resultAdapter;
	}

	public static void setHintShown(ChaxunFragment fragment, boolean hintShown) {
		fragment.hintShown = hintShown;
	}
}
