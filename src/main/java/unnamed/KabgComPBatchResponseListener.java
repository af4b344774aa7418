/*
 * Handles the Volley reply to the per-agent summary query. The body is parsed with Gson into
 * KABGDailyStatisticssComP and rebuilt into KabgtjMainFragment's static dailyStatisticComPList,
 * which getStatisticComAdapter shows in the shared list view. The listener writes to the same
 * static zeroList and loading view as the customs-area listener, so KabgtjMainFragment must have
 * set them up first. A message other than "success" only hides the loading view. A network error
 * hides it and also toasts a connection failure.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.Slib_MenuActivity;
import com.example.dianzikouanv1.fragment.KabgtjMainFragment;
import com.example.dianzikouanv1.model.BGDailyStatisticListComP;
import com.example.dianzikouanv1.model.KABGDailyStatisticssComP;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the per-agent summary list: a total row, rows sorted by BGDailyStatisticComPRateComparator, with zero-entry
 * rows moved to the end.
 */
public class KabgComPBatchResponseListener implements ResponseCallback {
    public void handleComPBatchResponse(String response) {
        // The stripping applies only to the logged copy; Gson receives the original body.
        Log.e("报关单批量查询返回json_ComP", response.replaceAll("\n", "").replace(" ", ""));
        Gson gson = new Gson();
        KABGDailyStatisticssComP djKABGDailyStatisticssComP = gson.fromJson(response, KABGDailyStatisticssComP.class);
        String msg = djKABGDailyStatisticssComP.getMessage();
        KabgtjMainFragment.getLoadingView().setVisibility(View.GONE);
        if ("success".equals(msg)) {
            List<BGDailyStatisticListComP> rows = djKABGDailyStatisticssComP.getDailyStatisticList();
            BGDailyStatisticListComP total = new BGDailyStatisticListComP();
            // The code column of the total row carries the number of returned rows, e.g. 7 rows
            // gives 代理总数：7.
            total.setAgentCode("代理总数：" + String.valueOf(rows.size()));
            total.setAgentName("总计");
            // Unlike the other totals, the entry count is stored as given and is not rounded to an
            // int.
            total.setEntryCount(djKABGDailyStatisticssComP.getTotalEntryCount());
            total.setEportEntryCount((int) Math.round(djKABGDailyStatisticssComP.getTotalEportEntryCount().doubleValue()));
            total.setAcceptEntryCount((int) Math.round(djKABGDailyStatisticssComP.getTotalAcceptEntryCount().doubleValue()));
            total.setRate(djKABGDailyStatisticssComP.getTotalRate());
            // Clearing first means every successful reply fully replaces the previous agent rows.
            KabgtjMainFragment.dailyStatisticComPList.clear();
            KabgtjMainFragment.dailyStatisticComPList.add(total);

            // Make Collections.sort use the legacy merge sort
            System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
            // The sort and the append share one try block: if the comparator throws, no rows are
            // appended and the list keeps only the total row.
            try {
                Collections.sort(rows, new BGDailyStatisticComPRateComparator());
                for (BGDailyStatisticListComP row : rows) {
                    KabgtjMainFragment.dailyStatisticComPList.add(row);
                }
            } catch (Exception e) {
                Log.e("按企业一级排序报错", "" + e);
            }
            // Move rows without entries to the end of the list
            List<BGDailyStatisticListComP> removeList = new ArrayList<>();
            for (int i = KabgtjMainFragment.dailyStatisticComPList.size() - 1; i >= 0; i--) {
                // Entry counts are boxed numbers here, so the zero test goes through doubleValue;
                // 0 and 0.0 both count as empty. The scan runs from the end, so zeroList gets
                // descending indices, including index 0 when the total is zero.
                if (KabgtjMainFragment.dailyStatisticComPList.get(i).getEntryCount().doubleValue() == 0.0) {
                    KabgtjMainFragment.zeroList.add(i + "");
                }
            }
            Log.e("zeroList", KabgtjMainFragment.zeroList.toString() + "-");
            if (KabgtjMainFragment.zeroList.size() > 0) {
                // Reading zeroList backwards yields ascending indices, keeping the sorted order of
                // the moved rows. Example: [total, A=2, B=0, C=0] gives zeroList [3, 2] and
                // removeList [B, C].
                for (int i = KabgtjMainFragment.zeroList.size() - 1; i >= 0; i--) {
                    removeList.add(KabgtjMainFragment.dailyStatisticComPList.get(Integer.valueOf(KabgtjMainFragment.zeroList.get(i))));
                }
                // Removing the highest index first keeps the remaining stored indices valid. The
                // example becomes [total, A], and addAll restores [total, A, B, C].
                for (int i = 0; i < KabgtjMainFragment.zeroList.size(); i++) {
                    Log.e("remove", KabgtjMainFragment.dailyStatisticComPList.get(Integer.valueOf(KabgtjMainFragment.zeroList.get(i))).getAgentName());
                    KabgtjMainFragment.dailyStatisticComPList.remove(KabgtjMainFragment.dailyStatisticComPList.get(Integer.valueOf(KabgtjMainFragment.zeroList.get(i))));
                }
                KabgtjMainFragment.dailyStatisticComPList.addAll(removeList);
            }
            Log.e("最终条数", KabgtjMainFragment.dailyStatisticComPList.size() + "");
            Log.e("KabgtjMainFragment", "tbentryHeadList.size():" + rows.size());
            Log.e("total", total.getAgentCode());

            // The total row is always there, so the toast goes by the rows that came back.
            if (rows.size() == 0) {
                if (KabgtjMainFragment.getAppContext() != null) {
                    ToastUtils.showToast(KabgtjMainFragment.getAppContext(), "未搜索到满足条件的数据");
                }
            }
            // Level 0 tells KabgtjListRefreshTask to reload the summary query instead of a detail
            // one.
            Slib_MenuActivity.setFragmentLevel(0);
            // The adapter is attached before the null check, so the check only guards the refresh
            // call.
            KabgtjMainFragment.getListView().setAdapter(KabgtjMainFragment.getStatisticComAdapter());

            if (KabgtjMainFragment.getStatisticComAdapter() != null) {
                KabgtjMainFragment.getStatisticComAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // On failure the list keeps its previous rows; the toast is skipped when no app context is
        // available.
        KabgtjMainFragment.getLoadingView().setVisibility(View.GONE);
        if (KabgtjMainFragment.getAppContext() != null) {
            ToastUtils.showToast(KabgtjMainFragment.getAppContext(), "服务器连接失败");
        }
        Log.e("KabgtjMainFragment", "加载失败");
    }

    @Override
    public void onResponse(Object response) {
        handleComPBatchResponse((String) response);
    }
}
