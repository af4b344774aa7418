/*
 * Handles the reply to a payment request from PayActivity. Both paths hide the loading view first.
 * A ChinaPay reply whose msg is exactly "true" counts as paid: it toasts the number of bills in
 * infos and closes the screen. Any other msg is shown as the reason for the failure.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.PayActivity;
import com.example.dianzikouanv1.model.ChinaPay;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

/**
 * 支付结果：成功则提示并返回税单查询（税单状态在返回时刷新），失败则提示原因
 */
public class PayResultListener implements ResponseCallback {
	final PayActivity activity;

	public PayResultListener(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		Log.e("PayActivity——pay", (String) response);
		activity.loadingView.setVisibility(View.GONE);
		ChinaPay result = new Gson().fromJson((String) response, ChinaPay.class);
		// The literal comes first, so a null msg goes to the failure branch instead of throwing.
		if ("true".equals(result.getMsg())) {
			ToastUtils.showToast(activity, "支付成功，共" + result.getInfos().size() + "条税单");
			activity.finish();
		} else {
			ToastUtils.showToast(activity, "支付失败：" + result.getMsg());
		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.loadingView.setVisibility(View.GONE);
		ToastUtils.showToast(activity, "网络连接失败，支付未完成");
	}
}
