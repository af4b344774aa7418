/*
 * Handles the reply to a request to resend the verification code. On "success" it stores the
 * returned code on VerifyCodeFragment as the expected code; any other result shows a different
 * toast.
 */
package unnamed;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.VerifyCodeFragment;
import com.example.dianzikouanv1.model.VerifyPhone;
import com.google.gson.Gson;

public class ResendVerCodeListener implements ResponseCallback {
	final VerifyCodeFragment fragment;

	public ResendVerCodeListener(VerifyCodeFragment verifyCodeFragment) {
		fragment = verifyCodeFragment;
	}

	public void handleResponse(String result) {
		// Requests tagged "resendVerCode" are cancelled through EventTracker on both the success
		// path and the error path.
		EventTracker.getInstance(fragment.getActivity()).cancelAll("resendVerCode");

		Gson jsonParser = new Gson();
		VerifyPhone vp = jsonParser.fromJson(result, VerifyPhone.class);
		String msg = vp.getResult();
		String verCode = vp.getVerCode();
		// Only the exact result "success" stores the new code. Any other result, including null,
		// leaves the previous expected code in place.
		if ("success".equals(msg)) {
			Toast.makeText(fragment.getActivity(), "未验证的手机号码", Toast.LENGTH_SHORT).show();
			VerifyCodeFragment.setExpectedCode(fragment, verCode);
		} else {
			Toast.makeText(fragment.getActivity(), "验证的手机号码", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		EventTracker.getInstance(fragment.getActivity()).cancelAll("resendVerCode");
		Toast.makeText(fragment.getActivity(), "服务器连接失败", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onResponse(Object result) {
		handleResponse((String) result);
	}
}
