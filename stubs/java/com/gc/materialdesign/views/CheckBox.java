// Stand-in for the material-design widget library: CheckBox, a check box that reports user taps to an OnCheckListener.
package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A platform CheckBox here; the library's is a RelativeLayout-based custom view.
 */
public class CheckBox extends android.widget.CheckBox {

	public interface OnCheckListener {
		void onCheck(boolean checked);
	}

	private OnCheckListener onCheckListener;

	public CheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOncheckListener(OnCheckListener listener) {
		onCheckListener = listener;
	}

	/** A tap toggles the box and tells the listener; setChecked from code tells nobody. */
	@Override
	public boolean performClick() {
		boolean handled = super.performClick();
		if (onCheckListener != null) {
			onCheckListener.onCheck(isChecked());
		}
		return handled;
	}
}
