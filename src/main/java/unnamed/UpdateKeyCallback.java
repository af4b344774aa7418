package unnamed;

import android.util.Log;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.GetkeyToUpdateKey;
import com.example.dianzikouanv1.model.UpKeyDate;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

public class UpdateKeyCallback implements ResponseCallback {
    final GetkeyToUpdateKey activity;

    public UpdateKeyCallback(GetkeyToUpdateKey activity) {
        this.activity = activity;
    }

    public void handleResponse(String json) {
        Gson parser = new Gson();
        Log.e("GetKeyToUpdateKey", json);
        UpKeyDate upKeyData = parser.fromJson(json, UpKeyDate.class);
        
        if ("success".equals(upKeyData.getResult())) {
            ToastUtils.showToast(activity.getActivity(), "修改成功");
            activity.getActivity().finish();
        } else {
            ToastUtils.showToast(activity.getActivity(), "修改失败");
        }
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((String) response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ToastUtils.showToast(activity.getActivity(), "修改失败");
    }
}
