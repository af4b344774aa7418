/*
 * Looks up payable tax bills by one of three number kinds and hands the checked ones to
 * PayActivity. A query takes two requests: checkUser posts the user check, and queryTaxesFor is
 * the static hook through which outside code can run the private queryTaxes. Query state lives in
 * static fields (userId, queryMode, taxList, taxSelectList, selectedIndex, queryNo), so it
 * outlives any one fragment; onCreateView resets it. The adapter and listeners reach this
 * fragment's private fields only through the static accessors that take the fragment as an
 * argument. After pay starts PayActivity, onResume runs the query again so the bill states are
 * current.
 */
package com.example.dianzikouanv1.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.dianzikouanv1.PayActivity;
import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.Slib_MenuActivity;
import com.example.dianzikouanv1.model.ChinaPayTaxSelectInfo;
import com.gc.materialdesign.views.CheckBox;
import com.xinbo.utils.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppSession;
import unnamed.ChinaPayTaxListener;
import unnamed.ChinaPayUserCheckListener;
import unnamed.EventTracker;
import unnamed.ZhifuItemClickListener;
import unnamed.ZhifuSelectAllCallback;
import unnamed.ZhifuTaxAdapter;

/**
 * 【--- 关税支付查询 ---】 按报关单号/税费单号/保证金号查询税单，勾选后支付
 */
public class ZhifuFragment extends Fragment implements View.OnClickListener,
		AdapterView.OnItemSelectedListener, CheckBox.OnCheckListener {

	// PayActivity 读取：true 时使用用户认证返回的 uid，false 时使用固定的 testUserId
	public static boolean useCheckedUserId = true;
	public static String testUserId = "test";
	/**
	 * Static and set only through setUserId; queryTaxes sends it as uid and pay passes it on to
	 * PayActivity.
	 */
	private static String userId;
	/**
	 * Captured in onCreateView, so getAppContext returns null until a view has been created once.
	 */
	private static Context appContext;
	private static final String baseUrl = "https://pay.portal.example";
	// 0 报关单号, 1 税费单号, 2 保证金号
	private static int queryMode = 0;
	/**
	 * Results for entry-number mode. pay reads it by index against checkedMap, so row i in both
	 * must be the same bill; it is cleared on view creation, on a mode change and before each
	 * query.
	 */
	private static ArrayList<ChinaPayTaxSelectInfo> taxList = new ArrayList<ChinaPayTaxSelectInfo>();
	/**
	 * Single-bill result for tax-number and margin modes; null means there is no result, as
	 * setTaxSelectList enforces.
	 */
	private static List<ChinaPayTaxSelectInfo> taxSelectList;
	private static int selectedIndex;// 可支付的税单数
	/**
	 * Trimmed input captured by checkUser; queryTaxes and pay reuse it, so editing the field later
	 * has no effect until the next query.
	 */
	private static String queryNo;

	/**
	 * Row position to checked flag; a missing key counts as unchecked because pay tests
	 * Boolean.TRUE.equals.
	 */
	private Map<Integer, Boolean> checkedMap = new HashMap<Integer, Boolean>();
	/**
	 * Reset to 0 by queryTaxes and otherwise changed through setTotalAmount; pay formats it with
	 * amountFormat.
	 */
	private double totalAmount;
	private TextView totalView, taxCountView;
	private View amountView;
	private CheckBox selectAllCheckBox;
	private ListView taxListView;
	private ZhifuTaxAdapter taxAdapter;
	private CheckedTextView checkedTextView;
	/**
	 * payStarted is set by pay and consumed by onResume; the other three are only read and written
	 * here through their static accessors.
	 */
	private boolean singleTaxMode, canPay, dataLoaded, payStarted;
	/**
	 * At most two decimals and no trailing zeros: 12.5 gives "12.5", 3.456 gives "3.46", 7.0 gives
	 * "7".
	 */
	private DecimalFormat amountFormat = new DecimalFormat("#.##");
	private EditText input;
	private ZhifuSelectAllCallback selectAllCallback;

	public static String getUserId() {
		return userId;
	}

	public static void setUserId(String uid) {
		userId = uid;
	}

	public static String getBaseUrl() {
		return baseUrl;
	}

	public static Context getAppContext() {
		return appContext;
	}

	public static boolean isEntryMode() {
		return queryMode == 0;
	}

	public static boolean isTaxNoMode() {
		return queryMode == 1;
	}

	public static ArrayList<ChinaPayTaxSelectInfo> getTaxList() {
		return taxList;
	}

	public static List<ChinaPayTaxSelectInfo> getTaxSelectList() {
		return taxSelectList;
	}

	// 查无结果（null 或空列表）时置为 null
	public static void setTaxSelectList(List<ChinaPayTaxSelectInfo> list) {
		taxSelectList = list == null || list.isEmpty() ? null : list;
	}

	public static int getSelectedIndex() {
		return selectedIndex;
	}

	public static void setSelectedIndex(int index) {
		selectedIndex = index;
	}

	/**
	 * Static entry so callers holding the fragment can start the private query.
	 */
	public static void queryTaxesFor(ZhifuFragment fragment) {
		fragment.queryTaxes();
	}

	/**
	 * This and the accessors below expose private per-instance state to code outside the class,
	 * with the fragment passed in explicitly.
	 */
	public static Map<Integer, Boolean> getCheckedMap(ZhifuFragment fragment) {
		return fragment.checkedMap;
	}

	public static double getTotalAmount(ZhifuFragment fragment) {
		return fragment.totalAmount;
	}

	public static void setTotalAmount(ZhifuFragment fragment, double amount) {
		fragment.totalAmount = amount;
	}

	public static TextView getTotalView(ZhifuFragment fragment) {
		return fragment.totalView;
	}

	public static TextView getTaxCountView(ZhifuFragment fragment) {
		return fragment.taxCountView;
	}

	public static View getAmountView(ZhifuFragment fragment) {
		return fragment.amountView;
	}

	public static CheckBox getSelectAllCheckBox(ZhifuFragment fragment) {
		return fragment.selectAllCheckBox;
	}

	public static ListView getTaxListView(ZhifuFragment fragment) {
		return fragment.taxListView;
	}

	public static ZhifuTaxAdapter getTaxAdapter(ZhifuFragment fragment) {
		return fragment.taxAdapter;
	}

	public static CheckedTextView getCheckedTextView(ZhifuFragment fragment) {
		return fragment.checkedTextView;
	}

	public static void setCheckedTextView(ZhifuFragment fragment, CheckedTextView view) {
		fragment.checkedTextView = view;
	}

	public static boolean isSingleTaxMode(ZhifuFragment fragment) {
		return fragment.singleTaxMode;
	}

	public static void setSingleTaxMode(ZhifuFragment fragment, boolean checked) {
		fragment.singleTaxMode = checked;
	}

	public static boolean isCanPay(ZhifuFragment fragment) {
		return fragment.canPay;
	}

	public static void setCanPay(ZhifuFragment fragment, boolean value) {
		fragment.canPay = value;
	}

	public static boolean isDataLoaded(ZhifuFragment fragment) {
		return fragment.dataLoaded;
	}

	public static void setDataLoaded(ZhifuFragment fragment, boolean value) {
		fragment.dataLoaded = value;
	}

	public static DecimalFormat getAmountFormat(ZhifuFragment fragment) {
		return fragment.amountFormat;
	}

	public Activity getHostActivity() {
		return getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_zhifu, null);
		// Static query state survives from any earlier instance of this screen, so it is cleared
		// on each view creation.
		appContext = getActivity().getApplicationContext();
		queryMode = 0;
		queryNo = null;
		taxList.clear();
		taxSelectList = null;
		input = (EditText) rootView.findViewById(R.id.zhifu_input);
		((Spinner) rootView.findViewById(R.id.zhifu_mode_spinner)).setOnItemSelectedListener(this);
		totalView = (TextView) rootView.findViewById(R.id.zhifu_total);
		taxCountView = (TextView) rootView.findViewById(R.id.zhifu_count);
		amountView = rootView.findViewById(R.id.zhifu_amount_panel);
		selectAllCheckBox = (CheckBox) rootView.findViewById(R.id.zhifu_select_all);
		// Select-all changes arrive in onCheck and are forwarded to selectAllCallback.
		selectAllCheckBox.setOncheckListener(this);
		selectAllCallback = new ZhifuSelectAllCallback(this);
		taxListView = (ListView) rootView.findViewById(R.id.zhifu_list);
		// Several rows can be checked at once; pay in entry mode joins every checked row.
		taxListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		taxAdapter = new ZhifuTaxAdapter(this);
		taxListView.setAdapter(taxAdapter);
		taxListView.setOnItemClickListener(new ZhifuItemClickListener(this));
		rootView.findViewById(R.id.zhifu_query).setOnClickListener(this);
		rootView.findViewById(R.id.zhifu_pay).setOnClickListener(this);
		// 从企业报关单的支付图标进入时，带入报关单号并查询
		if (Slib_MenuActivity.getEntryId() != null) {
			input.setText(Slib_MenuActivity.getEntryId());
			// Starts the query at once, without the user pressing the query button.
			checkUser();
		}
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// 支付返回后刷新税单状态
		if (payStarted) {
			// Cleared first so that later resumes do not query again.
			payStarted = false;
			queryTaxes();
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// A Spinner reports its initial selection too; position 0 equals the reset queryMode, so
		// that first call changes nothing.
		if (position == queryMode) {
			return;
		}
		// Switching mode drops the old results and checks, because row indexes from the old mode
		// no longer refer to the same bills.
		queryMode = position;
		taxList.clear();
		taxSelectList = null;
		checkedMap.clear();
		taxListView.clearChoices();
		amountView.setVisibility(View.GONE);
		// The hint is built from the chosen Spinner item's label.
		input.setHint("请输入" + parent.getItemAtPosition(position));
		taxAdapter.notifyDataSetChanged();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public void onCheck(boolean checked) {
		selectAllCallback.selectAll(checked);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zhifu_query:
			checkUser();
			break;
		case R.id.zhifu_pay:
			pay();
			break;
		default:
			break;
		}
	}

	/** 支付用户认证，成功后 ChinaPayUserCheckListener 查询税单 */
	private void checkUser() {
		queryNo = input.getText().toString().trim();
		HashMap<String, String> map = new HashMap<String, String>();
		if (AppSession.getInstance().isLoggedIn()) {
			// Sent only when a session is logged in; otherwise the check goes out with an empty
			// map.
			map.put("userName", AppSession.getInstance().getCustomUser().getLoginInfo().getUserId());
		}
		EventTracker.sendRequest(getActivity(), baseUrl + "/jf/app/userCheck", map,
				new ChinaPayUserCheckListener(this));
	}

	private void queryTaxes() {
		// The list, totals, checks and select-all are cleared before sending, so a failed reply
		// cannot leave stale checks for pay to use.
		taxList.clear();
		totalAmount = 0;
		taxCountView.setText("共选0条税单");
		totalView.setText("总额：0元");
		taxAdapter.notifyDataSetChanged();
		checkedMap.clear();
		taxListView.clearChoices();
		selectAllCheckBox.setChecked(false);
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("uid", userId);
		String url = baseUrl + "/jf/app/taxSelect";
		// Mode 0 posts entryId to entrySelect; mode 1 posts taxNo and mode 2 posts marginNo, both
		// to taxSelect.
		if (isEntryMode()) {
			url = baseUrl + "/jf/app/entrySelect";
			map.put("entryId", queryNo);
		} else {
			map.put(isTaxNoMode() ? "taxNo" : "marginNo", queryNo);
		}
		EventTracker.sendRequest(getActivity(), url, map, new ChinaPayTaxListener(this));
	}

	/** 勾选的税单以“@”连接，交给 PayActivity 支付 */
	private void pay() {
		StringBuilder taxNos = new StringBuilder();
		if (isEntryMode()) {
			// Checked rows are joined in list order, the separator written only once the builder
			// holds text; bills T1 and T3 checked give "T1@T3".
			for (int i = 0; i < taxList.size(); i++) {
				if (Boolean.TRUE.equals(checkedMap.get(i))) {
					taxNos.append(taxNos.length() > 0 ? "@" : "").append(taxList.get(i).getTaxNo());
				}
			}
		} else if (taxSelectList != null && Boolean.TRUE.equals(checkedMap.get(0))) {
			// The other modes hold at most one bill, so only row 0's check is consulted.
			taxNos.append(taxSelectList.get(0).getTaxNo());
		}
		// Nothing checked ends here with a toast and no navigation.
		if (taxNos.length() == 0) {
			ToastUtils.showToast(getActivity(), "请选择要支付的税单");
			return;
		}
		Intent intent = new Intent(getActivity(), PayActivity.class);
		intent.putExtra("totalAmount", amountFormat.format(totalAmount));
		intent.putExtra("taxList", taxNos.toString());
		intent.putExtra("uid", userId);
		intent.putExtra("baoguandan", queryNo);
		// Set before startActivity, so the onResume after returning from PayActivity repeats the
		// query.
		payStarted = true;
		startActivity(intent);
	}
}
