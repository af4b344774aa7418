/*
 * Handles the Volley reply to a BJTZFragment query: Gson parses it into Bjzhuangt, the loading
 * view is hidden, rows go into the fragment's shared list and the adapter is refreshed. The
 * needsReload flag set here is what BjtzRowAdapter.getCount reads, so an empty reply makes the
 * list show nothing.
 */
package unnamed;

import android.view.View;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.BJTZFragment;
import com.example.dianzikouanv1.model.Bjzhuangt;
import com.example.dianzikouanv1.model.bjztRow;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.util.List;

public class BjtzQueryCallback implements ResponseCallback {
    final BJTZFragment fragment;

    public BjtzQueryCallback(BJTZFragment fragment) {
        this.fragment = fragment;
    }

    public void handleResponse(String json) {
        Bjzhuangt bjzt = new Gson().fromJson(json, Bjzhuangt.class);
        BJTZFragment.getLoadingView(fragment).setVisibility(View.GONE);
        
        if ("success".equals(bjzt.getResult())) {
            List<bjztRow> rows = bjzt.getRows();
            // The list is replaced rather than appended to, so repeated queries never duplicate
            // rows; an empty reply leaves old rows in place but hidden through needsReload.
            if (rows.size() > 0) {
                fragment.needsReload = true;
                BJTZFragment.getRows(fragment).clear();
                BJTZFragment.getRows(fragment).addAll(rows);
            } else {
                fragment.needsReload = false;
                if (fragment.getActivity() != null) {
                    ToastUtils.showToast(fragment.getActivity(), "无数据");
                }
            }
            BJTZFragment.getAdapter(fragment).notifyDataSetChanged();
        } else if (fragment.getActivity() != null) {
            ToastUtils.showToast(fragment.getActivity(), "无此单号");
        }
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((String) response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A network failure only raises the static ciqState counter by one.
        BJTZFragment.setCiqState(BJTZFragment.getCiqState() + 1);
    }
}
