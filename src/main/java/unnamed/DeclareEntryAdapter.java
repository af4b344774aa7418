/*
 * Binds one AllDeclareMessage declaration row. Seven labelled text fields are filled from a
 * TbentryHeadList, each value passed through fragment.toText. The footer icon and its click
 * handler are then chosen by matching fragment.entryStates at the same position against "已支付",
 * "未支付" and "无值". Each listener is built with this row's entryId, so a click acts on the bill
 * shown in the row.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.fragment.AllDeclareMessage;
import com.example.dianzikouanv1.model.TbentryHeadList;
import com.xinbo.widget.CommonAdapter;
import com.xinbo.widget.ViewHold;

import java.util.List;

/**
 * Binds a declaration row. The footer icon follows entryStates at the row's position: paid, unpaid
 * or "无值".
 */
public class DeclareEntryAdapter extends CommonAdapter<TbentryHeadList> {
	final AllDeclareMessage fragment;

	public DeclareEntryAdapter(AllDeclareMessage fragment, Context context,
			List<TbentryHeadList> datas, int itemLayoutResId) {
		super(context, datas, itemLayoutResId);
		this.fragment = fragment;
	}

	@Override
	public void conver(ViewHold holder, Object item, int position) {
		TbentryHeadList entry = (TbentryHeadList) item;
		String entryId = entry.getEntryId();
		// settext returns the holder, so the seven fields are set in one chain.
		holder.settext("提单号：" + fragment.toText(entry.getBillNo()), R.id.billNo)
				.settext("报关单号：" + fragment.toText(entryId), R.id.entryId)
				.settext("申请时间：" + fragment.toText(entry.getLatestCreateDate()),
						R.id.latestCreateDate)
				.settext("当前状态：" + fragment.toText(entry.getResultDesc()),
						R.id.resultDesc)
				.settext("申报单位：" + fragment.toText(entry.getAgentName()),
						R.id.agentName)
				.settext("货主单位：" + fragment.toText(entry.getOwnerName()),
						R.id.ownerName)
				.settext("经营单位：" + fragment.toText(entry.getTradeName()),
						R.id.tradeName);
		// Logs the full state list on every bind.
		Log.e("AllDeclareMessage", fragment.entryStates.toString()
				+ "notPay.toString()" + "position:" + position);
		// Every bound position needs a state; the handlers put "无值" before fetching, so
		// get(position) returns a value.
		if (fragment.entryStates.get(position).equals("已支付")) {

			holder.setImg(R.drawable.hasn_danger, R.id.foot);
			// setOnClickListener makes the view clickable again, so a paid icon still opens the
			// payment screen.
			holder.getView(R.id.foot).setClickable(false);
			// Carries this row's entryId, so the paid handler acts on the bill shown.
			holder.getView(R.id.foot).setOnClickListener(
					new PaidEntryClickListener(this, entryId));

		} else if (fragment.entryStates.get(position).equals("未支付")) {
			// Unpaid rows get a clickable icon whose UnpaidEntryClickListener carries this row's
			// entryId.
			holder.setImg(R.drawable.danger, R.id.foot);
			holder.getView(R.id.foot).setClickable(true);
			holder.getView(R.id.foot).setOnClickListener(
					new UnpaidEntryClickListener(this, entryId));
		} else if (fragment.entryStates.get(position).equals("无值")) {
			// Unknown state: the icon is shown and no listener is set here.
			holder.setImg(2131230842, R.id.foot);
			holder.getView(R.id.foot).setClickable(false);
		}

	}

}
