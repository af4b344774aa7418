/*
 * Handles the Volley reply to a ChaxunFragment lookup: Gson parses it into CustomsDeclaration and
 * the loading view is hidden. A non-empty list replaces the fragment's results, shows the result
 * panel and refreshes the step adapter. Each failure branch shows its own toast, and EventTracker
 * is called with the same event name on every path, including network errors.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.ChaxunFragment;
import com.example.dianzikouanv1.model.CustomsDeclaration;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.util.List;

public class ChaxunQueryCallback implements ResponseCallback {
    final ChaxunFragment fragment;

    public ChaxunQueryCallback(ChaxunFragment fragment) {
        this.fragment = fragment;
    }

    public void handleResponse(String json) {
        CustomsDeclaration declaration = new Gson().fromJson(json, CustomsDeclaration.class);
        ChaxunFragment.getLoadingView(fragment).setVisibility(View.GONE);
        if ("success".equals(declaration.getResult())) {
            List<com.example.dianzikouanv1.model.List> resultList = declaration.getList();
            
            // The results list is filled before displayLastResult and the adapter refresh run, so
            // both work on the new data.
            if (resultList.size() > 0) {
                ChaxunFragment.getResultPanel(fragment).setVisibility(View.VISIBLE);
                ChaxunFragment.getResults(fragment).clear();
                ChaxunFragment.getResults(fragment).addAll(resultList);
                ChaxunFragment.displayLastResult(fragment);
                ChaxunFragment.getResultAdapter(fragment).notifyDataSetChanged();
            } else if (fragment.getActivity() != null) {
                Toast.makeText(fragment.getActivity(), "该单号不存在", Toast.LENGTH_SHORT).show();
            }
        } else if (fragment.getActivity() != null) {
            ToastUtils.showToast(fragment.getActivity(), "该单号格式错误");
        }
        
        EventTracker.with(fragment.getActivity()).track("initCustomDeclaredata");
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((String) response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Network errors still hide the loading view, and the toast text has the error's string
        // value appended.
        ChaxunFragment.getLoadingView(fragment).setVisibility(View.GONE);
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), "连接服务端失败" + error, Toast.LENGTH_SHORT).show();
        }
        EventTracker.with(fragment.getActivity()).track("initCustomDeclaredata");
    }
}
