/*
 * Handles the Volley reply to the detail query whose rows carry agent names. The body is parsed
 * with Gson into KabgtjDetail and rebuilt into KabgtjMainFragment's static detailList: a total
 * row, the sorted rows, then rows with zero entries moved to the end through the shared static
 * zeroList. Each successful reply creates a new AgentDailyDetailAdapter over detailList and
 * installs it in the shared list view. Non-success messages only hide the loading view; network
 * errors also toast a connection failure.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.fragment.KabgtjMainFragment;
import com.example.dianzikouanv1.model.BGDailyDetailList;
import com.example.dianzikouanv1.model.KabgtjDetail;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KabgtjDetailResponseListener implements ResponseCallback {
    final KabgtjMainFragment fragment;

    public KabgtjDetailResponseListener(KabgtjMainFragment kabgtjMainFragment) {
        this.fragment = kabgtjMainFragment;
    }

    public void handleDetailResponse(String response) {
        // Stripping newlines and spaces affects only the log line, not what Gson parses.
        Log.e("报关单批量查询按关区返回json", response.replaceAll("\n", "").replace(" ", ""));
        Gson gson = new Gson();
        KabgtjDetail kabgtjDetail = gson.fromJson(response, KabgtjDetail.class);
        String msg = kabgtjDetail.getMessage();
        KabgtjMainFragment.getLoadingView().setVisibility(View.GONE);
        if ("success".equals(msg)) {
            List<BGDailyDetailList> detailList = kabgtjDetail.getDailyStatisticList();
            BGDailyDetailList total = new BGDailyDetailList();
            // The code column of the total row holds the number of returned rows, e.g. 5 rows
            // gives 代理合计数：5.
            total.setCustomsCode("代理合计数：" + detailList.size());
            total.setAgentName("总计");
            // All three totals are rounded to the nearest int, so 9.5 becomes 10 and 9.4 becomes
            // 9.
            total.setEportEntryCount((int) Math.round(kabgtjDetail.getTotalEportEntryCount().doubleValue()));
            total.setEntryCount((int) Math.round(kabgtjDetail.getTotalEntryCount().doubleValue()));
            total.setAcceptEntryCount((int) Math.round(kabgtjDetail.getTotalAcceptEntryCount().doubleValue()));
            total.setRate(kabgtjDetail.getTotalRate());
            // Clearing first makes each success replace, not extend, the previous detail rows.
            KabgtjMainFragment.detailList.clear();
            KabgtjMainFragment.detailList.add(total);
            // A comparator exception is ignored. The append loop runs after the try, so the rows
            // still appear, in whatever order the sort reached.
            try {
                Collections.sort(detailList, new BGDailyDetailListComparator());
            } catch (Exception e) {
            }
            for (BGDailyDetailList row : detailList) {
                KabgtjMainFragment.detailList.add(row);
            }
            // Move rows without entries to the end of the list
            List<BGDailyDetailList> removeList = new ArrayList<>();
            // Entry counts are ints here, so zero is tested directly. Scanning from the end stores
            // indices in descending order, including index 0 when the total's count is zero.
            for (int i = KabgtjMainFragment.detailList.size() - 1; i >= 0; i--) {
                if (KabgtjMainFragment.detailList.get(i).getEntryCount() == 0) {
                    KabgtjMainFragment.zeroList.add(i + "");
                }
            }
            Log.e("zeroList", KabgtjMainFragment.zeroList.toString() + "-");
            Log.e("dailySlist", KabgtjMainFragment.detailList.toString() + "-");

            if (KabgtjMainFragment.zeroList.size() > 0) {
                // Walking zeroList backwards yields ascending indices, so the moved rows keep
                // their order. Example: [total, A=0, B=6, C=0] gives zeroList [3, 1] and
                // removeList [A, C].
                for (int i = KabgtjMainFragment.zeroList.size() - 1; i >= 0; i--) {
                    removeList.add(KabgtjMainFragment.detailList.get(Integer.valueOf(KabgtjMainFragment.zeroList.get(i))));
                }
                // Removing the highest stored index first keeps the lower ones valid. The example
                // leaves [total, B], and addAll gives [total, B, A, C].
                for (int i = 0; i < KabgtjMainFragment.zeroList.size(); i++) {
                    Log.e("remove", KabgtjMainFragment.detailList.get(Integer.valueOf(KabgtjMainFragment.zeroList.get(i))).getAgentName() + "");
                    KabgtjMainFragment.detailList.remove(KabgtjMainFragment.detailList.get(Integer.valueOf(KabgtjMainFragment.zeroList.get(i))));
                }
                KabgtjMainFragment.detailList.addAll(removeList);
            }
            Log.e("最终条数", KabgtjMainFragment.detailList.size() + "");
            Log.e("initDetaildata", "tbentryHeadList.size():" + detailList.size());
            if (detailList.size() == 0) { // the total row is always there
                if (fragment.getActivity() != null) {
                    ToastUtils.showToast(fragment.getActivity(), "未搜索到满足条件的数据");
                }
            }
            // The adapter is rebuilt on every success, with fragment_kabgtj_list_item rows backed
            // by detailList.
            KabgtjMainFragment.setDetailAdapter(fragment, new AgentDailyDetailAdapter(fragment, fragment.getActivity(),
                    KabgtjMainFragment.detailList, R.layout.fragment_kabgtj_list_item));
            KabgtjMainFragment.getListView().setAdapter(KabgtjMainFragment.getDetailAdapter(fragment));

            if (KabgtjMainFragment.getDetailAdapter(fragment) != null) {
                KabgtjMainFragment.getDetailAdapter(fragment).notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The list keeps its previous rows on failure; the toast needs the fragment to still have
        // an activity.
        KabgtjMainFragment.getLoadingView().setVisibility(View.GONE);
        if (fragment.getActivity() != null) {
            ToastUtils.showToast(fragment.getActivity(), "服务器连接失败");
        }
        Log.e("initDetaildata", "加载失败");
    }

    @Override
    public void onResponse(Object response) {
        handleDetailResponse((String) response);
    }
}
