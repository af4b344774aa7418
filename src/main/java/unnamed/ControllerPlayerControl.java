/*
 * Turns touch gestures and taps into player actions on a BmobMediaController. onGestureBegin hands
 * the window's screen brightness to a and the music-stream volume to b before the slide callbacks
 * add their deltas to the values read back through k and l. onGestureEnd sets controller.b to
 * GONE.
 */
package unnamed;

import android.media.AudioManager;
import android.view.View;

import com.bmob.video.widget.BmobMediaController;

/**
 * 播放、暂停、音量、亮度均在此处实现
 * 
 *
 */
public final class ControllerPlayerControl implements PlayerControl
{
	private BmobMediaController controller;
	
	public ControllerPlayerControl(BmobMediaController controller){
		this.controller = controller;
	}

	/** 记录手势开始时的亮度和音量 */
	@Override
	public final void onGestureBegin() {
		BmobMediaController.a(controller, BmobMediaController.j(controller).getWindow().getAttributes().screenBrightness);
		BmobMediaController.b(controller, BmobMediaController.f(controller).getStreamVolume(AudioManager.STREAM_MUSIC));
		// screenBrightness is negative when the window has no brightness override, so a value of 0
		// or less becomes 0.5 before the 0.01 floor is checked.
		if (BmobMediaController.k(controller) <= 0.0F) {
			BmobMediaController.a(controller, 0.5F);
		}
		if (BmobMediaController.k(controller) < 0.01F) {
			BmobMediaController.a(controller, 0.01F);
		}
		if (BmobMediaController.l(controller) < 0) {
			BmobMediaController.b(controller, 0);
		}
	}

	@Override
	public final void onBrightnessSlide(float delta) {
		BmobMediaController.b(controller, BmobMediaController.k(controller) + delta);
		BmobMediaController.c(controller, BmobMediaController.j(controller).getWindow().getAttributes().screenBrightness);
	}

	@Override
	public final void onGestureEnd() {
		controller.b.setVisibility(View.GONE);
	}

	@Override
	public final void onVolumeSlide(float percent) {
		// The cast truncates toward zero: with m giving 15, percent 0.2 and l giving 5, the volume
		// is 3 + 5 = 8.
		int volume = (int) (BmobMediaController.m(controller) * percent) + BmobMediaController.l(controller);
		BmobMediaController.c(controller, volume);
	}

	@Override
	public final void onTogglePlayback() {
		if (BmobMediaController.n(controller)) {
			controller.f();
		} else {
			controller.d();
		}
		if (BmobMediaController.c(controller).getBufferPercentage() >= 100) {
			BmobMediaController.c(controller).d();
		}
	}

	@Override
	public final void onProgressSlide(float delta) {
		BmobMediaController.c(controller).getCurrentPosition();
		BmobMediaController.c(controller).getDuration();
	}

	@Override
	public final void onTap() {
		BmobMediaController.a(controller);
	}

}
