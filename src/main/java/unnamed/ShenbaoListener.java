/*
 * Handles the reply to a declaration list search for ShenbaoFragment and retries on error.
 * parseShenbao parses the body into ReportMessage and hides the loading view. On result "success"
 * it replaces the fragment's entries with the returned rows, or shows a no-data toast, then
 * notifies the adapter. Other results toast that the number was not found. onErrorResponse repeats
 * loadEntries with the same keyword, bounded by a static counter.
 */
package unnamed;

import android.view.View;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.ShenbaoFragment;
import com.example.dianzikouanv1.model.ReportMessage;
import com.example.dianzikouanv1.model.TcsEntryHeadList;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.util.List;

public class ShenbaoListener implements ResponseCallback {
    final ShenbaoFragment fragment;
    /**
     * The keyword is kept so that a retry after an error repeats exactly the same search.
     */
    private final String keyword;
    
    public ShenbaoListener(ShenbaoFragment fragment, String keyword) {
        this.fragment = fragment;
        this.keyword = keyword;
    }
    
    @Override
    public void onResponse(Object response) {
        parseShenbao((String) response);
    }
    
    public void parseShenbao(String jsonData) {
        Gson jsonParser = new Gson();
        ReportMessage reportData = jsonParser.fromJson(jsonData, ReportMessage.class);
        String backFlag = reportData.getResult();
        // Hidden before the result check, so the loading view goes away on both success and
        // failure results.
        ShenbaoFragment.getLoadingView(fragment).setVisibility(View.GONE);
        if ("success".equals(backFlag)) {
            // 获取服务端数据，保存在实体类
            List<TcsEntryHeadList> tbentryHeadList = reportData.getTcsEntryHeadList();
            // A fresh load (page 1): its rows replace the shown ones; further pages are appended elsewhere.
            // loggedOut is true when this page brought rows and false when it was empty.
            if (tbentryHeadList.size() > 0) {
                fragment.loggedOut = true;
                // 展示当前页面的列表
                ShenbaoFragment.getEntries(fragment).clear();
                ShenbaoFragment.getEntries(fragment).addAll(tbentryHeadList);
            } else {
                fragment.loggedOut = false;
                if (fragment.getActivity() != null)
                    ToastUtils.showToast(fragment.getActivity(), "无数据");
            }
            // Runs after both branches, so the list redraws even when an empty page left the
            // entries unchanged.
            ShenbaoFragment.getAdapter(fragment).notifyDataSetChanged();
        } else {
            if (fragment.getActivity() != null)
                ToastUtils.showToast(fragment.getActivity(), "无此单号");
        }
    }
    
    @Override
    public void onErrorResponse(VolleyError error) {
        // The list index is static on ShenbaoFragment, so one count is shared by all instances.
        // Starting from 0, failures one to nine retry and the tenth shows the timeout toast.
        // Nothing in this class resets it.
        ShenbaoFragment.setListIndex(ShenbaoFragment.getListIndex() + 1);
        if (ShenbaoFragment.getListIndex() < 10)
            ShenbaoFragment.loadEntries(fragment, keyword);
        else if (fragment.getActivity() != null)
            ToastUtils.showToast(fragment.getActivity(), "连接超时");
    }
    
}
