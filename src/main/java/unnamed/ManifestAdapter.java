/*
 * Fills one list item of the manifest search results from a ManifestDatum. CommonAdapter calls
 * conver with the row's object. conver writes fourteen fields, each behind a fixed Chinese label
 * and passed through ApiUtils.toSafeString, into views found by id, chaining ViewHold.settext
 * calls.
 */
package unnamed;

import android.content.Context;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.fragment.ManifestSearchFragment;
import com.example.dianzikouanv1.model.ManifestDatum;
import com.xinbo.widget.CommonAdapter;
import com.xinbo.widget.ViewHold;

import java.util.List;

public class ManifestAdapter extends CommonAdapter<ManifestDatum> {
	final ManifestSearchFragment fragment;

	/**
	 * The raw list must hold ManifestDatum objects, because conver casts each row object to that
	 * type.
	 */
	public ManifestAdapter(ManifestSearchFragment fragment, Context context, List list, int layout) {
		super(context, list, layout);
		this.fragment = fragment;
	}

	@Override
	public void conver(ViewHold holder, Object object, int position) {
		ManifestDatum item = (ManifestDatum) object;

		// Most status fields use the *Name getters, while IEFlag and IEDate are shown as returned.
		// The transport line reads name(id). bill_arrival_no and bill_transport_name are the same
		// ids the arrival and tally adapters write to.
		holder.settext("提运单号：" + ApiUtils.toSafeString(item.getBillNo()), R.id.bill_arrival_no)
				.settext("运抵标识：" + ApiUtils.toSafeString(item.getArrivalMarkName()), R.id.bill_bill_yundibiaozhi)
				.settext("舱单类型：" + ApiUtils.toSafeString(item.getIEFlag()), R.id.bill_ship_type)
				.settext("理货标志：" + ApiUtils.toSafeString(item.getTalMarkName()), R.id.bill_li_mark)
				.settext("航　　次：" + ApiUtils.toSafeString(item.getVoyageNo()), R.id.bill_bill_hangci)
				.settext("结关标志：" + ApiUtils.toSafeString(item.getRtxMarkName()), R.id.bill_yunbiao_mark)
				.settext("核注标志：" + ApiUtils.toSafeString(item.getChkMarkName()), R.id.bill_bill_hezhu)
				.settext("核销标志：" + ApiUtils.toSafeString(item.getRelMarkName()), R.id.bill_bill_hexiao)
				.settext(
						"运输工具编号名称：" + ApiUtils.toSafeString(item.getTransportName()) + "("
								+ ApiUtils.toSafeString(item.getTransportId()) + ")",
						R.id.bill_transport_name).settext("放行标志：" + ApiUtils.toSafeString(item.getBillRelMarkName()), R.id.bill_bill_fangxing)
				.settext("装载标志：" + ApiUtils.toSafeString(item.getLoadMarkName()), R.id.bill_bill_zhuangz)
				.settext("落货标志：" + ApiUtils.toSafeString(item.getDropMarkName()), R.id.bill_bill_luohuo)
				.settext("进出口时间：" + ApiUtils.toSafeString(item.getIEDate()), R.id.bill_bill_jinchutime)
				.settext("预报/确报：" + ApiUtils.toSafeString(item.getTransportDateMarkName()), R.id.bill_bill_yubao);

	}
}
