/*
 * Handles PayActivity's bank-card reply: the JSON string becomes a CarList, and when msg is "true"
 * every card is appended to PayActivity's card list and to bankCards before the spinner is set up.
 * Any other msg, or a network error, only shows a toast.
 */
package unnamed;

import android.util.Log;

import com.android.volley.VolleyError;
import com.example.dianzikouanv1.PayActivity;
import com.example.dianzikouanv1.model.BankYinLCar;
import com.example.dianzikouanv1.model.CarList;
import com.example.dianzikouanv1.model.CarListInfo;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

/**
 * 银行卡列表：cardList（支付用 cardIds）与下拉框的 bankCards 按同一顺序填充
 */
public class CardListListener implements ResponseCallback {
	final PayActivity activity;

	public CardListListener(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		Log.e("PayActivity——cardList", (String) response);
		CarList result = new Gson().fromJson((String) response, CarList.class);
		// msg is compared as the text "true", not as a boolean.
		if ("true".equals(result.getMsg())) {
			for (CarListInfo card : result.getInfos()) {
				// Both lists are appended in the same order, so spinner item i matches card list
				// entry i.
				PayActivity.getCardList(activity).add(card);
				activity.bankCards.add(new BankYinLCar(card.getCardNo(), card.getBankName(),
						card.getCardName(), card.getCardIds()));
			}
			// Runs once all cards are in both lists.
			PayActivity.setupBankSpinner(activity);
		} else {
			ToastUtils.showToast(activity, "获取银行卡失败");
		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		ToastUtils.showToast(activity, "网络连接失败，无法获取银行卡");
	}
}
