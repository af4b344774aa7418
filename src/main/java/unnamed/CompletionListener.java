/*
 * Runs when playback completes: passes 5 to both c and f for the view, calls a(0) on the object
 * from f if there is one, passes true to b, and finally notifies the listener from o.
 */
package unnamed;

import android.media.MediaPlayer;

import com.bmob.video.widget.BmobVideoView;

/**
 * 设置播放完成监听
 * 
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener
{

	private BmobVideoView videoView;
	
	public CompletionListener(BmobVideoView videoView){
		this.videoView = videoView;
	}
	
	@Override
	public final void onCompletion(MediaPlayer mp) {
		BmobVideoView.c(videoView, 5);
		BmobVideoView.f(videoView, 5);
		if (BmobVideoView.f(videoView) != null) {
			BmobVideoView.f(videoView).a(0);
		}
		BmobVideoView.b(videoView, true);
		if (BmobVideoView.o(videoView) != null) {
			BmobVideoView.o(videoView).onCompletion(BmobVideoView.e(videoView));
		}
	}
}
