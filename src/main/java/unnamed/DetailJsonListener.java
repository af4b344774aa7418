/*
 * Handles the server reply to a detail-by-organisation query. It parses the JSON with Gson and, on
 * a "success" message, rebuilds the fragment's static detailCompList with a synthesized total row
 * first, then the sorted rows. Entries whose declaration count is zero are then reordered, and a
 * fresh DetailComPAdapter is built over the list and attached to the fragment's list view. Both
 * success and error paths hide the shared loading view first. Errors only toast and log.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.fragment.KABJTJFragment;
import com.example.dianzikouanv1.model.DetailDailyStatisticListComP;
import com.example.dianzikouanv1.model.KabjtjDetailComP;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DetailJsonListener implements ResponseCallback {
    /**
     * Fragment used for its context, the comparator and the adapter setters. The lists, list view
     * and loading view are static on KABJTJFragment.
     */
    final KABJTJFragment fragment;

    public DetailJsonListener(KABJTJFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        // The cast assumes the request delivers its body as a String; any other response type
        // throws ClassCastException.
        handleDetailJson((String) response);
    }

    public void handleDetailJson(String json) {
        // Newlines are stripped so the whole body logs on one line.
        Log.e("报检单状态查询按企业详情json", json.replaceAll("\n", ""));
        Gson parser = new Gson();
        KabjtjDetailComP detailComP = parser.fromJson(json, KabjtjDetailComP.class);
        String stateMessage = detailComP.getMessage();
        // The loading view is hidden whether or not the message is "success".
        KABJTJFragment.getLoadingView().setVisibility(View.GONE);

        // Any message other than "success" leaves detailCompList and the current adapter as they
        // were, with only the loading view hidden.
        if ("success".equals(stateMessage)) {

            final List<DetailDailyStatisticListComP> rows = detailComP.getDailyStatisticList();
            DetailDailyStatisticListComP detailtotalComp = new DetailDailyStatisticListComP();
            // The total row carries the row count in its code field, e.g. 12 returned rows give
            // "检区合计数：12". Its counts and rate come from the reply's totals, not from summing the
            // rows.
            detailtotalComp.setOrgCode("检区合计数：" + rows.size());
            detailtotalComp.setOrgName("总计");
            detailtotalComp.setSwDeclCount(detailComP.getTotalSwCount());
            detailtotalComp.setAplDeclCount(detailComP.getTotalAplCount());
            detailtotalComp.setDeclCount(detailComP.getTotalDeclCount());
            detailtotalComp.setRate(detailComP.getTotalRate());
            // The total row is kept outside rows and added first, so the sort never
            // moves it and adapters render position 0 as the summary.
            KABJTJFragment.detailCompList.clear();
            KABJTJFragment.detailCompList.add(detailtotalComp);

            // Sorts the parsed list in place, so rows itself is reordered as well as the copy
            // added below.
            Collections.sort(rows, new DetailDailyStatisticCompRateComparator(fragment));

            for (DetailDailyStatisticListComP detailDailyStatisticListComP : rows) {
                KABJTJFragment.detailCompList.add(detailDailyStatisticListComP);
            }

            // Move entries without declarations to the end of the list
            List newList = new ArrayList();
            // Walks from the end, so indices are recorded in descending order as strings. Index 0
            // is included too when the total row's declaration count is zero.
            for (int i = KABJTJFragment.detailCompList.size() - 1; i >= 0; i--) {
                if (KABJTJFragment.detailCompList.get(i).getDeclCount().doubleValue() == 0.0) {
                    KABJTJFragment.codeList.add(i + "");
                }
            }
            Log.e("zeroList",KABJTJFragment.codeList.toString() + "-");
            if (KABJTJFragment.codeList.size() > 0) {
                // Reading codeList backwards appends the matching entries in ascending index
                // order. For zero rows at indices 3 and 5 of a six-element list, entry 3 and then
                // entry 5 are appended.
                for (int i = KABJTJFragment.codeList.size() - 1; i >= 0; i--) {
                    KABJTJFragment.detailCompList.add(KABJTJFragment.detailCompList.get(Integer.valueOf(KABJTJFragment.codeList.get(i))));
                }
                for (int i = 0; i < KABJTJFragment.codeList.size(); i++) {
                    Log.e("remove",KABJTJFragment.detailCompList.get(Integer.valueOf(KABJTJFragment.codeList.get(i))).getOrgName());
                    // remove(Object) drops the first equal element, which for an entry appended
                    // above is its original, earlier position.
                    KABJTJFragment.detailCompList.remove(KABJTJFragment.detailCompList.get(Integer.valueOf(KABJTJFragment.codeList.get(i))));
                }
                KABJTJFragment.detailCompList.addAll(newList);
            }
            Log.e("最终条数",KABJTJFragment.detailCompList.size() + "");
            Log.e("initDetaildata", "tbentryHeadList.size():" + rows.size());
            // The toast goes by the rows that came back, as the total row is always there. It is
            // skipped when the fragment has no context.
            if (rows.size() == 0) {
                if (fragment.getContext() != null) {
                    ToastUtils.showToast(fragment.getContext(), "未搜索到满足条件的数据");
                }
            }

            // A new adapter is created and attached on every success, replacing whatever the list
            // view showed before.
            KABJTJFragment.setDetailCompAdapter(fragment, new DetailComPAdapter(fragment, fragment.getContext(), KABJTJFragment.detailCompList, R.layout.kabjtj_detail_item));
            KABJTJFragment.getListView().setAdapter(KABJTJFragment.getDetailCompAdapter(fragment));
            if (KABJTJFragment.getDetailCompAdapter(fragment) != null) {
                KABJTJFragment.getDetailCompAdapter(fragment).notifyDataSetChanged();
            }

        }

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Hides the loading view and says so; the list and adapter are not touched.
        KABJTJFragment.getLoadingView().setVisibility(View.GONE);
        if (fragment.getContext() != null) {
            ToastUtils.showToast(fragment.getContext(), "服务器连接失败");
        }
        Log.e("initDetaildata", "加载失败");
    }
}
