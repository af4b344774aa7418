/*
 * Handles the reply to a phone verification request. On success it stores the returned
 * verification code in the fragment and shows a toast with the phone number; otherwise it shows a
 * failure toast with the number. EventTracker is called with the same event name on success, on
 * failure and on network error.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.GetkeyToCodeFragment;
import com.example.dianzikouanv1.model.VerifyPhone;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

public class GetKeyVerifyCallback implements ResponseCallback {
    final GetkeyToCodeFragment fragment;

    public GetKeyVerifyCallback(GetkeyToCodeFragment fragment) {
        this.fragment = fragment;
    }

    public void handleResponse(String json) {
        VerifyPhone verifyPhone = new Gson().fromJson(json, VerifyPhone.class);
        
        // Only a result equal to "success" stores the code; any other value, including null, leads
        // to the failure toast.
        if ("success".equals(verifyPhone.getResult())) {
            GetkeyToCodeFragment.setVerifyCode(fragment, verifyPhone.getVerCode());
            ToastUtils.showToast(fragment.getActivity(), 
                    "验证码发送成功" + GetkeyToCodeFragment.getPhone(fragment));
        } else {
            ToastUtils.showToast(fragment.getActivity(), 
                    "验证码发送失败" + GetkeyToCodeFragment.getPhone(fragment));
        }
        
        EventTracker.with(fragment.getActivity()).track("verityPhone");
    }

    @Override
    public void onResponse(Object response) {
        handleResponse((String) response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ToastUtils.showToast(fragment.getActivity(), "连接服务器失败");
        EventTracker.with(fragment.getActivity()).track("verityPhone");
    }
}
