/*
 * Forwards each seek-complete event from the player to the listener from BmobVideoView.u,
 * unchanged; when u returns null the event is dropped.
 */
package unnamed;

import android.media.MediaPlayer;

import com.bmob.video.widget.BmobVideoView;

/**
 * 拖动定位完成监听
 * 
 *
 */
public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener
{
	private BmobVideoView videoView;
	
	public SeekCompleteListener(BmobVideoView videoView){
		this.videoView = videoView;
	}
	
	@Override
	public final void onSeekComplete(MediaPlayer mp) {
		if (BmobVideoView.u(videoView) != null) {
			BmobVideoView.u(videoView).onSeekComplete(mp);
		}
	}
}
