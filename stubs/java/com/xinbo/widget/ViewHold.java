// Stand-in for the xinbo widget library: ViewHold, the row holder of CommonAdapter (finds and fills a row's views).
package com.xinbo.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHold {
	private final View convertView;
	private final SparseArray<View> views = new SparseArray<View>();

	ViewHold(Context context, ViewGroup parent, int layoutId) {
		convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		convertView.setTag(this);
	}

	View getConvertView() {
		return convertView;
	}

	public View getView(int viewId) {
		View view = views.get(viewId);
		if (view == null) {
			view = convertView.findViewById(viewId);
			views.put(viewId, view);
		}
		return view;
	}

	public ViewHold settext(String text, int viewId) {
		((TextView) getView(viewId)).setText(text);
		return this;
	}

	/** visibility is "GONE", "INVISIBLE" or (anything else) visible. */
	public ViewHold setIsVisible(String visibility, int viewId) {
		getView(viewId).setVisibility("GONE".equals(visibility) ? View.GONE
				: "INVISIBLE".equals(visibility) ? View.INVISIBLE : View.VISIBLE);
		return this;
	}

	public ViewHold setImg(int resId, int viewId) {
		((ImageView) getView(viewId)).setImageResource(resId);
		return this;
	}
}
