/*
 * A TimerTask that, when it fires, tells TongGuanZhuangTFragment to hide its example. It runs on
 * the Timer's thread, not the UI thread.
 */
package unnamed;

import com.example.dianzikouanv1.fragment.TongGuanZhuangTFragment;

import java.util.TimerTask;

public class TongGuanTimerTask extends TimerTask {
	final TongGuanZhuangTFragment fragment;

	public TongGuanTimerTask(TongGuanZhuangTFragment tongGuanZhuangFragment) {
		fragment = tongGuanZhuangFragment;
	}

	@Override
	public void run() {
		TongGuanZhuangTFragment.setExampleShown(fragment, false);
	}
}
