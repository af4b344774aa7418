/*
 * Handles the payment query for one declaration entry and writes that entry's state into the
 * fragment's entryStates under the key given at construction. It ends in one of three cases.
 * Paid/unpaid: payment records exist, so the state is set from their statuses. No records: a
 * limited retry. Unsuccessful response: a new ticket is requested and the entries are reloaded.
 */
package unnamed;

import android.util.Log;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.fragment.AllDeclareMessage;
import com.example.dianzikouanv1.model.DataList;
import com.example.dianzikouanv1.model.Zhifubaoguandanchax;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PayDataResponseHandler implements ResponseCallback {

	final AllDeclareMessage fragment;
	private final int position;
	private final String baoguandan;

	public PayDataResponseHandler(AllDeclareMessage fragment,
			String baoguandan, int position) {
		this.fragment = fragment;
		this.baoguandan = baoguandan;
		this.position = position;
	}

	public void handleResponse(String response) {
		Gson parser = new Gson();
		Log.e("AllDeclareMessage_payData_response", "baoguandan:"
				+ baoguandan + "-position:" + position);
		Log.e("ZhifuFragment", "initData——————" + response);
		Zhifubaoguandanchax DataBaoguandanzhifuchax = parser.fromJson(response,
				Zhifubaoguandanchax.class);
		// If getSuccess is false, the code skips to the else branch near the end, which requests a
		// new ticket.
		if (DataBaoguandanzhifuchax.getSuccess()) {
			List<DataList> dataList = DataBaoguandanzhifuchax.getDataList();
			int dataListSize = dataList.size();
			Log.e("AllDeclareMessage——iniPayData", baoguandan
					+ "dataList.size():" + dataList.size());
			if (dataListSize > 0) {
				// Any record makes the entry paid ("已支付") to start with. One record whose
				// trxStatus is "初始" changes it to unpaid ("未支付"). For statuses [A, 初始, B], the
				// loop marks it unpaid at i = 1 and stops.
				fragment.entryStates.put(position, "已支付");
				List<DataList> detailData = new ArrayList<DataList>();
				detailData.clear();
				detailData.addAll(dataList);
				Log.e("AllDeclareMessage——iniPayData", baoguandan
						+ "detailData.size():" + detailData.size());
				for (int i = 0; i < detailData.size(); i++) {
					Log.e("AllDeclareMessage", "dataListSize>0" + i);
					if (detailData.get(i).getTrxStatus().equals("初始")) {
						fragment.entryStates.put(position, "未支付");
						Log.e("AllDeclareMessage——initPayData_该报关单含有未支付税单",
								"position:" + position + "---"
										+ fragment.entryStates.get(position));
						AllDeclareMessage.getAdapter(fragment).notifyDataSetChanged();
						break;
					}
				}

			} else {
				// refreshCount is static, so only the first empty result across all handlers
				// starts a retry round, until something resets it to 0.
				int refreshCount = AllDeclareMessage.getRefreshCount();
				if (refreshCount == 0) {
					AllDeclareMessage.setRefreshCount(1);
					// The retry only runs while the entry still holds the placeholder stored by
					// the list handlers.
					if (fragment.entryStates.get(position).equals("无值")) {
						// retry at most twice; stop as soon as the state is known
						for (int i = 0; i < 2; i++) {
							Log.e("iniPayDataFailtime", "i:" + i);
							AllDeclareMessage.fetchEntryState(fragment, baoguandan, position);
							if (!fragment.entryStates.get(position).equals(
									"无值")) {
								Log.e("AllDeclareMessage_notPay——dataList.size()<0", "position:" + position);
								return;
							}
						}
					}
				}
			}
			if (AllDeclareMessage.getAdapter(fragment) != null) {
				AllDeclareMessage.getAdapter(fragment).notifyDataSetChanged();

			}
		} else {
			// A failed payment query means the ticket is stale. Unless a load is already running,
			// the handler marks the fragment available, asks for a new ticket and reloads the
			// list.
			Log.e("", "!hasGetTicketFail:" + AllDeclareMessage.isLoading(fragment));
			if (!AllDeclareMessage.isLoading(fragment)) {
				AllDeclareMessage.setAvailable(fragment, true);
				AllDeclareMessage.requestTicketFor(fragment);
				AllDeclareMessage.reloadEntries(fragment);
			}
		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		if (fragment.getActivity() != null && AllDeclareMessage.getRefreshCount() == 0) {
			// On error, one retry round per load (refreshCount), only while the fragment is
			// attached.
			AllDeclareMessage.setRefreshCount(1);
			// With count fixed at 1, the loop makes exactly one fetch.
			int count = 1;
			for (int i = 0; i < count; i++) {
				Log.e("AllDeclareMessage_Error", "i:" + (i + 1) + "position:"
						+ position);
				AllDeclareMessage.fetchEntryState(fragment, baoguandan, position);
			}
		}
	}

	@Override
	public void onResponse(Object response) {
		// The response is cast to String, so this handler expects a string request.
		handleResponse((String) response);
	}

}
