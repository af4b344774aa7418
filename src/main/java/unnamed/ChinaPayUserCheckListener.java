/*
 * Handles the reply to the payment-user check. On a "true" message it stores the uid of the first
 * info row in ZhifuFragment and calls queryTaxesFor, so the tax lookup starts only after this
 * check passes.
 */
package unnamed;

import android.util.Log;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.ZhifuFragment;
import com.example.dianzikouanv1.model.ChinaPayUserCheck;
import com.example.dianzikouanv1.model.ChinaPayUserCheckInfo;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.util.List;

public class ChinaPayUserCheckListener implements ResponseCallback {
	final ZhifuFragment fragment;

	public ChinaPayUserCheckListener(ZhifuFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * The parsed reply and its message are kept in fields, so values from an earlier call remain
	 * if a later parse throws.
	 */
	private ChinaPayUserCheck userResult;
	private String msg;

	public void handleResponse(String result) {
		Gson parser = new Gson();
		Log.e("ZhifuFragment——chinaPayinitUserCheck()", result);
		// Parse exceptions are swallowed here. msg then keeps null or its previous value, and a
		// null msg leads to the "user authentication error" toast.
		try {
			userResult = parser.fromJson(result,
                    ChinaPayUserCheck.class);
			msg = userResult.getMsg();
		} catch (Exception e) {
		}
		if ((msg != null) && msg.equals("true")) {
			List<ChinaPayUserCheckInfo> userInfos = userResult.getInfos();
			// Only the first info row is read, and a null uid stops the flow with a toast.
			if (userInfos.get(0).getUid() != null) {
				ZhifuFragment.setUserId(userInfos.get(0).getUid());
				ZhifuFragment.queryTaxesFor(fragment);
			} else {
				if (fragment.getActivity() != null)
					ToastUtils.showToast(fragment.getActivity(), "uid为空");
			}
		} else {
			if (fragment.getActivity() != null)
				ToastUtils.showToast(fragment.getActivity(), "支付用户认证有误");
		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		if (fragment.getActivity() != null)
			ToastUtils.showToast(fragment.getActivity(), "网络连接失败，无法查询报关单");
	}

	@Override
	public void onResponse(Object result) {
		handleResponse((String) result);
	}
}
