/*
 * Turns the per-enterprise first-level statistics response into the static
 * KABJTJFragment.dailyCompList and shows it in the fragment's list view. The response arrives in
 * onResponse as a String, and parseComPStatistics decodes it with Gson. A failed request goes to
 * onErrorResponse. Both paths hide the loading view. The list, codeList and adapter used here are
 * static on KABJTJFragment, and the other statistic listeners write to the same codeList.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.Slib_MenuActivity;
import com.example.dianzikouanv1.fragment.KABJTJFragment;
import com.example.dianzikouanv1.model.DailyStatisticListComP;
import com.example.dianzikouanv1.model.KABJDailyStatisticssComP;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fills KABJTJFragment.dailyCompList from the per-enterprise first-level statistics: a total row
 * first, then entries sorted by DailyStatisticComPRateComparator.
 */
public class ComPStatisticListener implements ResponseCallback {
    @Override
    public void onErrorResponse(VolleyError error) {
        KABJTJFragment.getLoadingView().setVisibility(View.GONE);
        // The toast needs the host activity as its context, so it is skipped when the activity is
        // null.
        if (KABJTJFragment.getHostActivity() != null) {
            ToastUtils.showToast(KABJTJFragment.getHostActivity(), "服务器连接失败");
        }
        Log.e("KABJTJFragment onErrorResponse", "加载失败:" + error);
    }

    @Override
    public void onResponse(Object response) {
        parseComPStatistics((String)response);
    }

    public void parseComPStatistics(String json) {
        // Newlines are removed so the whole body appears as a single log line.
        Log.e("报检统计按企业第一级批量查询返回json", json.replaceAll("\n", ""));
        Gson parser = new Gson();
        KABJDailyStatisticssComP stats = parser.fromJson(json,
                KABJDailyStatisticssComP.class);
        String paraseMsg = stats.getMessage();
        KABJTJFragment.getLoadingView().setVisibility(View.GONE);
        // A null message, or any message other than "success", leaves dailyCompList as it was;
        // only the loading view is hidden.
        if ("success".equals(paraseMsg)) {
            List<DailyStatisticListComP> dailyStatListItems = stats
                    .getDailyStatisticList();
            DailyStatisticListComP total = new DailyStatisticListComP();
            // The code column shows the entry count, e.g. 3 entries give "代理总数：3". The counts and
            // rate come from the response totals, not from a sum over the entries.
            total.setDeclRegCode("代理总数：" + String.valueOf(dailyStatListItems.size()));
            total.setEntCnName("总计");
            total.setSwDeclCount(stats.getTotalSwCount());
            total.setDeclCount(stats.getTotalDeclCount());
            total.setAplDeclCount(stats.getTotalAplCount());
            total.setRate(stats.getTotalRate());
            KABJTJFragment.dailyCompList.clear();
            KABJTJFragment.dailyCompList.add(total);
            // The total is already at index 0 and is not part of the list being sorted, so the
            // comparator never moves it.
            Collections.sort(dailyStatListItems, new DailyStatisticComPRateComparator());
            for (DailyStatisticListComP item : dailyStatListItems) {
                KABJTJFragment.dailyCompList.add(item);
            }
            ArrayList<DailyStatisticListComP> listZero = new ArrayList<DailyStatisticListComP>();
            // The scan runs from the end, so codeList gets the indexes of zero-count rows largest
            // first, e.g. "5" then "2".
            for (int j = KABJTJFragment.dailyCompList.size() - 1; j >= 0; j--) {
                if (KABJTJFragment.dailyCompList.get(j).getDeclCount().doubleValue() == 0.0) {
                    KABJTJFragment.codeList.add(j + "");
                }
            }
            Log.e("zeroList", KABJTJFragment.codeList.toString() + "-");
            if (KABJTJFragment.codeList.size() > 0) {
                // Reading codeList backwards appends row 2 and then row 5 to the end, which keeps
                // their relative order.
                for (int i = KABJTJFragment.codeList.size() - 1; i >= 0; i--) {
                    int d = Integer.valueOf(KABJTJFragment.codeList.get(i));
                    KABJTJFragment.dailyCompList.add(KABJTJFragment.dailyCompList
                            .get(d));
                }
                // Removing row 5 before row 2 keeps index 2 valid. remove(Object) takes the first
                // occurrence, which is the original slot because each copy was appended after it.
                for (int i = 0; i < KABJTJFragment.codeList.size(); i++) {
                    int d = Integer.valueOf(KABJTJFragment.codeList.get(i));
                    Log.e("remove", KABJTJFragment.dailyCompList.get(d)
                            .getEntCnName());
                    KABJTJFragment.dailyCompList
                            .remove(KABJTJFragment.dailyCompList.get(d));
                }
                KABJTJFragment.dailyCompList.addAll(listZero);
            }
            Log.e("最终条数", KABJTJFragment.dailyCompList.size() + "");
            Log.e("KABJTJFragment", "tbentryHeadList.size():"
                    + dailyStatListItems.size());
            Log.e("total", total.getDeclRegCode());
            // The total row is always there, so the toast goes by the entries that came back.
            if (dailyStatListItems.size() == 0) {
                if (KABJTJFragment.getHostActivity() != null) {
                    ToastUtils.showToast(KABJTJFragment.getHostActivity(),
                            "未搜索到满足条件的数据");
                }
            }
            Slib_MenuActivity.setFragmentLevel(0);
            KABJTJFragment.getListView().setAdapter(KABJTJFragment.getDailyCompAdapter());
            if (KABJTJFragment.getDailyCompAdapter() != null) {
                KABJTJFragment.getDailyCompAdapter().notifyDataSetChanged();
            }
        }
    }
}
