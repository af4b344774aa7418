/*
 * Queries inspection declaration states by the number typed in, or with an empty number when the
 * view is created, and shows the rows through BjtzRowAdapter. BjtzQueryCallback gets the reply and
 * reaches the rows, adapter and loading view through the static accessors. BjtzItemClickListener
 * opens a row through openRowAt, which stores the row in AppSession and starts SecondActivity.
 */
package com.example.dianzikouanv1.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.SecondActivity;
import com.example.dianzikouanv1.model.CustomUser;
import com.example.dianzikouanv1.model.bjztRow;
import com.example.dianzikouanv1.view.XListView;
import com.mingle.widget.LoadingView;
import com.xinbo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiUtils;
import unnamed.AppSession;
import unnamed.BjtzEmptyTask;
import unnamed.BjtzItemClickListener;
import unnamed.BjtzQueryCallback;
import unnamed.BjtzRefreshTask;
import unnamed.BjtzRowAdapter;
import unnamed.EventTracker;
import unnamed.LoadStateListener;

/**
 * 报检状态查询
 */
public class BJTZFragment extends Fragment implements View.OnClickListener, LoadStateListener {
    /**
     * Static, so all instances share one value, read and written only through getCiqState and
     * setCiqState.
     */
    private static int ciqState = 0;
    public boolean needsReload;
    private LoadingView loadingView;
    private XListView listView;
    private EditText declNoEdit;
    private ArrayList<bjztRow> rows = new ArrayList<bjztRow>();
    /**
     * Built at field initialization, before any view exists; it receives the fragment, not the
     * rows list.
     */
    private BjtzRowAdapter adapter = new BjtzRowAdapter(this);
    private String declNo = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bjtz_fragment, null);
        loadingView = (LoadingView) rootView.findViewById(R.id.bjtz_loading_view);
        declNoEdit = (EditText) rootView.findViewById(R.id.bjtz_declno_edit);
        listView = (XListView) rootView.findViewById(R.id.bjtz_listview);
        rootView.findViewById(R.id.bjtz_search_btn).setOnClickListener(this);
        listView.setXListViewListener(this);
        // Load-more is off, so only pull-to-refresh drives this list; onLoadMoreStart would only
        // post BjtzEmptyTask.
        listView.setPullLoadEnable(false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BjtzItemClickListener(this));
        queryDecl(declNo);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // The typed number is kept in declNo, where getDeclNo exposes it. A blank entry only shows
        // a toast and sends nothing.
        declNo = declNoEdit.getText().toString().trim();
        if ("".equals(declNo)) {
            ToastUtils.showToast(getActivity(), "请输入报检单号");
        } else {
            queryDecl(declNo);
        }
    }

    /** 按报检单号查询（为空时查本企业的报检单） */
    private void queryDecl(String no) {
        // The loading view is shown before the request; other classes reach it only through
        // getLoadingView.
        loadingView.setVisibility(View.VISIBLE);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("DeclNo", no);
        CustomUser user = AppSession.getInstance().getCustomUser();
        // With no signed-in user, the DeclRegCode key is left out of the request entirely rather
        // than sent empty.
        if (user != null) {
            map.put("DeclRegCode", toText(user.getLoginInfo().getDeclRegNo()));
        }
        EventTracker.request(getActivity(), "https://203.0.113.217:5631/Controllers/DeclStateAction.ashx?__method=s",
                map, new BjtzQueryCallback(this));
    }

    @Override
    public void onRefreshStart() {
        // Half a second later, BjtzRefreshTask runs on the UI thread.
        listView.postDelayed(new BjtzRefreshTask(this), 500);
    }

    @Override
    public void onLoadMoreStart() {
        listView.postDelayed(new BjtzEmptyTask(this), 500);
    }

    public String toText(Object value) {
        return ApiUtils.toSafeString(value);
    }

    public static void openRowAt(BJTZFragment fragment, int position) {
        // 第0项为列表头
        AppSession.getInstance().setCurrentRow(fragment.rows.get(position - 1));
        Intent intent = new Intent(fragment.getActivity(), SecondActivity.class);
        intent.putExtra("CUSTOMS_COMMANDCODE", 132);
        fragment.startActivity(intent);
    }

    public static void queryDeclFor(BJTZFragment fragment, String no) {
        fragment.queryDecl(no);
    }

    public static String getDeclNo(BJTZFragment fragment) {
        return fragment.declNo;
    }

    public static void resetListViewFor(BJTZFragment fragment) {
        // Closes both pull indicators and sets the refresh time label to 刚刚.
        fragment.listView.stopRefresh();
        fragment.listView.stopLoadMore();
        fragment.listView.setRefreshTime("刚刚");
    }

    public static List<bjztRow> getRows(BJTZFragment fragment) {
        return fragment.rows;
    }

    public static BaseAdapter getAdapter(BJTZFragment fragment) {
        return fragment.adapter;
    }

    public static LoadingView getLoadingView(BJTZFragment fragment) {
        return fragment.loadingView;
    }

    public static int getCiqState() {
        return ciqState;
    }

    public static void setCiqState(int state) {
        ciqState = state;
    }
}
