/*
 * Handles the server reply to a tax or customs-entry payment query and refreshes the payment
 * screen of ZhifuFragment. Volley hands the raw reply to onResponse, which casts it to String and
 * passes it to handleResponse. The reply is parsed with Gson into ChinaPayEntrySelect or
 * ChinaPayTaxSelect, depending on ZhifuFragment.isEntryMode(). Both branches reset checked-map
 * entry 0, the running total and the total text before new rows are shown.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.ZhifuFragment;
import com.example.dianzikouanv1.model.ChinaPayEntrySelect;
import com.example.dianzikouanv1.model.ChinaPayTaxSelect;
import com.example.dianzikouanv1.model.ChinaPayTaxSelectInfo;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.util.List;

public class ChinaPayTaxListener implements ResponseCallback {
	final ZhifuFragment fragment;

	public ChinaPayTaxListener(ZhifuFragment fragment) {
		this.fragment = fragment;
	}

	public void handleResponse(String result) {
		Gson jsonParser = new Gson();
		Log.e("ZhifuFragment——chinaPayJSon", "chinaPay:" + result);

		// Entry mode counts as a success only when the message ends with "true".
		if (ZhifuFragment.isEntryMode()) {
			ChinaPayEntrySelect chinaPayEntrySelctResult = jsonParser
					.fromJson(result, ChinaPayEntrySelect.class);
			if (chinaPayEntrySelctResult.getMsg().endsWith("true")) {
				List<ChinaPayTaxSelectInfo> payRows = chinaPayEntrySelctResult.getInfos();
				// An empty row list means no declaration matched, so a toast is shown instead.
				if (payRows.size() > 0) {
					// The selected index is restarted at 0 and then gains one for each row whose
					// status is "1" or "5". For example, statuses "1", "3" and "5" leave it at 2.
					ZhifuFragment.setSelectedIndex(0);
					ZhifuFragment.getCheckedMap(fragment).put(0, false);
					ZhifuFragment.setTotalAmount(fragment, 0.0);
					ZhifuFragment.getTotalView(fragment).setText("总额：0元");
					ZhifuFragment.getTaxCountView(fragment).setText("共选0条税单");
					// The shared tax list is cleared and refilled, not replaced, so anything
					// holding that list object sees the new rows.
					ZhifuFragment.getTaxList().clear();
					ZhifuFragment.getTaxList().addAll(payRows);

					for (int i = 0; i < ZhifuFragment.getTaxList().size(); i++) {
						ChinaPayTaxSelectInfo payInfo = ZhifuFragment.getTaxList().get(i);
						if (payInfo.getStatus().equals("1") || payInfo.getStatus().equals("5")) {
							ZhifuFragment.setSelectedIndex(ZhifuFragment.getSelectedIndex() + 1);
						}
					}

					Log.e("ZhifuFragment", "wei++:" + ZhifuFragment.getSelectedIndex());

					// The select-all box, count and amount views show only when more than one row
					// came back. With a single row they are set INVISIBLE, which hides them but
					// keeps their layout space.
					if (payRows.size() > 1) {
						ZhifuFragment.getSelectAllCheckBox(fragment).setVisibility(View.VISIBLE);
						ZhifuFragment.getTaxCountView(fragment).setVisibility(View.VISIBLE);
						ZhifuFragment.getAmountView(fragment).setVisibility(View.VISIBLE);
					} else {
						ZhifuFragment.getSelectAllCheckBox(fragment).setVisibility(View.INVISIBLE);
						ZhifuFragment.getTaxCountView(fragment).setVisibility(View.INVISIBLE);
						ZhifuFragment.getAmountView(fragment).setVisibility(View.INVISIBLE);
					}

					// The adapter may not exist yet, so the refresh is skipped when it is null.
					if (ZhifuFragment.getTaxAdapter(fragment) != null)
						ZhifuFragment.getTaxAdapter(fragment).notifyDataSetChanged();
				} else {
					if (fragment.getActivity() != null)
						ToastUtils.showToast(fragment.getActivity(), "查无此报关单号");
				}
			} else {
				// On a failed message with canPay set, the flag is only cleared and no toast is
				// shown. Otherwise the authentication-failure toast appears.
				if (ZhifuFragment.isCanPay(fragment)) {
					ZhifuFragment.setCanPay(fragment,false);
				} else {
					if (fragment.getActivity() != null) {
						ToastUtils.showToast(fragment.getActivity(), "支付查询用户认证失败");
					}
				}
			}
		} else {
			// Tax-number mode resets the selection state and hides the count, amount and
			// select-all views before parsing.
			ZhifuFragment.getCheckedMap(fragment).put(0, false);
			ZhifuFragment.setTotalAmount(fragment,0.0);
			ZhifuFragment.getTotalView(fragment).setText("总额：0元");
			ZhifuFragment.getTaxCountView(fragment).setVisibility(View.INVISIBLE);

			ZhifuFragment.getAmountView(fragment).setVisibility(View.INVISIBLE);

			ZhifuFragment.getSelectAllCheckBox(fragment).setVisibility(View.INVISIBLE);

			ChinaPayTaxSelect chinaPayTaxsResult = jsonParser.fromJson(result,
					ChinaPayTaxSelect.class);
			ZhifuFragment.setTaxSelectList(chinaPayTaxsResult.getInfos());

			// A non-empty tax number on the first row sets the data-loaded flag to false. An empty
			// one means nothing was found, so a toast is shown and the flag is set to true.
			if (ZhifuFragment.getTaxSelectList() != null) {
				if (ZhifuFragment.getTaxSelectList().get(0).getTaxNo().length() > 0) {
					ZhifuFragment.setDataLoaded(fragment,false);
				} else {
					if (fragment.getActivity() != null) {
						ToastUtils.showToast(fragment.getActivity(), "不存在该税费单号");
					}
					ZhifuFragment.setDataLoaded(fragment,true);
				}
				// The adapter is refreshed after either outcome of the tax-number check.
				ZhifuFragment.getTaxAdapter(fragment).notifyDataSetChanged();
			} else {
				ToastUtils.showToast(fragment.getActivity(), "不存在该报关单/税费单号/保证金号");
			}
		}
	}

	@Override
    public void onErrorResponse(VolleyError error) {
		if (fragment.getActivity() != null)
			ToastUtils.showToast(fragment.getActivity(), "网络连接失败，无法查询报关单");
	}

	/**
	 * Volley delivers the body as Object, and it is cast straight to String before handling.
	 */
	@Override
    public void onResponse(Object result) {
		handleResponse((String) result);
	}
}
