/*
 * Lets the user drag the controller's seek bar through three callbacks that share tracking. The
 * start callback records in tracking whether c().c() was false, mutes music when e holds, and
 * calls c().a() if tracking. User progress changes update the time labels and seek live only when
 * e holds. The stop callback seeks once when e does not hold, otherwise calls c().b() if tracking,
 * then unmutes and requeues message 2.
 */
package unnamed;

import android.media.AudioManager;
import android.view.View;
import android.widget.SeekBar;

import com.bmob.video.widget.BmobMediaController;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener
{

	private BmobMediaController controller;
	/**
	 * 拖动开始时记录的播放器状态
	 */
	private boolean tracking;
	public SeekBarListener(BmobMediaController controller){
		this.controller = controller;
		tracking = false;
	}
	
	/** 拖动进度条 */
	@Override
	public final void onProgressChanged(SeekBar v, int progress, boolean fromUser) {
		if (!fromUser) {
			// 系统调用
			return;
		}
		long duration = BmobMediaController.h(controller);
		// Position is duration times progress over 1000: duration 200000 and progress 250 give
		// 200000 * 250 / 1000 = 50000.
		long newposition = (duration * progress) / 1000L;
		String formatTxt = TimeFormatter.format(newposition);
		if(BmobMediaController.e(controller)){
			BmobMediaController.c(controller).a(newposition);
		}
		if(BmobMediaController.g(controller) != null){
			BmobMediaController.g(controller).setText(formatTxt);
		}
		if(BmobMediaController.i(controller) != null){
			BmobMediaController.i(controller).setText(formatTxt);
		}
	}

	@Override
	public final void onStartTrackingTouch(SeekBar bar) {
		Logger.debug("onStartTrackingTouch:progress = " + bar.getProgress());
		BmobMediaController.a(controller, BmobMediaController.b(controller) + 1);
		BmobMediaController.a(controller, true);
		controller.a(3600000);
		// tracking is read only in onStopTrackingTouch and only when e holds; a stop without a
		// prior start sees the last value, false at first.
		tracking = !BmobMediaController.c(controller).c();
		BmobMediaController.d(controller).removeMessages(2);
		if(BmobMediaController.e(controller)){
			AudioManager audioManager = BmobMediaController.f(controller);
			audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
			if(tracking){
				BmobMediaController.c(controller).a();
			}
		}
		if(BmobMediaController.g(controller) != null){
			BmobMediaController.g(controller).setText("");
			BmobMediaController.g(controller).setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void onStopTrackingTouch(SeekBar bar) {
		long duration = BmobMediaController.h(controller);
		long newposition = (duration * bar.getProgress()) / 1000L;
		Logger.debug("拖拽结束后的时间点= " + newposition);
		if(!BmobMediaController.e(controller)){
			BmobMediaController.c(controller).a(newposition);
		}
		else{
			if(tracking){
				BmobMediaController.c(controller).b();
			}
		}
		if(BmobMediaController.g(controller) != null){
			BmobMediaController.g(controller).setText("");
			BmobMediaController.g(controller).setVisibility(View.GONE);
		}
		controller.a(5000);
		// Removing pending message 2 before sending it again leaves one queued copy rather than
		// two.
		BmobMediaController.d(controller).removeMessages(2);
		BmobMediaController.f(controller).setStreamMute(AudioManager.STREAM_MUSIC, false);
		BmobMediaController.a(controller, false);
		BmobMediaController.d(controller).sendEmptyMessageDelayed(2, 1000);
	}
}
