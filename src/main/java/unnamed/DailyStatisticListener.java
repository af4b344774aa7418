/*
 * Turns the per-area statistics response into the static KABJTJFragment.dailyList and shows it in
 * the fragment's shared list view. onResponse expects the body as a String and decodes it with
 * Gson. onErrorResponse hides the loading view and shows a connection-failure toast when a host
 * activity exists. The list, codeList, loading view and adapter are static members of
 * KABJTJFragment.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.Slib_MenuActivity;
import com.example.dianzikouanv1.fragment.KABJTJFragment;
import com.example.dianzikouanv1.model.DailyStatisticList;
import com.example.dianzikouanv1.model.KABJDailyStatisticss;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fills KABJTJFragment.dailyList from the per-area statistics response: a total row first, then
 * the areas sorted by DailyStatisticRateComparator.
 */
public class DailyStatisticListener implements ResponseCallback {
    @Override
    public void onErrorResponse(VolleyError error) {
        KABJTJFragment.getLoadingView().setVisibility(View.GONE);
        if (KABJTJFragment.getHostActivity() != null) {
            ToastUtils.showToast(KABJTJFragment.getHostActivity(), "服务器连接失败");
        }
        Log.e("KABJTJFragment", "加载失败");
    }

    @Override
    public void onResponse(Object response) {
        // A response that is not a String fails this cast with ClassCastException.
        parseDailyStatistics((String)response);
    }

    public void parseDailyStatistics(String json) {
        Log.e("报检单批量查询返回json", json.replaceAll("\n", ""));
        Gson parser = new Gson();
        KABJDailyStatisticss stats = parser.fromJson(json, KABJDailyStatisticss.class);
        String paraseMsg = stats.getMessage();
        KABJTJFragment.getLoadingView().setVisibility(View.GONE);
        // Comparing from the literal side tolerates a null message; any other message leaves
        // dailyList untouched.
        if ("success".equals(paraseMsg)) {
            List<DailyStatisticList> dailyStatListItems = stats.getDailyStatisticList();
            DailyStatisticList total = new DailyStatisticList();
            // The total row carries the response totals plus the area count, e.g. 4 areas give
            // "检区总数：4".
            total.setOrgCode("检区总数：" + String.valueOf(dailyStatListItems.size()));
            total.setOrgName("总计");
            total.setSwDeclCount(stats.getTotalSwCount());
            total.setDeclCount(stats.getTotalDeclCount());
            total.setAplDeclCount(stats.getTotalAplCount());
            total.setRate(stats.getTotalRate());
            // The list is cleared and the total added before sorting, so the total stays at index
            // 0 and the comparator never reaches it. Collections.sort reorders the parsed list in
            // place.
            KABJTJFragment.dailyList.clear();
            KABJTJFragment.dailyList.add(total);
            Collections.sort(dailyStatListItems, new DailyStatisticRateComparator());
            for (DailyStatisticList item : dailyStatListItems) {
                KABJTJFragment.dailyList.add(item);
            }
            ArrayList<DailyStatisticList> listZero = new ArrayList<DailyStatisticList>();
            // The indexes of rows whose declaration count is zero go into codeList as strings,
            // largest first.
            for (int j = KABJTJFragment.dailyList.size() - 1; j >= 0; j--) {
                if (KABJTJFragment.dailyList.get(j).getDeclCount().doubleValue() == 0.0) {
                    KABJTJFragment.codeList.add(j + "");
                }
            }
            Log.e("zeroList", KABJTJFragment.codeList.toString() + "-");
            if (KABJTJFragment.codeList.size() > 0) {
                // Reading codeList backwards appends those rows at the end in ascending order,
                // e.g. [4, 1] appends row 1 and then row 4.
                for (int i = KABJTJFragment.codeList.size() - 1; i >= 0; i--) {
                    int d = Integer.valueOf(KABJTJFragment.codeList.get(i));
                    KABJTJFragment.dailyList.add(KABJTJFragment.dailyList.get(d));
                }
                // Removing from the largest index down keeps the smaller indexes valid.
                // remove(Object) drops the first occurrence, which is the original slot, because
                // the copy sits after it.
                for (int i = 0; i < KABJTJFragment.codeList.size(); i++) {
                    int d = Integer.valueOf(KABJTJFragment.codeList.get(i));
                    Log.e("remove", KABJTJFragment.dailyList.get(d).getOrgName());
                    KABJTJFragment.dailyList.remove(KABJTJFragment.dailyList.get(d));
                }
                KABJTJFragment.dailyList.addAll(listZero);
            }

            Log.e("最终条数", KABJTJFragment.detailList.size() + "");
            Log.e("KABJTJFragment", "tbentryHeadList.size():" + dailyStatListItems.size());
            Log.e("total", total.getOrgCode());
            // The total row is always there, so the toast goes by the areas that came back.
            if (dailyStatListItems.size() == 0) {
                if (KABJTJFragment.getHostActivity() != null) {
                    ToastUtils.showToast(KABJTJFragment.getHostActivity(), "未搜索到满足条件的数据");
                }
            }
            Slib_MenuActivity.setFragmentLevel(0);
            // setAdapter accepts a null adapter; the null check guards only notifyDataSetChanged.
            KABJTJFragment.getListView().setAdapter(KABJTJFragment.getDailyAdapter());
            if (KABJTJFragment.getDailyAdapter() != null) {
                KABJTJFragment.getDailyAdapter().notifyDataSetChanged();
            }
        }
    }
}
