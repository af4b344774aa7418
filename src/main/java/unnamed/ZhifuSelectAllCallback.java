/*
 * Applies select-all or clear-all to ZhifuFragment's tax rows. Only rows with status "1" or "5"
 * follow the checked value, and every other row is forced unchecked. The running total, count text
 * and total text are then rebuilt from the payable rows.
 */
package unnamed;

import android.util.Log;

import com.example.dianzikouanv1.fragment.ZhifuFragment;
import com.example.dianzikouanv1.model.ChinaPayTaxSelectInfo;

public class ZhifuSelectAllCallback implements SelectAllCallback {
	final ZhifuFragment fragment;

	public ZhifuSelectAllCallback(ZhifuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void selectAll(boolean checked) {
		// The total is reset first and summed from scratch, so repeated calls never count an
		// amount twice.
		ZhifuFragment.setTotalAmount(this.fragment,0.0);

		int selectIndex = 0;
		for (int i = 0; i < ZhifuFragment.getTaxList().size(); i++) {
			ChinaPayTaxSelectInfo payInfo = ZhifuFragment.getTaxList().get(i);
			// For example, statuses "1", "2" and "5" with amounts "10" and "20" on the payable
			// rows give selectIndex 2 and a total of 30.0 when checked.
			if (payInfo.getStatus().equals("1") || payInfo.getStatus().equals("5")) {
				selectIndex++;
				ZhifuFragment.getCheckedMap(this.fragment).put(i, checked);
				ZhifuFragment.getTaxListView(this.fragment).setItemChecked(i, checked);
				// Amounts are strings parsed with Double.valueOf, so a non-numeric amount throws
				// NumberFormatException.
				ZhifuFragment.setTotalAmount(this.fragment,ZhifuFragment.getTotalAmount(this.fragment) + Double.valueOf(payInfo.getAmount()).doubleValue());
			} else {
				ZhifuFragment.getCheckedMap(this.fragment).put(i, false);
			}
		}

		Log.e("ZhifuFragment_selcetAll——size",
				new StringBuilder(String.valueOf(ZhifuFragment.getCheckedMap(this.fragment).size())).append("----")
						.append(ZhifuFragment.getCheckedMap(this.fragment).toString()).toString());

		// When unchecking, the sum built above is discarded and the total is set back to zero.
		if (checked) {
			ZhifuFragment.getTaxCountView(this.fragment).setText("共选" + selectIndex + "条税单");

			ZhifuFragment.getTotalView(this.fragment).setText(
					"总额：" + ZhifuFragment.getAmountFormat(this.fragment).format(ZhifuFragment.getTotalAmount(this.fragment)));
		} else {
			ZhifuFragment.setTotalAmount(this.fragment, 0.0);
			ZhifuFragment.getTaxCountView(this.fragment).setText("共选0条税单");
			ZhifuFragment.getTotalView(this.fragment)
					.setText("总额：0元");
		}
		ZhifuFragment.getTaxAdapter(this.fragment).notifyDataSetChanged();
	}
}
