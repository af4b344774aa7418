package unnamed;

import android.content.Context;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.fragment.ManifestSearchFragment;
import com.example.dianzikouanv1.model.ManifestDatum;
import com.xinbo.widget.CommonAdapter;
import com.xinbo.widget.ViewHold;

import java.util.List;

/**
 * Row binder for manifest results. It sets fourteen labelled fields on each row.
 */
public class ManifestAdapter extends CommonAdapter<ManifestDatum> {
	final ManifestSearchFragment fragment;

	public ManifestAdapter(ManifestSearchFragment fragment, Context context, List list, int layout) {
		super(context, list, layout);
		this.fragment = fragment;
	}

	@Override
	public void conver(ViewHold holder, ManifestDatum item, int position) {

		holder.settext("提运单号：" + ApiUtils.toText(item.getBillNo()), R.id.bill_arrival_no)
				.settext("运抵标识：" + ApiUtils.toText(item.getArrivalMarkName()), R.id.bill_bill_yundibiaozhi)
				.settext("舱单类型：" + ApiUtils.toText(item.getIEFlag()), R.id.bill_ship_type)
				.settext("理货标志：" + ApiUtils.toText(item.getTalMarkName()), R.id.bill_li_mark)
				.settext("航　　次：" + ApiUtils.toText(item.getVoyageNo()), R.id.bill_bill_hangci)
				.settext("结关标志：" + ApiUtils.toText(item.getRtxMarkName()), R.id.bill_yunbiao_mark)
				.settext("核注标志：" + ApiUtils.toText(item.getChkMarkName()), R.id.bill_bill_hezhu)
				.settext("核销标志：" + ApiUtils.toText(item.getRelMarkName()), R.id.bill_bill_hexiao)
				.settext(
						"运输工具编号名称：" + ApiUtils.toText(item.getTransportName()) + "("
								+ ApiUtils.toText(item.getTransportId()) + ")",
						R.id.bill_transport_name).settext("放行标志：" + ApiUtils.toText(item.getBillRelMarkName()), R.id.bill_bill_fangxing)
				.settext("装载标志：" + ApiUtils.toText(item.getLoadMarkName()), R.id.bill_bill_zhuangz)
				.settext("落货标志：" + ApiUtils.toText(item.getDropMarkName()), R.id.bill_bill_luohuo)
				.settext("进出口时间：" + ApiUtils.toText(item.getIEDate()), R.id.bill_bill_jinchutime)
				.settext("预报/确报：" + ApiUtils.toText(item.getTransportDateMarkName()), R.id.bill_bill_yubao);

	}
}
