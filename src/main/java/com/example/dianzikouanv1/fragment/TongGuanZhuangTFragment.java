/*
 * Looks up the status of a pass by its number and lists the results. A typed number goes through
 * submitSearch and queryDelayed, which show the loading view and post a SearchDelayTask half a
 * second later. A scanned number skips the delay and goes straight to queryByPassId, which posts
 * the request and hands the reply to TongGuanZhuangResponseListener. Helper classes reach the
 * loading view, adapter, search box and list reset through the static accessors.
 */
package com.example.dianzikouanv1.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.Slib_MenuActivity;
import com.example.dianzikouanv1.model.RowTongg;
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
import unnamed.SearchDelayTask;
import unnamed.TongGuanAdapter;
import unnamed.TongGuanRefreshRunnable;
import unnamed.TongGuanTimerTask;
import unnamed.TongGuanSearchRunnable;
import unnamed.TongGuanZhuangResponseListener;

/**
 * 通关单状态
 */
public class TongGuanZhuangTFragment extends Fragment implements OnClickListener,
        LoadStateListener {

    /**
     * Result rows, handed to TongGuanAdapter in onCreateView and left public so classes outside
     * this file can reach them.
     */
    public ArrayList<RowTongg> rows = new ArrayList<RowTongg>();
    private LoadingView loadingView;
    private XListView listView;
    private EditText searchEdit;
    private CommonAdapter<RowTongg> adapter;
    /**
     * Two-step state for empty searches. False means the next empty submit shows the hint toast;
     * true means it fills in the example number instead. Besides promptOrShowExample, only
     * setExampleShown changes it.
     */
    private boolean exampleShown = false;
    private final int unsetValue = -1;

    private void submitSearch() {
        // The input is trimmed first, so a box holding only spaces counts as empty and takes the
        // hint/example path rather than a query.
        if ("".equals(searchEdit.getText().toString().trim())) {
            promptOrShowExample();
        } else {
            loadingView.setVisibility(View.VISIBLE);
            // Hides the soft keyboard, using the search box's window token, before the query is
            // queued.
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchEdit
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            queryDelayed(searchEdit.getText().toString().trim());
        }
    }

    private void promptOrShowExample() {
        // On the first empty submit, raises the flag, schedules a TongGuanTimerTask on a new Timer
        // for one second later, and shows the hint. A second empty submit while the flag is still
        // raised fills in the example number. The getActivity() checks skip the toast when the
        // fragment is detached.
        if (!exampleShown) {
            exampleShown = true;
            Timer timer = new Timer();
            timer.schedule(new TongGuanTimerTask(this),
                    1000);
            if (getActivity() != null) {
                ToastUtils.showToast(getActivity(), "请输入单号或快速双击查询查看示例");
            }
        } else {
            fillExampleNumber();
            if (getActivity() != null) {
                ToastUtils.showToast(getActivity(), "显示示例");
            }
        }
    }

    private void fillExampleNumber() {
        // Writes a fixed example number into the box and queues it through the same delayed path
        // as a typed search.
        searchEdit.setText("399500116028759000");
        queryDelayed(searchEdit.getText().toString().trim());
    }

    public static LoadingView getLoadingView(TongGuanZhuangTFragment fragment) {
        return fragment.loadingView;
    }

    /**
     * Ends both the refresh and load-more states of the list and sets its refresh-time label;
     * other classes reach it through resetList.
     */
    private void resetListView() {
        listView.stopRefresh();
        listView.stopLoadMore();
        listView.setRefreshTime("刚刚");
    }

    public static void queryPassIdFor(TongGuanZhuangTFragment fragment, String passId) {
        fragment.queryByPassId(passId);
    }

    public static void setExampleShown(TongGuanZhuangTFragment fragment, boolean exampleShown) {
        fragment.exampleShown = exampleShown;
    }

    /**
     * Sends a single QcPassId parameter to the status endpoint. The listener is built with this
     * fragment so it can reach the fragment through the static accessors.
     */
    private void queryByPassId(String passId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("QcPassId", passId);
        Log.e("ChaZhaKouFragment", "--map:" + params.toString());
        EventTracker.request(
                getActivity(),
                "https://203.0.113.217:5631"
                        + "/Controllers/EPassqAction.ashx?__method=s",
                params, new TongGuanZhuangResponseListener(this));
    }

    public static CommonAdapter getAdapter(TongGuanZhuangTFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Posting on loadingView runs SearchDelayTask on the main thread 500 ms later with the given
     * number, after the spinner is already visible.
     */
    private void queryDelayed(String passId) {
        loadingView.setVisibility(View.VISIBLE);
        loadingView.postDelayed(new SearchDelayTask(this,
                passId), 500);
    }

    public static void resetList(TongGuanZhuangTFragment fragment) {
        fragment.resetListView();
    }

    public static EditText getSearchEdit(TongGuanZhuangTFragment fragment) {
        return fragment.searchEdit;
    }

    @Override
    public void onRefreshStart() {
        listView.postDelayed(new TongGuanSearchRunnable(this), 500);
    }

    @Override
    public void onLoadMoreStart() {
        listView.postDelayed(new TongGuanRefreshRunnable(this),
                1000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent. The adapter is built over rows with the item layout, and the
        // fragment registers itself as the list listener.
        View view = inflater.inflate(R.layout.fragment_tongguanzhuangt, null);
        loadingView = (LoadingView) view.findViewById(R.id.loadingView);
        listView = (XListView) view.findViewById(R.id.listView);
        adapter = new TongGuanAdapter(TongGuanZhuangTFragment.this,
                getActivity(), rows, R.layout.fragment_newrole_item);
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);
        listView.setAdapter(adapter);

        searchEdit = (EditText) view.findViewById(R.id.search_edit);

        Button searchButton = (Button) view.findViewById(R.id.btn_search);

        searchButton.setOnClickListener(this);

        LinearLayout scanView = (LinearLayout) view
                .findViewById(R.id.ll_scan);
        scanView.setOnClickListener(this);
        // Tells the menu activity which child screen is showing.
        Slib_MenuActivity.setChildFragmentName("通关单状态");
        return view;
    }


    /**
     * Returns the string form of a non-null value and an empty string for null.
     */
    public String toText(Object object) {
        String text = "";
        if (object != null) {
            text = object + "";
        } else if ((object + "").equals("null")) {
            text = "";
        }
        return text;
    }


    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.btn_search:
                submitSearch();
                break;
            case R.id.ll_scan:
                // Opens the scanner with request code 1; the result arrives in onActivityResult.
                intent = new Intent(getActivity(),
                        CaptureActivity.class);
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result is treated as a scan, whatever its request code. The "result" extra is put
        // into the box and queried at once, without the delayed path or the loading view, and then
        // the menu is closed.
        if (resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("result");
            searchEdit.setText(scanResult);
            String passId = searchEdit.getText().toString().trim();
            queryByPassId(passId);
            Slib_MenuActivity.closeMenu();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        Log.e("AllDeclareMessage", "onStart");
        // The slide menu is closed both when the fragment starts and when it stops.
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
    public void onDestroy() {
        super.onDestroy();
    }


}
