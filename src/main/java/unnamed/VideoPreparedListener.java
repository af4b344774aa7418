/*
 * Handles the prepared event: passes the current time to a and 2 to c, notifies the listener from
 * d, and enables the object from f. It then stores the video size through a and b and seeks to the
 * value from g when that value is non-zero, before deciding whether to start.
 */
package unnamed;

import android.media.MediaPlayer;

import com.bmob.video.widget.BmobVideoView;

/**
 * 设置播放视频大小和位置
 * 
 *
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener
{

	 
	 private BmobVideoView videoView;
	 
	 public VideoPreparedListener(BmobVideoView videoView){
		 this.videoView = videoView;
	 }
	
	 @Override
	public final void onPrepared(MediaPlayer p) {
		BmobVideoView.a(videoView, System.currentTimeMillis());
		BmobVideoView.c(videoView, 2);
		if (BmobVideoView.d(videoView) != null) {
			BmobVideoView.d(videoView).onPrepared(BmobVideoView.e(videoView));
		}
		if (BmobVideoView.f(videoView) != null) {
			BmobVideoView.f(videoView).setEnabled(true);
		}
		BmobVideoView.a(videoView, p.getVideoWidth());
		BmobVideoView.b(videoView, p.getVideoHeight());
		long seekToPosition = BmobVideoView.g(videoView);
		Logger.debug("=====OnPreparedListener===="+seekToPosition);
		if (seekToPosition != 0) {
			videoView.a(seekToPosition);
		}
		// We don't know the video size yet, but should start anyway.
		// The video size might be reported to us later.
		if (BmobVideoView.a(videoView) == 0 || BmobVideoView.b(videoView) == 0) {
			if (BmobVideoView.j(videoView) == 3) {
				videoView.a(); // video size之后会被改变
			}
		} else {
			// With a known size, videoView.a runs with the value from c; the start path below is
			// taken only when h and i equal the sizes from a and b.
			videoView.a(BmobVideoView.c(videoView));
			if (BmobVideoView.h(videoView) == BmobVideoView.a(videoView) && BmobVideoView.i(videoView) == BmobVideoView.b(videoView)) {
				if (BmobVideoView.j(videoView) == 3) {
					videoView.a();
					if (BmobVideoView.f(videoView) != null) {
						BmobVideoView.f(videoView).d();
					}
				} else if (!videoView.c() && (seekToPosition != 0 || videoView.getCurrentPosition() > 0)) {
					if (BmobVideoView.f(videoView) != null) {
						// 首次进入播放器显示视频initial frame
						BmobVideoView.f(videoView).a(0);
					}
				}
			}
		}

	}
}
