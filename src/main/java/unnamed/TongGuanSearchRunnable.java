/*
 * Runnable that searches by pass id using the trimmed search-box text, then notifies the adapter
 * and calls resetList on the fragment.
 */
package unnamed;

import com.example.dianzikouanv1.fragment.TongGuanZhuangTFragment;

public class TongGuanSearchRunnable implements Runnable {
	final TongGuanZhuangTFragment fragment;

	public TongGuanSearchRunnable(TongGuanZhuangTFragment tongGuanZhuangFragment) {
		fragment = tongGuanZhuangFragment;
	}

	@Override
	public void run() {
		// The search text is read when run executes, not when the runnable is built, so it uses
		// whatever the box holds at that moment.
		TongGuanZhuangTFragment.queryPassIdFor(fragment, TongGuanZhuangTFragment.getSearchEdit(fragment).getText()
				.toString().trim());
		TongGuanZhuangTFragment.getAdapter(fragment).notifyDataSetChanged();
		TongGuanZhuangTFragment.resetList(fragment);
	}
}
