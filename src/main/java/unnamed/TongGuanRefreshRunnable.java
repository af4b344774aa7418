/*
 * Runnable that calls TongGuanZhuangTFragment.resetList on the given fragment when run, so a list
 * reset can be posted to run later.
 */
package unnamed;

import com.example.dianzikouanv1.fragment.TongGuanZhuangTFragment;

public class TongGuanRefreshRunnable implements Runnable {
	final TongGuanZhuangTFragment fragment;

	public TongGuanRefreshRunnable(TongGuanZhuangTFragment tongGuanZhuangFragment) {
		fragment = tongGuanZhuangFragment;
	}

	@Override
	public void run() {
		TongGuanZhuangTFragment.resetList(fragment);
	}
}
