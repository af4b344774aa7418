/*
 * Handles the reply to a key update request. The raw JSON is logged and parsed with Gson into
 * UpKeyDate. A "success" result shows a toast and finishes the hosting activity. Any other result,
 * and any network error, shows the same failure toast.
 */
package unnamed;

import android.util.Log;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.GetkeyToUpdateKey;
import com.example.dianzikouanv1.model.UpKeyDate;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

public class UpdateKeyCallback implements ResponseCallback {
    final GetkeyToUpdateKey fragment;

    public UpdateKeyCallback(GetkeyToUpdateKey fragment) {
        this.fragment = fragment;
    }

    public void handleResponse(String json) {
        Gson parser = new Gson();
        Log.e("GetKeyToUpdateKey", json);
        UpKeyDate upKeyData = parser.fromJson(json, UpKeyDate.class);
        
        if ("success".equals(upKeyData.getResult())) {
            ToastUtils.showToast(fragment.getActivity(), "修改成功");
            // getActivity() is used unchecked here and in the toasts, so the fragment must still
            // be attached when the reply arrives.
            fragment.getActivity().finish();
        } else {
            ToastUtils.showToast(fragment.getActivity(), "修改失败");
        }
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((String) response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ToastUtils.showToast(fragment.getActivity(), "修改失败");
    }
}
