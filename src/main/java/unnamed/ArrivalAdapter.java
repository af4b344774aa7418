/*
 * Fills one list item of the manifest search results from an ArrivalDatum. CommonAdapter calls
 * conver with a row's object, and conver writes each field into its view by id through ViewHold's
 * chained settext calls, after a fixed Chinese label and ApiUtils.toSafeString.
 */
package unnamed;

import android.content.Context;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.fragment.ManifestSearchFragment;
import com.example.dianzikouanv1.model.ArrivalDatum;
import com.xinbo.widget.CommonAdapter;
import com.xinbo.widget.ViewHold;

import java.util.List;

public class ArrivalAdapter extends CommonAdapter<ArrivalDatum> {
	final ManifestSearchFragment fragment;

	/**
	 * The raw list must hold ArrivalDatum objects, because conver casts each row object to that
	 * type.
	 */
	public ArrivalAdapter(ManifestSearchFragment fragment, Context context, List list, int layout) {
		super(context, list, layout);
		this.fragment = fragment;
	}

	@Override
	public void conver(ViewHold holder, Object object, int position) {
		ArrivalDatum item = (ArrivalDatum) object;
		// The transport line reads name(id). The view at the numeric id gets an empty string and
		// the date view is hidden with "GONE", so arrival rows leave both blank.
		holder.settext("提运单号/箱号：" + ApiUtils.toSafeString(item.getBillNo()), R.id.bill_arrival_no)
				.settext(
						"运输工具编号名称：" + ApiUtils.toSafeString(item.getTransportName()) + "("
								+ ApiUtils.toSafeString(item.getTransportId()) + ")",
						R.id.bill_transport_name).settext("航　　次：" + ApiUtils.toSafeString(item.getVoyageNo()), R.id.bill_voyage_no)
				.settext("卸货地名称：" + ApiUtils.toSafeString(item.getUnloadCode()), R.id.bill_unload_name).settext("", 2131427633)
				.setIsVisible("GONE", R.id.bill_arri_date)
				.settext("运抵标志：" + ApiUtils.toSafeString(item.getArrivalMark()), R.id.bill_arrival_mark);
	}

}
