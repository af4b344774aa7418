/*
 * Feeds the pay screen's bank card spinner from a list of BankYinLCar. Each row is one TextView
 * that reads the bank name, a space, then the card number.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.dianzikouanv1.PayActivity;
import com.example.dianzikouanv1.model.BankYinLCar;

import java.util.List;

/** 银行卡下拉框：每行显示银行名和卡号 */
public class PayBankAdapter extends BaseAdapter {
	final Context context;
	final List<BankYinLCar> cards;

	public PayBankAdapter(Context context, PayActivity activity, List<BankYinLCar> cards) {
		this.context = context;
		this.cards = cards;
	}

	@Override
	public int getCount() {
		return cards.size();
	}

	@Override
	public Object getItem(int position) {
		return cards.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids follow the order of the list and change if it is
		// reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the row the spinner hands back when there is one; otherwise it inflates the
		// platform's simple dropdown row, whose root is a TextView, which is what makes the cast
		// hold.
		TextView v = (TextView) (convertView != null ? convertView : View.inflate(context,
				android.R.layout.simple_spinner_dropdown_item, null));
		v.setText(cards.get(position).getBankName() + " " + cards.get(position).getCardNo());
		return v;
	}
}
