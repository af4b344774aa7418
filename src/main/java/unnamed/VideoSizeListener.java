/*
 * Handles size changes by reading the size from the player itself and passing the width and height
 * to a and b. It calls a with the value from c only when both are non-zero.
 */
package unnamed;

import android.media.MediaPlayer;

import com.bmob.video.widget.BmobVideoView;

/**
 * 设置视频播放大小
 *
 */
public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener
{

	private BmobVideoView videoView;
	
	public VideoSizeListener(BmobVideoView videoView){
		this.videoView = videoView;
	}
	
	@Override
	public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
		BmobVideoView.a(videoView, mp.getVideoWidth());
		BmobVideoView.b(videoView, mp.getVideoHeight());
		if (BmobVideoView.a(videoView) != 0 && BmobVideoView.b(videoView) != 0) {
			videoView.a(BmobVideoView.c(videoView));
		}
	}
}
