/*
 * Handles the reply to a phone-number check. On "success" it opens the code screen with the
 * fragment's phone number and the returned code; otherwise it tells the user the number is already
 * registered.
 */
package unnamed;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.VerifyPhoneFragment;
import com.example.dianzikouanv1.model.VerifyPhone;
import com.google.gson.Gson;

public class VerifyPhoneResponseListener implements ResponseCallback {
	final VerifyPhoneFragment fragment;

	public VerifyPhoneResponseListener(VerifyPhoneFragment verifyPhoneFragment) {
		this.fragment = verifyPhoneFragment;
	}

	public void handleResponse(String result) {
		// Requests tagged "checkPhone" are cancelled through EventTracker on both the success path
		// and the error path.
		EventTracker.getInstance(fragment.getActivity()).cancelAll("checkPhone");

		Gson jsonParser = new Gson();
		VerifyPhone vp = jsonParser.fromJson(result, VerifyPhone.class);
		String msg = vp.getResult();
		String verCode = vp.getVerCode();
		// Any result other than exactly "success", including null, is treated as an
		// already-registered number.
		if ("success".equals(msg)) {
			VerifyPhoneFragment.openVerifyCode(fragment, VerifyPhoneFragment.getPhone(fragment), verCode);
		} else {
			Toast.makeText(fragment.getActivity(), "此号码已注册", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
    public void onErrorResponse(VolleyError error) {
		Toast.makeText(fragment.getActivity(), "服务器连接失败", Toast.LENGTH_SHORT).show();
		EventTracker.getInstance(fragment.getActivity()).cancelAll("checkPhone");
	}

	@Override
    public void onResponse(Object result) {
		handleResponse((String) result);
	}
}
