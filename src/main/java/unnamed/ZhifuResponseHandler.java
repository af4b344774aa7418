/*
 * Handles the payment authorisation response for the AllDeclareMessage fragment. It stores the
 * success flag and the returned ticket id. When authorisation succeeds, it reloads the declaration
 * entries. An error only shows a toast.
 */
package unnamed;

import android.util.Log;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.AllDeclareMessage;
import com.example.dianzikouanv1.model.Dongfangzhifu;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

public class ZhifuResponseHandler implements ResponseCallback {
	final AllDeclareMessage fragment;

	public ZhifuResponseHandler(AllDeclareMessage fragment) {
		this.fragment = fragment;
	}

	public void handleResponse(String response_json) {
		Log.e("ZhifuFragment", "response_json received");
		Dongfangzhifu Datazhifu = new Gson().fromJson(response_json,
				Dongfangzhifu.class);

		// The availability flag follows the response's success flag directly, so a failed response
		// also turns it off.
		AllDeclareMessage.setAvailable(fragment, Datazhifu.getSuccess());

		// The ticket id is stored on the fragment and in the AppSession singleton even when
		// success is false.
		fragment.setTicketId(Datazhifu.getTicketId());
		AppSession.getInstance().setSessionKey(Datazhifu.getTicketId());
		Log.e("ZhifuFragment_ticketId:", "_result:"
				+ AllDeclareMessage.isAvailable(fragment));
		if (AllDeclareMessage.isAvailable(fragment)) {
			Log.e("ZhifuFragment_认证成功跳转查询报关单状态", "认证成功跳转查询报关单状态");
			// The entries are reloaded only after a successful authorisation, so the later payment
			// queries use the new ticket.
			AllDeclareMessage.reloadEntries(fragment);

		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.e("ZhifuFragment", "error_arg0:" + error);
		// The "authorisation failed" toast needs an attached activity, and nothing is retried.
		if (fragment.getActivity() != null) {
			ToastUtils.showToast(fragment.getActivity(), "获取支付状态授权失败");
		}
	}

	@Override
	public void onResponse(Object response) {
		handleResponse((String) response);
	}

}
