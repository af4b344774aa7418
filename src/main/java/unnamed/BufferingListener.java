/*
 * Relays each buffering update from the player: the view and percent go to BmobVideoView.g first,
 * then the listener returned by r, when present, receives the same player and percent.
 */
package unnamed;

import android.media.MediaPlayer;

import com.bmob.video.widget.BmobVideoView;

/**
 * 缓冲进度监听
 */
public final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener
{
	private BmobVideoView videoView;
	
	public BufferingListener(BmobVideoView videoView){
		this.videoView = videoView;
	}
	
	@Override
	public final void onBufferingUpdate(MediaPlayer mp, int percent) {
		BmobVideoView.g(videoView, percent);
		if (BmobVideoView.r(videoView) != null) {
			BmobVideoView.r(videoView).onBufferingUpdate(mp, percent);
		}
	}
}
