/*
 * Handles the reply to a further page of the declaration list for ShenbaoFragment. On result
 * "success" it appends the returned rows to the fragment's entries instead of replacing them. It
 * then notifies the adapter and ends the refresh indicator. On a network error it calls
 * loadEntries again with the same keyword.
 */
package unnamed;

import android.util.Log;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.ShenbaoFragment;
import com.example.dianzikouanv1.model.ReportMessage;
import com.example.dianzikouanv1.model.TcsEntryHeadList;
import com.google.gson.Gson;

import java.util.List;

public class ShenbaoRefreshListener implements ResponseCallback {
    final ShenbaoFragment fragment;
    private final String keyword;
    
    public ShenbaoRefreshListener(ShenbaoFragment fragment, String keyword) {
        this.fragment = fragment;
        this.keyword = keyword;
    }
    
    @Override
    public void onResponse(Object response) {
        parseReportList((String) response);
    }
    
    public void parseReportList(String result) {
        Gson parser = new Gson();
        ReportMessage reportData = parser.fromJson(result, ReportMessage.class);
        String backFlag = reportData.getResult();
        // finishRefresh is reached only in this branch, so a non-success result leaves the list
        // and the refresh indicator unchanged.
        if ("success".equals(backFlag)) {
            List<TcsEntryHeadList> tbentryHeadList = reportData.getTcsEntryHeadList();
            // An empty page adds nothing but still notifies the adapter and ends the refresh.
            if (tbentryHeadList.size() > 0) {
                Log.e("ShenbaoFragment", "i<report_data.size()" + tbentryHeadList.size());
                ShenbaoFragment.getEntries(fragment).addAll(tbentryHeadList);
            }
            ShenbaoFragment.getAdapter(fragment).notifyDataSetChanged();
            ShenbaoFragment.finishRefresh(fragment);
        }
    }
    
    @Override
    public void onErrorResponse(VolleyError error) {
        // Unlike ShenbaoListener, this path keeps no counter, so every error starts another
        // loadEntries.
        ShenbaoFragment.loadEntries(fragment, keyword);
    }
    
}
