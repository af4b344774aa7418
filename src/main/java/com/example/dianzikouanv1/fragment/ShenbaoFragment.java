/*
 * Lists declaration entries for the logged-in user's agent, five per page, with search by GJNo, QR
 * scanning, pull-to-refresh and load-more. onStart checks login: a logged-in user gets page 1
 * through loadList; otherwise LoginActivity opens on the first start and HomeActivity on later
 * ones. loadList posts page 1 and hands the reply to ShenbaoListener, while loadPage posts any
 * page to ShenbaoRefreshListener, and both listeners get this fragment and the searched number.
 * Refresh and load-more run ShenbaoReloadTask and ShenbaoRetryTask after a delay, and the public
 * static helpers give outside classes access to entries, page index, adapter, loading view and
 * refresh reset. Tapping a row stores its head in AppSession and opens SecondActivity.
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
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.dianzikouanv1.HomeActivity;
import com.example.dianzikouanv1.LoginActivity;
import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.SecondActivity;
import com.example.dianzikouanv1.Slib_MenuActivity;
import com.example.dianzikouanv1.model.TcsEntryHeadList;
import com.example.dianzikouanv1.view.XListView;
import com.mingle.widget.LoadingView;
import com.xinbo.utils.ToastUtils;
import com.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ShenbaoListener;
import unnamed.ShenbaoRefreshListener;
import unnamed.ShenbaoReloadTask;
import unnamed.ShenbaoRetryTask;
import unnamed.ShenbaoItemClickListener;
import unnamed.ShenbaoListAdapter;
import unnamed.AppSession;
import unnamed.TaxCodeFlags;
import unnamed.LoadStateListener;
import unnamed.EventTracker;

/**
 * 一单多报--申报列表界面
 */
public class ShenbaoFragment extends Fragment implements
        View.OnClickListener, LoadStateListener {
    private View rootView;
    private EditText searchEdit;
    private final int scanRequestCode = -1;
    /**
     * Passed to SecondActivity under CUSTOMS_COMMANDCODE when a row is opened.
     */
    private final int detailCommandCode = 194;
    private LoadingView loadingView;
    private XListView listView;
    private ShenbaoListAdapter adapter = new ShenbaoListAdapter(this);
    private ArrayList<TcsEntryHeadList> entries = new ArrayList<TcsEntryHeadList>();
    /**
     * Static, so shared by all instances. loadList sets it from the session's CustomRegNo and
     * loadPage reuses it, so loadPage relies on loadList having run first.
     */
    private static String agentCode;
    private int pageIndex = 1;
    private String searchText;
    /**
     * Static and shared across instances; reset to 0 whenever onStart finds a logged-in user.
     */
    private static int listIndex = 0;
    /**
     * Per instance: the first logged-out start opens LoginActivity, and any later logged-out start
     * opens HomeActivity instead.
     */
    private boolean loginPrompted;
    public boolean loggedOut;

    /**
     * 加载布局文件
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once and reused, so the listeners and the adapter are attached only on
        // first creation.
        if (rootView == null) {
            // 加载主布局文件
            rootView = inflater.inflate(R.layout.shenbao, null);

            // 初始化控件
            loadingView = (LoadingView) rootView.findViewById(R.id.sb_loading_view);
            searchEdit = (EditText) rootView.findViewById(R.id.search_et_input);
            listView = (XListView) rootView.findViewById(R.id.sb_listview);
            // 注册按钮的点击事件
            ((ImageView) rootView.findViewById(R.id.scan_btn)).setOnClickListener(this);
            ((Button) rootView.findViewById(R.id.search_btn)).setOnClickListener(this);
            rootView.findViewById(R.id.scan_btn).setOnClickListener(this);
            setupListView();
            Slib_MenuActivity.setTitleText("一单两报");
        }

        return rootView;
    }

    public String toStr(Object str) {
        String string = "";
        // Returns "" for null and for any text ending in "null": "abcnull" becomes "", while "abc"
        // stays "abc".
        if (str != null && !("" + str).endsWith("null")) {
            string = str + "";
        }
        return string;
    }

    public void setupListView() {
        // Pull-down refresh and pull-up load call onRefreshStart and onLoadMoreStart on this
        // fragment.
        listView.setXListViewListener(this);// 设置下拉刷新回调接口
        listView.setPullLoadEnable(true);// 上拉加载更多
        // 设置Adapter
        listView.setAdapter(adapter);

        // 列表项的点击事件
        listView.setOnItemClickListener(new ShenbaoItemClickListener(this));
    }

    /**
     * 扫描二维码的回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                      Intent data) {
        // The request code is not checked, so any RESULT_OK result is read as a scan. The full
        // scanned text, untrimmed, becomes the search term and page 1 is reloaded for it.
        if (resultCode == Activity.RESULT_OK) {
            // 显示扫描到的内容
            searchText = data.getExtras().getString("result");
            searchEdit.setText(searchText);
            // 刷新数据
            loadList(searchText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Requests the given page and size for the shared agentCode. A null or empty gjNo leaves GJNo
     * out, so the unfiltered list is queried. pageIndex is not changed here.
     */
    public void loadPage(int index, int pageSize, String gjNo) {
        HashMap<String, String> map = new HashMap();
        map.put("AgentCode", agentCode);
        map.put("PageIndex", index + "");
        map.put("PageSize", pageSize + "");
        if (!"".equals(gjNo) && gjNo != null) {
            map.put("GJNo", gjNo);
        }
        EventTracker.post(getActivity(), "https://203.0.113.10:8893/api/entry/GetTcsEntryList", map, new ShenbaoRefreshListener(this, gjNo));
    }

    @Override
    public void onStart() {
        checkLoginAndLoad();
        // The list is cleared and the adapter notified on every start, after checkLoginAndLoad has
        // already issued its request.
        if (entries != null) {
            entries.clear();
            adapter.notifyDataSetChanged();
        }
        super.onStart();
    }

    @Override
    public void onClick(View source) {
        //调用Flag工具中的0305能力判断
        TaxCodeFlags flag = TaxCodeFlags.getInstance();
        // Checks run in order: permission flag 0305, then login, then the tapped control. Each
        // failed check shows its own toast and nothing else happens.
        if (flag.flagCode0305) {
            if (AppSession.getInstance().isLoggedIn()) {
                switch (source.getId()) {
                    // 扫描二维码
                    case R.id.scan_btn: {
                        openScanner();
                        break;
                    }
                    // 搜索按钮
                    case R.id.search_btn: {
                        // 收起键盘
                        InputMethodManager imm = (InputMethodManager) getActivity().
                                getSystemService(Context.INPUT_METHOD_SERVICE);

                        //从窗口取出焦点的方法
                        imm.hideSoftInputFromWindow(searchEdit.
                                getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        // Trimmed, so input made only of spaces counts as empty and shows the
                        // prompt instead of sending a query.
                        searchText = searchEdit.getText().toString().trim();
                        if (!"".equals(searchText)) {
                            loadList(searchText);
                        } else {
                            if (getActivity() != null) {
                                ToastUtils.showToast(getActivity(), "请输入申请单号");
                            }
                        }
                        break;
                    }
                }
            } else {
                //未登录
                if (getActivity() != null) {
                    ToastUtils.showToast(getActivity(), "您尚未登陆");
                }
            }
        } else {
            //无权限
            ToastUtils.showToast(getActivity(), "您尚无该权限");
        }
    }

    public void openScanner() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        startActivityForResult(intent, 1);
    }


    private void openEntryDetail(int position) {
        Intent intent = new Intent(getActivity(), SecondActivity.class);
        // Row positions are one higher than entry indices: position 1 opens entries.get(0). The
        // head goes into AppSession, whose entry head ReportDetailFragment reads when it is
        // created.
        TcsEntryHeadList head = entries.get(position - 1);
        AppSession.getInstance().setTcsEntryHead(head);

        intent.putExtra("CUSTOMS_COMMANDCODE", detailCommandCode);
        startActivity(intent);
    }

    /**
     * Runs ShenbaoReloadTask on the list view after 2000 ms; load-more below waits 1000 ms.
     */
    @Override
    public void onRefreshStart() {
        //下拉刷新数据
        listView.postDelayed(new ShenbaoReloadTask(this), 2000);
    }

    @Override
    public void onLoadMoreStart() {
        // 上拉加载更多数据
        listView.postDelayed(new ShenbaoRetryTask(this), 1000);
    }

    private void loadList(String gjNum) {
        //判断是否已经登陆
        if (AppSession.getInstance().isLoggedIn()) {
            // Requires a logged-in user with login info; the CustomRegNo is stored in the static
            // agentCode for later pages.
            agentCode = AppSession.getInstance().getCustomUser().getLoginInfo().getCustomRegNo();

            if (agentCode != null) {
                //展示请求加载动画
                loadingView.setVisibility(View.VISIBLE);
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("AgentCode", agentCode);
                // A new search always restarts at page 1 with page size 5, and a null or empty
                // gjNum omits GJNo.
                pageIndex = 1;
                map.put("PageIndex", pageIndex + "");
                map.put("PageSize", "5");
                Log.e("ShenbaoFragment_map", map.toString());
                if (!"".equals(gjNum) && gjNum != null) {
                    map.put("GJNo", gjNum);
                }
                EventTracker.post(getActivity(), "https://203.0.113.10:8893/api/entry/GetTcsEntryList", map, new ShenbaoListener(this, gjNum));
            } else {
                // Without a registration number, agentCode becomes "" and no request is sent.
                agentCode = "";
                if (getActivity() != null) {
                    ToastUtils.showToast(getActivity(), "你尚无此权限");
                }

            }
        } else {
            if (getActivity() != null) {
                ToastUtils.showToast(getActivity(), "您尚未登陆");
            }

        }

    }

    private void checkLoginAndLoad() {
        //判断是否已经登陆
        if (AppSession.getInstance().isLoggedIn()) {
            // Logged in: listIndex resets and the unfiltered first page loads.
            listIndex = 0;
            loadList("");
        } else {
            // Logged out: rows left from a previous session are cleared before another screen
            // opens.
            if (entries.size() > 0) {
                entries.clear();
                adapter.notifyDataSetChanged();
            }
            if (!loginPrompted) {
                if (getActivity() != null) {
                    loginPrompted = true;
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            } else {
                startActivity(new Intent(getActivity(), HomeActivity.class));
            }
        }
    }

    private void resetRefreshState() {
        listView.stopRefresh();
        listView.stopLoadMore();
        // Ends both the refresh and load-more states and labels the last refresh time as just now.
        listView.setRefreshTime("刚刚");
    }

    /**
     * Static helpers expose private state to code outside the class that holds a reference to this
     * fragment.
     */
    public static ArrayList<TcsEntryHeadList> getEntries(ShenbaoFragment fragment) {
        return fragment.entries;
    }

    public static void setListIndex(int index) {
        ShenbaoFragment.listIndex = index;
    }

    public static void openEntry(ShenbaoFragment fragment, int position) {
        fragment.openEntryDetail(position);
    }

    public static void setPageIndex(ShenbaoFragment fragment, int index) {
        fragment.pageIndex = index;
    }

    public static void loadEntries(ShenbaoFragment fragment, String gjNo) {
        fragment.loadList(gjNo);
    }

    public static LoadingView getLoadingView(ShenbaoFragment fragment) {
        return fragment.loadingView;
    }

    public static ShenbaoListAdapter getAdapter(ShenbaoFragment fragment) {
        return fragment.adapter;
    }

    public static int getListIndex() {
        return listIndex;
    }

    public static void finishRefresh(ShenbaoFragment fragment) {
        fragment.resetRefreshState();
    }

    public static String getSearchText(ShenbaoFragment fragment) {
        return fragment.searchText;
    }

    public static int getPageIndex(ShenbaoFragment fragment) {
        return fragment.pageIndex;
    }

}
