/*
 * Supplies a report's goods entries to a ListView for ReportDetailFragment. getCount and getView
 * both read the fragment's entry list through ReportDetailFragment.getEntries, so the count and
 * the rows come from the same list. getView follows the view-holder pattern: a new row is inflated
 * and its TextViews are cached in a ReportDetailViewHolder stored as the view's tag. Recycled rows
 * reuse that holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.fragment.ReportDetailFragment;
import com.example.dianzikouanv1.model.TcsEntryListList;

public class ReportDetailAdapter extends BaseAdapter {

	final ReportDetailFragment fragment;

	public ReportDetailAdapter(ReportDetailFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		// The count follows the fragment's list at call time, so code that changes the list must
		// notify the adapter afterwards.
		return ReportDetailFragment.getEntries(fragment).size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ReportDetailViewHolder holder;
		// convertView is null only when the ListView has no recycled row to hand back. Otherwise
		// the tag set below is read back, so every row view has to come from this method.
		if (convertView == null) {
			// inflate layout
			// 以下为填充自定义的结构布局(制定自定义的样式)
			LayoutInflater inflater = fragment.getActivity().getLayoutInflater();
			// 每一条数据的layout样式
			convertView = inflater.inflate(R.layout.detail_listviewlist, null);
			// 绑定控件

			TextView hsCodeText = (TextView) convertView.findViewById(R.id.code);
			TextView nameText = (TextView) convertView.findViewById(R.id.detail_name);
			TextView modelText = (TextView) convertView.findViewById(R.id.detail_model);
			TextView quantityText = (TextView) convertView.findViewById(R.id.total_qty);
			TextView unitText = (TextView) convertView.findViewById(R.id.qty_unit);
			TextView noticeText = (TextView) convertView.findViewById(R.id.notice);
			// The holder takes the fragment plus six TextViews, in the order they were looked up.
			holder = new ReportDetailViewHolder(fragment, hsCodeText, nameText, modelText, quantityText,
					unitText, noticeText);
			convertView.setTag(holder);
		} else
			holder = (ReportDetailViewHolder) convertView.getTag();
		// position indexes the fragment's entries directly; for example, position 2 shows the
		// third entry.
		TcsEntryListList entryListList = ReportDetailFragment.getEntries(fragment).get(position);
		// Each value goes after a fixed caption, for example "商编：" followed by the goods HS code.
		holder.hsCodeText.setText("商编：" + fragment.toStr(entryListList.getGoodsHsCode()));
		holder.nameText.setText("品名：" + fragment.toStr(entryListList.getGoodsCnName()));
		holder.modelText.setText("规格：" + fragment.toStr(entryListList.getGoodsModel()));
		// Every field goes through toStr (null to "").
		holder.quantityText.setText("成交数量：" + fragment.toStr(entryListList.getQuantity()));
		holder.unitText.setText("成交单位：" + fragment.toStr(entryListList.getQuantityUnitName()));

		return convertView;
	}
}
