/*
 * Handles the Volley reply to the customs-area summary query: onResponse passes the body string to
 * handleBatchResponse, which parses it with Gson into KABGDailyStatisticss and rebuilds
 * dailyStatisticList. That list, the zeroList of indices, the loading view, the list view and the
 * adapter are all static state on KabgtjMainFragment, so the fragment must have set them up before
 * a reply arrives. A message other than "success" only hides the loading view and leaves the list
 * as it was. onErrorResponse also hides it and toasts a connection failure.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.Slib_MenuActivity;
import com.example.dianzikouanv1.fragment.KabgtjMainFragment;
import com.example.dianzikouanv1.model.BGDailyStatisticList;
import com.example.dianzikouanv1.model.KABGDailyStatisticss;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds dailyStatisticList as a total row, then the rows sorted by BGDailyStatisticRateComparator, with
 * zero-entry rows moved to the end.
 */
public class KabgBatchQueryResponseListener implements ResponseCallback {

    public void handleBatchResponse(String response) {
        // Newlines and spaces are stripped only for the log; Gson parses the unchanged string.
        Log.e("报关单批量查询返回json", response.replaceAll("\n", "").replace(" ", ""));
        Gson gson = new Gson();
        KABGDailyStatisticss djKABGDailyStatisticss = gson.fromJson(response, KABGDailyStatisticss.class);
        String msg = djKABGDailyStatisticss.getMessage();
        // The view is hidden before the message check, so it goes away for success and non-success
        // replies alike.
        KabgtjMainFragment.getLoadingView().setVisibility(View.GONE);
        if ("success".equals(msg)) {

            List<BGDailyStatisticList> rows = djKABGDailyStatisticss.getDailyStatisticList();

            BGDailyStatisticList total = new BGDailyStatisticList();
            total.setCustomsCode("关区总数：" + String.valueOf(rows.size()));
            total.setCustomsName("总计");
            // The totals arrive as boxed numbers and are rounded to the nearest int, so 12.5
            // becomes 13 and 12.4 becomes 12.
            total.setEntryCount((int) Math.round(djKABGDailyStatisticss.getTotalEntryCount().doubleValue()));
            total.setEportEntryCount((int) Math.round(djKABGDailyStatisticss.getTotalEportEntryCount().doubleValue()));
            total.setAcceptEntryCount((int) Math.round(djKABGDailyStatisticss.getTotalAcceptEntryCount().doubleValue()));
            total.setRate(djKABGDailyStatisticss.getTotalRate());
            // Clearing first makes each successful reply replace the previous query's rows instead
            // of adding to them.
            KabgtjMainFragment.dailyStatisticList.clear();
            KabgtjMainFragment.dailyStatisticList.add(total);

            // The list is sorted in place after the total row was added, so the total row stays
            // first and is not part of the sort.
            Collections.sort(rows, new BGDailyStatisticRateComparator());
            for (BGDailyStatisticList row : rows) {
                KabgtjMainFragment.dailyStatisticList.add(row);
            }
            // Move rows without entries to the end of the list
            List<BGDailyStatisticList> removeList = new ArrayList<>();
            // The scan runs from the end, so zeroList receives indices in descending order; the
            // total row at index 0 is included if its entry count is zero.
            for (int i = KabgtjMainFragment.dailyStatisticList.size() - 1; i >= 0; i--) {
                if (KabgtjMainFragment.dailyStatisticList.get(i).getEntryCount() == 0) {
                    KabgtjMainFragment.zeroList.add(i + "");
                }
            }
            Log.e("zeroList", KabgtjMainFragment.zeroList.toString() + "-");
            Log.e("dailySlist", KabgtjMainFragment.dailyStatisticList.toString() + "-");

            if (KabgtjMainFragment.zeroList.size() > 0) {
                // Walking zeroList backwards gives ascending indices, so the moved rows keep their
                // sorted order. Example: [total, A=5, B=0, C=3, D=0] gives zeroList [4, 2] and
                // removeList [B, D].
                for (int i = KabgtjMainFragment.zeroList.size() - 1; i >= 0; i--) {
                    removeList.add(KabgtjMainFragment.dailyStatisticList.get(Integer.valueOf(KabgtjMainFragment.zeroList.get(i))));
                }
                // The highest index is removed first, so the lower stored indices still point at
                // the same rows. The example leaves [total, A, C], and addAll turns it into
                // [total, A, C, B, D].
                for (int i = 0; i < KabgtjMainFragment.zeroList.size(); i++) {
                    Log.e("remove", KabgtjMainFragment.dailyStatisticList.get(Integer.valueOf(KabgtjMainFragment.zeroList.get(i))).getCustomsName());
                    KabgtjMainFragment.dailyStatisticList.remove(KabgtjMainFragment.dailyStatisticList.get(Integer.valueOf(KabgtjMainFragment.zeroList.get(i))));
                }
                KabgtjMainFragment.dailyStatisticList.addAll(removeList);
            }
            Log.e("最终条数", KabgtjMainFragment.dailyStatisticList.size() + "");
            Log.e("KabgtjMainFragment", "tbentryHeadList.size():" + rows.size());
            Log.e("total", total.getCustomsCode());
            // The total row is always there, so the toast goes by the rows that came back.
            if (rows.size() == 0) {
                if (KabgtjMainFragment.getAppContext() != null) {
                    ToastUtils.showToast(KabgtjMainFragment.getAppContext(), "未搜索到满足条件的数据");
                }
            }
            // Level 0 marks the summary view; KabgtjListRefreshTask reads it to choose what to
            // reload.
            Slib_MenuActivity.setFragmentLevel(0);
            // The summary adapter reads dailyStatisticList; the refresh makes the rebuilt rows
            // show.
            KabgtjMainFragment.getListView().setAdapter(KabgtjMainFragment.getStatisticAdapter());
            if (KabgtjMainFragment.getStatisticAdapter() != null) {
                KabgtjMainFragment.getStatisticAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        KabgtjMainFragment.getLoadingView().setVisibility(View.GONE);
        if (KabgtjMainFragment.getAppContext() != null) {
            ToastUtils.showToast(KabgtjMainFragment.getAppContext(), "服务器连接失败");
        }
        Log.e("KabgtjMainFragment", "加载失败");
    }

    @Override
    public void onResponse(Object response) {
        handleBatchResponse((String) response);
    }
}
