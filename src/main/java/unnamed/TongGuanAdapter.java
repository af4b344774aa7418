/*
 * Binds clearance-status rows (RowTongg) into list items through CommonAdapter. conver fills six
 * labelled TextViews, and each value is passed through the fragment's toText first.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.fragment.TongGuanZhuangTFragment;
import com.example.dianzikouanv1.model.RowTongg;
import com.xinbo.widget.CommonAdapter;
import com.xinbo.widget.ViewHold;

import java.util.List;

public class TongGuanAdapter extends CommonAdapter<RowTongg> {
	final TongGuanZhuangTFragment fragment;

	public TongGuanAdapter(TongGuanZhuangTFragment tongGuanZhuangFragment, Context context, List<RowTongg> list, int layout) {
		super(context, list, layout);
		this.fragment = tongGuanZhuangFragment;
	}

	@Override
	public void conver(ViewHold holder, Object o, int position) {
		// The item arrives as Object and is cast, so the list given to the constructor must hold
		// RowTongg.
		RowTongg row = (RowTongg) o;
		Log.e("ChaZhaKouFragment", "");
		// settext returns the holder, which lets all six fields be set in one chain. Each call
		// takes the text first and the view id second.
		holder.settext("处理时间:" + fragment.toText(row.getDealTime()), R.id.chauzhao_time)
				.settext("通关单号:" + fragment.toText(row.getEPassNo()), R.id.tongguan_id)
				.settext("进出口标志:" + fragment.toText(row.getIEFlag()), R.id.jinchukou)
				.settext("处理结果:" + fragment.toText(row.getResult()), R.id.cl_jieguo)
				.settext("到达节点:" + fragment.toText(row.getReachNode()), R.id.daodajiedian)
				.settext("报关单号:" + fragment.toText(row.getCustomNo()), R.id.chauzhao_baoguandan);
	}
}
