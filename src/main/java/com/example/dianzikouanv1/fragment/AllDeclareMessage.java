/*
 * Lists declaration entries five at a time, with pull-to-refresh and load-more, filtered by
 * criteria that ClearanceQueryActivity returns. Every request goes out through EventTracker.post.
 * The response handlers named here receive this fragment and reach its private state through the
 * static get/set pairs below: adapter, loading view, page index and offset, dates, availability
 * and refresh count. A payment ticket is fetched when the view is created, and its id is later
 * sent with each per-entry pay-state query in fetchEntryState.
 */
package com.example.dianzikouanv1.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.dianzikouanv1.ClearanceQueryActivity;
import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.model.TbentryHeadList;
import com.example.dianzikouanv1.view.XListView;
import com.mingle.widget.LoadingView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import unnamed.ApiUtils;
import unnamed.DeclareItemClickListener;
import unnamed.DeclareEntryAdapter;
import unnamed.DeclareListResponseHandler;
import unnamed.EventTracker;
import unnamed.LoadMoreResponseHandler;
import unnamed.LoadStateListener;
import unnamed.PageLoadTask;
import unnamed.PayDataResponseHandler;
import unnamed.RefreshTask;
import unnamed.ZhifuResponseHandler;

/**
 * 企业报关单：列表（每页5条）、筛选（ClearanceQueryActivity）、支付状态
 */
public class AllDeclareMessage extends Fragment implements View.OnClickListener, LoadStateListener {
    private static final String LIST_URL = "https://203.0.113.10:8893/api/Entry/QueryEntryList";
    /**
     * Static, so every instance shares one count. loadEntries sets it back to 0 on each full
     * reload, and other code reads and writes it through getRefreshCount and setRefreshCount.
     */
    private static int refreshCount = 0;
    public ArrayList<TbentryHeadList> entries = new ArrayList<TbentryHeadList>();
    public Map<Integer, String> entryStates = new HashMap<Integer, String>();
    private LoadingView loadingView;
    private XListView listView;
    private DeclareEntryAdapter adapter;
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private Date startDate;
    private Date endDate;
    /** the end date that the query sends; endDate is DeclareListResponseHandler's own, set to today on every reply */
    private Date queryEndDate;
    private String entryNo = "", reportCompany = "", ownerCompany = "", runCompany = "";
    /**
     * Starts at 1 and loadEntries returns it to 1; other code moves it only through setPageIndex.
     */
    private int pageIndex = 1;
    private int pageOffset = 0;
    /**
     * True from requestTicket until setTicketId stores a ticket id.
     */
    private boolean loading;
    private boolean available;
    private String ticketId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.alldeclaremessage, null);
        loadingView = (LoadingView) rootView.findViewById(R.id.all_loading_view);
        listView = (XListView) rootView.findViewById(R.id.lv_alldeclare);
        rootView.findViewById(R.id.btn_alldeclare_query).setOnClickListener(this);
        // 未筛选时不限起始日期
        startDate = new Date(0);
        // Until a filter is chosen, the end bound is the moment the view was created.
        queryEndDate = new Date();
        adapter = new DeclareEntryAdapter(this, getActivity(), entries, R.layout.alldeclaremessage_item);
        listView.setXListViewListener(this);
        listView.setPullLoadEnable(true);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new DeclareItemClickListener(this));
        // Both requests start together, so their replies can come back in either order.
        requestTicket();
        loadEntries();
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // 筛选条件
        startActivityForResult(new Intent(getActivity(), ClearanceQueryActivity.class), 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 57 is the result code this screen treats as a submitted filter. Any other result,
        // including a cancel, leaves every filter as it was and sends no request.
        if (resultCode == 57) {
            entryNo = data.getStringExtra("edit_searchnum");
            // Through parseDate, a date that cannot be read in either format keeps the previous
            // bound instead of failing.
            startDate = parseDate(data.getStringExtra("mEdtStart"), startDate);
            queryEndDate = parseDate(data.getStringExtra("mEdtEnd"), queryEndDate);
            reportCompany = data.getStringExtra("edit_searchreportcompany");
            ownerCompany = data.getStringExtra("edit_searchownercompany");
            runCompany = data.getStringExtra("edit_searchruncompany");
            loadEntries();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Tries yyyy-MM-dd first, then the device's short date format, and returns old when both throw
     * ParseException.
     */
    private Date parseDate(String text, Date old) {
        try {
            return dateFormat.parse(text);
        } catch (ParseException e) {
            // 日期控件用系统短日期格式
            try {
                return android.text.format.DateFormat.getDateFormat(getActivity()).parse(text);
            } catch (ParseException e2) {
                return old;
            }
        }
    }

    @Override
    public void onRefreshStart() {
        // The reload runs one second later, when the list view's handler runs RefreshTask on the
        // UI thread.
        listView.postDelayed(new RefreshTask(this), 1000);
    }

    @Override
    public void onLoadMoreStart() {
        listView.postDelayed(new PageLoadTask(this), 1000);
    }

    public String toText(Object value) {
        return ApiUtils.toSafeString(value);
    }

    /**
     * Builds the form body of a list query from the current filters. For example, queryParams(1,
     * "5") sends PageIndex "1" and PageSize "5", with both dates as yyyy-MM-dd text.
     */
    private HashMap<String, String> queryParams(int index, String pageSize) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("EntryId", entryNo);
        map.put("StartDate", dateFormat.format(startDate));
        map.put("EndDate", dateFormat.format(queryEndDate));
        map.put("AgentName", reportCompany);
        map.put("OwnerName", ownerCompany);
        map.put("TradeName", runCompany);
        map.put("PageIndex", index + "");
        map.put("PageSize", pageSize);
        return map;
    }

    /** 全部重新加载（第1页） */
    private void loadEntries() {
        // Page index and refresh count go back to their start values, and the loading view is
        // shown, before the request goes out.
        pageIndex = 1;
        refreshCount = 0;
        loadingView.setVisibility(View.VISIBLE);
        EventTracker.post(getActivity(), LIST_URL, queryParams(1, "5"), new DeclareListResponseHandler(this));
    }

    public void loadPage(int index, String pageSize) {
        // Unlike loadEntries, this leaves the page index, refresh count and loading view untouched
        // and hands the reply to LoadMoreResponseHandler.
        EventTracker.post(getActivity(), LIST_URL, queryParams(index, pageSize), new LoadMoreResponseHandler(this));
    }

    private void requestTicket() {
        loading = true;
        EventTracker.post(getActivity(), ZhifuFragment.getBaseUrl() + "/jf/app/getTicket",
                new HashMap<String, String>(), new ZhifuResponseHandler(this));
    }

    public void setTicketId(String id) {
        ticketId = id;
        loading = false;
    }

    /**
     * Static, so code outside the class can call it. The entry id and list position are passed to
     * PayDataResponseHandler along with the fragment, and the ticket id sent is whatever
     * setTicketId last stored.
     */
    public static void fetchEntryState(AllDeclareMessage fragment, String entryId, int position) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("ticketId", fragment.ticketId);
        map.put("entryId", entryId);
        EventTracker.post(fragment.getActivity(), ZhifuFragment.getBaseUrl() + "/jf/app/entryPayState", map,
                new PayDataResponseHandler(fragment, entryId, position));
    }

    public static void requestTicketFor(AllDeclareMessage fragment) {
        fragment.requestTicket();
    }

    public static void reloadEntries(AllDeclareMessage fragment) {
        fragment.loadEntries();
    }

    /**
     * Ends both the refresh and the load-more indicators and labels the refresh time 刚刚.
     */
    public static void finishRefreshFor(AllDeclareMessage fragment) {
        fragment.listView.stopRefresh();
        fragment.listView.stopLoadMore();
        fragment.listView.setRefreshTime("刚刚");
    }

    public static DeclareEntryAdapter getAdapter(AllDeclareMessage fragment) {
        return fragment.adapter;
    }

    public static LoadingView getLoadingView(AllDeclareMessage fragment) {
        return fragment.loadingView;
    }

    public static DateFormat getDateFormat(AllDeclareMessage fragment) {
        return fragment.dateFormat;
    }

    public static Date getStartDate(AllDeclareMessage fragment) {
        return fragment.startDate;
    }

    public static Date getEndDate(AllDeclareMessage fragment) {
        return fragment.endDate;
    }

    public static void setEndDate(AllDeclareMessage fragment, Date date) {
        fragment.endDate = date;
    }

    public static int getPageIndex(AllDeclareMessage fragment) {
        return fragment.pageIndex;
    }

    public static void setPageIndex(AllDeclareMessage fragment, int index) {
        fragment.pageIndex = index;
    }

    public static int getPageOffset(AllDeclareMessage fragment) {
        return fragment.pageOffset;
    }

    public static void setPageOffset(AllDeclareMessage fragment, int offset) {
        fragment.pageOffset = offset;
    }

    public static boolean isLoading(AllDeclareMessage fragment) {
        return fragment.loading;
    }

    public static boolean isAvailable(AllDeclareMessage fragment) {
        return fragment.available;
    }

    public static void setAvailable(AllDeclareMessage fragment, boolean value) {
        fragment.available = value;
    }

    public static int getRefreshCount() {
        return refreshCount;
    }

    public static void setRefreshCount(int count) {
        refreshCount = count;
    }
}
