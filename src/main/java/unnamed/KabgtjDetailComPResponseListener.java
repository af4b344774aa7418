/*
 * Handles the Volley reply to the detail query whose rows carry customs codes and names. The body
 * is parsed with Gson into KabgtjDetailComP and rebuilt into KabgtjMainFragment's static
 * detailComPList: a total row, the sorted rows, then rows with zero entries moved to the end
 * through the shared static zeroList. Each successful reply builds a new CustomsDailyDetailAdapter
 * over that list and puts it in the shared list view. Errors and non-success messages hide the
 * loading view and leave the list unchanged; only errors show a toast.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.fragment.KabgtjMainFragment;
import com.example.dianzikouanv1.model.BGDailyDetailListComP;
import com.example.dianzikouanv1.model.KabgtjDetailComP;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KabgtjDetailComPResponseListener implements ResponseCallback {
    final KabgtjMainFragment fragment;

    public KabgtjDetailComPResponseListener(KabgtjMainFragment kabgtjMainFragment) {
        this.fragment = kabgtjMainFragment;
    }

    public void handleDetailComPResponse(String response) {
        // Newlines and spaces are removed only in the logged copy; parsing uses the raw body.
        Log.e("报关单企业分详情列表，查询关区返回json_comp", response.replaceAll("\n", "").replace(" ", ""));
        Gson gson = new Gson();
        KabgtjDetailComP kabgtjDetailComP = gson.fromJson(response, KabgtjDetailComP.class);
        String msg = kabgtjDetailComP.getMessage();
        KabgtjMainFragment.getLoadingView().setVisibility(View.GONE);
        if ("success".equals(msg)) {
            List<BGDailyDetailListComP> detailListComP = kabgtjDetailComP.getBGDailyDetailListComP();
            BGDailyDetailListComP total = new BGDailyDetailListComP();
            // The count of returned rows is written into the code column, e.g. 3 rows gives
            // 关区合计数：3.
            total.setCustomsCode("关区合计数：" + detailListComP.size());
            total.setCustomsName("总计");
            // Only getTotalEportEntryCount is rounded to an int; the entry and accept totals are
            // stored as given.
            total.setEportEntryCount((int) Math.round(kabgtjDetailComP.getTotalEportEntryCount().doubleValue()));
            total.setEntryCount(kabgtjDetailComP.getTotalEntryCount());
            total.setAcceptEntryCount(kabgtjDetailComP.getTotalAcceptEntryCount());
            total.setRate(kabgtjDetailComP.getTotalRate());
            // Clearing first means each success replaces the rows from the previous query.
            KabgtjMainFragment.detailComPList.clear();
            KabgtjMainFragment.detailComPList.add(total);
            // A comparator exception is swallowed. Because the append loop is outside the try, the
            // rows are still shown in whatever order the sort left them.
            try {
                Collections.sort(detailListComP, new BGDailyDetailListComPComparator());
            } catch (Exception e) {
            }
            for (BGDailyDetailListComP row : detailListComP) {
                KabgtjMainFragment.detailComPList.add(row);
            }
            Log.e("initDetaildata", "tbentryHeadList.size():" + detailListComP.size());
            // Move rows without entries to the end of the list
            List<BGDailyDetailListComP> removeList = new ArrayList<>();
            // Entry counts are boxed numbers, so zero is tested through doubleValue. The reverse
            // scan stores indices in descending order and includes the total row at index 0 if its
            // count is zero.
            for (int i = KabgtjMainFragment.detailComPList.size() - 1; i >= 0; i--) {
                if (KabgtjMainFragment.detailComPList.get(i).getEntryCount().doubleValue() == 0.0) {
                    KabgtjMainFragment.zeroList.add(i + "");
                }
            }
            Log.e("zeroList", KabgtjMainFragment.zeroList.toString() + "-");

            if (KabgtjMainFragment.zeroList.size() > 0) {
                // The backwards pass yields ascending indices, so the moved rows keep their sorted
                // order. Example: [total, A=0, B=4] gives zeroList [1] and removeList [A].
                for (int i = KabgtjMainFragment.zeroList.size() - 1; i >= 0; i--) {
                    removeList.add(KabgtjMainFragment.detailComPList.get(Integer.valueOf(KabgtjMainFragment.zeroList.get(i))));
                }
                // Removing the highest index first keeps lower indices valid; the example becomes
                // [total, B] and then [total, B, A].
                for (int i = 0; i < KabgtjMainFragment.zeroList.size(); i++) {
                    Log.e("remove", KabgtjMainFragment.detailComPList.get(Integer.valueOf(KabgtjMainFragment.zeroList.get(i))).getCustomsName());
                    KabgtjMainFragment.detailComPList.remove(KabgtjMainFragment.detailComPList.get(Integer.valueOf(KabgtjMainFragment.zeroList.get(i))));
                }
                KabgtjMainFragment.detailComPList.addAll(removeList);
            }
            Log.e("最终条数", KabgtjMainFragment.dailyStatisticComPList.size() + "");
            if (detailListComP.size() == 0) { // the total row is always there
                if (fragment.getActivity() != null) {
                    ToastUtils.showToast(fragment.getActivity(), "未搜索到满足条件的数据");
                }
            }
            // A new adapter is created on every success, using fragment_kabgtj_list_item rows over
            // detailComPList, and replaces the one the fragment held.
            KabgtjMainFragment.setDetailComAdapter(fragment, new CustomsDailyDetailAdapter(fragment, fragment.getActivity(),
                    KabgtjMainFragment.detailComPList, R.layout.fragment_kabgtj_list_item));
            KabgtjMainFragment.getListView().setAdapter(KabgtjMainFragment.getDetailComAdapter(fragment));

            if (KabgtjMainFragment.getDetailComAdapter(fragment) != null) {
                KabgtjMainFragment.getDetailComAdapter(fragment).notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only the loading view and a toast change on error; the toast is skipped when the
        // fragment has no activity.
        KabgtjMainFragment.getLoadingView().setVisibility(View.GONE);
        if (fragment.getActivity() != null) {
            ToastUtils.showToast(fragment.getActivity(), "服务器连接失败");
        }
        Log.e("initDetaildata", "加载失败");
    }

    @Override
    public void onResponse(Object response) {
        // The cast assumes the request delivers its body as a String.
        handleDetailComPResponse((String) response);
    }
}
