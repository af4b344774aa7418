/*
 * Reacts to player info events. When s returns a listener, that listener receives every event and
 * the built-in handling is skipped. Otherwise buffering start pauses the object from e and shows
 * the view from t, and buffering end starts it and hides that view. Other codes are ignored, and
 * the method returns true.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.bmob.video.widget.BmobVideoView;

/**
 * 缓冲开始时暂停、缓冲结束时继续播放
 * 
 *
 */
public final class VideoInfoListener implements MediaPlayer.OnInfoListener
{
	private BmobVideoView videoView;
	
	public VideoInfoListener(BmobVideoView videoView){
		this.videoView = videoView;
	}
	
	@Override
	public final boolean onInfo(MediaPlayer mp, int what, int extra) {
		if (BmobVideoView.s(videoView) != null) {
			BmobVideoView.s(videoView).onInfo(mp, what, extra);
		} else if (BmobVideoView.e(videoView) != null) {
			if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
				BmobVideoView.e(videoView).pause();
				if (BmobVideoView.t(videoView) != null){
					BmobVideoView.t(videoView).setVisibility(View.VISIBLE);
				}
			} else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
				BmobVideoView.e(videoView).start();
				if (BmobVideoView.t(videoView) != null){
					BmobVideoView.t(videoView).setVisibility(View.GONE);
				}
			}
		}
		return true;
	}
}
