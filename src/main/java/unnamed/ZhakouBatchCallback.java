/*
 * Handles the batch query reply for ChaZhaKoufxFragment. It hides the loading view, logs the JSON
 * and parses it into Zhakoufangxing. On a success result it replaces the fragment's rows list and
 * refreshes its adapter. Network errors only hide the loading view, and log when the fragment's
 * search state equals 1.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.ChaZhaKoufxFragment;
import com.example.dianzikouanv1.model.Zhakoufangxing;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.util.List;

public class ZhakouBatchCallback implements ResponseCallback {
    final ChaZhaKoufxFragment fragment;

    public ZhakouBatchCallback(ChaZhaKoufxFragment fragment) {
        this.fragment = fragment;
    }

    public void handleResponse(String json) {
        ChaZhaKoufxFragment.getLoadingView(fragment).setVisibility(View.GONE);
        Log.e("报关单批量查询返回json", json);
        Zhakoufangxing zhakoufangxing = new Gson().fromJson(json, Zhakoufangxing.class);
        String result = zhakoufangxing.getResult();
        ChaZhaKoufxFragment.getLoadingView(fragment).setVisibility(View.GONE);
        
        // A result other than success changes nothing beyond hiding the loading view: rows,
        // adapter and toasts stay as they were.
        if ("success".equals(result)) {
            List resultRows = zhakoufangxing.getRows();
            fragment.rows.clear();
            fragment.rows.addAll(resultRows);
            Log.e("AlldeclareMessage", "zkRow.size():" + resultRows.size());
            
            
            // A successful empty reply clears the list and, if the fragment is attached, shows a
            // no-match toast; the adapter is refreshed only when one has been set.
            if (fragment.rows.size() == 0 && fragment.getActivity() != null) {
                ToastUtils.showToast(fragment.getActivity(), "未搜索到满足条件的数据");
            }
            
            if (ChaZhaKoufxFragment.getAdapter(fragment) != null) {
                ChaZhaKoufxFragment.getAdapter(fragment).notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((String) response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ChaZhaKoufxFragment.getLoadingView(fragment).setVisibility(View.GONE);
        if (ChaZhaKoufxFragment.getSearchState(fragment) == 1) {
            Log.e("ChaZhaKoufxFragment", "错误");
        }
    }
}
