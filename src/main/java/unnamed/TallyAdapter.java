/*
 * Fills one list item of the manifest search results from a TallyDatum. CommonAdapter calls conver
 * with the row's object, and conver writes labelled, ApiUtils.toSafeString-wrapped fields into
 * views by id through chained ViewHold.settext calls.
 */
package unnamed;

import android.content.Context;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.fragment.ManifestSearchFragment;
import com.example.dianzikouanv1.model.TallyDatum;
import com.xinbo.widget.CommonAdapter;
import com.xinbo.widget.ViewHold;

import java.util.List;

public class TallyAdapter extends CommonAdapter<TallyDatum> {
	final ManifestSearchFragment fragment;
	
	/**
	 * The raw list must hold TallyDatum objects, because conver casts each row object.
	 */
	public TallyAdapter(ManifestSearchFragment fragment, Context context, List list, int layout) {
		super(context, list, layout);
		this.fragment = fragment;
	}
	
	@Override
	public void conver(ViewHold holder, Object object, int position) {
		TallyDatum item = (TallyDatum) object;
		// The same view ids carry different fields than in ArrivalAdapter: load place goes into
		// bill_unload_name, the import/export flag into bill_arri_date, the unload place into the
		// numeric id, and the tally mark into bill_arrival_mark.
		holder.settext("提运单号/箱号：" + ApiUtils.toSafeString(item.getBillNo()), R.id.bill_arrival_no)
				.settext(
						"运输工具编号名称：" + ApiUtils.toSafeString(item.getTransportName()) + "("
								+ ApiUtils.toSafeString(item.getTransportId()) + ")",
						R.id.bill_transport_name).settext("航　　次：" + ApiUtils.toSafeString(item.getVoyageNo()), R.id.bill_voyage_no)
				.settext("卸货地：" + ApiUtils.toSafeString(item.getUnloadCode()), 2131427633)
				.settext("装货地：" + ApiUtils.toSafeString(item.getLoadCode()), R.id.bill_unload_name)
				.settext("进出口：" + ApiUtils.toSafeString(item.getIEFlag()), R.id.bill_arri_date)
				.settext("理货标志：" + ApiUtils.toSafeString(item.getTalMark()), R.id.bill_arrival_mark);
	}
}
