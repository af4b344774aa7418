/*
 * Adapter that shows the declaration records held by ShenbaoFragment as a list, one inflated
 * shenbao_record_item row per entry. Each field is passed through the fragment's toStr and then
 * given its label.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.fragment.ShenbaoFragment;
import com.example.dianzikouanv1.model.TcsEntryHeadList;

public class ShenbaoListAdapter extends BaseAdapter {
	final ShenbaoFragment fragment;

	public ShenbaoListAdapter(ShenbaoFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		// The row count equals the entry list size only while fragment.loggedOut is true;
		// otherwise the list shows no rows at all.
		if (fragment.loggedOut) {
			return ShenbaoFragment.getEntries(fragment).size();
		}
		return 0;
	}

	/**
	 * getItem and getItemId return fixed values, so callers cannot get a row object or a stable id
	 * through this adapter.
	 */
	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row view is inflated on every call and convertView is ignored. With a null parent,
		// the layout's root parameters are not applied.
		convertView = fragment.getActivity().getLayoutInflater().inflate(R.layout.shenbao_record_item, null);

		TextView noTextView = (TextView) convertView.findViewById(R.id.tongjiNumbertext);
		TextView eFlagView = (TextView) convertView.findViewById(R.id.ieFlag);
		TextView ownerTextView = (TextView) convertView.findViewById(R.id.ownerName);
		TextView typeTextView = (TextView) convertView.findViewById(R.id.packingType);
		TextView totalTextView = (TextView) convertView.findViewById(R.id.packages);
		TextView copTextView = (TextView) convertView.findViewById(R.id.cop);
		// position indexes the same entries list that getCount measured.
		TcsEntryHeadList dataRow = ShenbaoFragment.getEntries(fragment).get(position);
		noTextView.setText("申请单号 ：" +fragment.toStr(dataRow.getGjNo()));
		eFlagView.setText(fragment.toStr(dataRow.getIEFlagName()));
		ownerTextView.setText("收发货单位 ： " + fragment.toStr(dataRow.getOwnerName()));
		typeTextView.setText("种类  " +fragment.toStr(dataRow.getPackingTypeName()));
		totalTextView.setText("件数 ： " + fragment.toStr(dataRow.getPackages()));
		copTextView.setText("日期 ： " +fragment.toStr( dataRow.getInputDate()));
		return convertView;
	}
}
