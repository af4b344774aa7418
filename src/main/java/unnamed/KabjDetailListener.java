/*
 * Turns the per-enterprise detail statistics response into the static KABJTJFragment.detailList, a
 * total row followed by the entries sorted by DetailDailyStatisticRateComparator, and shows it in
 * the fragment's list view. Unlike the first-level listeners, it holds the KABJTJFragment
 * instance. That instance supplies the toast context, the comparator, and the new
 * DetailStatisticAdapter built on every successful response.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.KABJTJFragment;
import com.example.dianzikouanv1.model.DetailDailyStatisticList;
import com.example.dianzikouanv1.model.KabjtjDetail;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KabjDetailListener implements ResponseCallback {
    final KABJTJFragment kabjFragment;

    public KabjDetailListener(KABJTJFragment kabjFragment) {
        this.kabjFragment = kabjFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        KABJTJFragment.getLoadingView().setVisibility(View.GONE);
        // getActivity is null while the fragment is detached, and the toast is skipped then.
        if (kabjFragment.getActivity() != null) {
            ToastUtils.showToast(kabjFragment.getActivity(), "服务器连接失败");
        }
        Log.e("initDetaildata", "加载失败");
    }

    @Override
    public void onResponse(Object response) {
        parseKabjDetail((String)response);
    }

    public void parseKabjDetail(String json) {
        Log.e("报检单关区详情json", json.replaceAll("\n", ""));
        Gson parser = new Gson();
        KabjtjDetail detail = parser.fromJson(json, KabjtjDetail.class);
        String paraseMsg = detail.getMessage();
        KABJTJFragment.getLoadingView().setVisibility(View.GONE);
        // A message other than "success", including null, leaves detailList unchanged; only the
        // loading view is hidden.
        if ("success".equals(paraseMsg)) {
            List<DetailDailyStatisticList> dailyStatListItems = detail.getDailyStatisticList();
            DetailDailyStatisticList total = new DetailDailyStatisticList();
            // The total shows the entry count, e.g. 12 entries give "企业合计数：12"; its counts come
            // from the response totals.
            total.setDeclRegCode("企业合计数：" + dailyStatListItems.size());
            total.setEntCnName("总计");
            total.setSwDeclCount(detail.getTotalSwCount());
            // The total is rounded to the nearest int, e.g. both 12.6 and 12.5 become 13.
            total.setAplDeclCount((int) Math.round(detail.getTotalAplCount().doubleValue()));
            total.setDeclCount(detail.getTotalDeclCount());
            total.setRate(detail.getTotalRate());
            KABJTJFragment.detailList.clear();
            KABJTJFragment.detailList.add(total);
            // Only the entries are sorted; the total was added before them and stays at index 0.
            Collections.sort(dailyStatListItems, new DetailDailyStatisticRateComparator(kabjFragment));
            for (DetailDailyStatisticList item : dailyStatListItems) {
                KABJTJFragment.detailList.add(item);
            }
            ArrayList<DetailDailyStatisticList> listZero = new ArrayList<DetailDailyStatisticList>();
            // Rows with a zero declaration count are noted in codeList by index, largest first.
            // The next loops append them at the end in ascending order, then remove their original
            // slots from the largest index down so earlier indexes do not shift.
            for (int j = KABJTJFragment.detailList.size() - 1; j >= 0; j--) {
                if (KABJTJFragment.detailList.get(j).getDeclCount().doubleValue() == 0.0) {
                    KABJTJFragment.codeList.add(j + "");
                }
            }
            Log.e("zeroList", KABJTJFragment.codeList.toString() + "-");
            if (KABJTJFragment.codeList.size() > 0) {
                for (int i = KABJTJFragment.codeList.size() - 1; i >= 0; i--) {
                    int d = Integer.valueOf(KABJTJFragment.codeList.get(i));
                    KABJTJFragment.detailList.add(KABJTJFragment.detailList.get(d));
                }
                for (int i = 0; i < KABJTJFragment.codeList.size(); i++) {
                    int d = Integer.valueOf(KABJTJFragment.codeList.get(i));
                    Log.e("remove", KABJTJFragment.detailList.get(d).getEntCnName());
                    KABJTJFragment.detailList.remove(KABJTJFragment.detailList.get(d));
                }
                KABJTJFragment.detailList.addAll(listZero);
            }
            Log.e("最终条数", KABJTJFragment.detailList.size() + "");
            Log.e("initDetaildata", "tbentryHeadList.size():" + dailyStatListItems.size());
            if (dailyStatListItems.size() == 0) { // the total row is always there
                if (kabjFragment.getActivity() != null) {
                    ToastUtils.showToast(kabjFragment.getActivity(), "未搜索到满足条件的数据");
                }
            }
            // A new adapter is built over the same static detailList each time, replacing the one
            // stored on the fragment before the list view receives it.
            KABJTJFragment.setDetailAdapter(kabjFragment, new DetailStatisticAdapter(
                    kabjFragment, kabjFragment.getActivity(), KABJTJFragment.detailList,
                    2130903086));
            KABJTJFragment.getListView().setAdapter(KABJTJFragment.getDetailAdapter(kabjFragment));
            if (KABJTJFragment.getDetailAdapter(kabjFragment) != null) {
                KABJTJFragment.getDetailAdapter(kabjFragment).notifyDataSetChanged();
            }
        }
    }
}
