// Stand-in for the xinbo widget library: CommonAdapter, a list adapter that inflates one row layout and lets conver fill it.
package com.xinbo.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {
	protected final Context mContext;
	protected final List<T> mDatas;
	protected final int mItemLayoutResId;

	public CommonAdapter(Context context, List<T> datas, int itemLayoutResId) {
		mContext = context;
		mDatas = datas;
		mItemLayoutResId = itemLayoutResId;
	}

	@Override
	public int getCount() {
		return mDatas == null ? 0 : mDatas.size();
	}

	@Override
	public T getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHold holder = convertView == null ? new ViewHold(mContext, parent, mItemLayoutResId)
				: (ViewHold) convertView.getTag();
		conver(holder, getItem(position), position);
		return holder.getConvertView();
	}

	/** Fills the row of the item at position; item is the list element (cast it to T). */
	public abstract void conver(ViewHold holder, Object item, int position);
}
