/*
 * Forwards each timed-text event to the listener from BmobVideoView.v, unchanged; when v returns
 * null the text is dropped.
 */
package unnamed;

import android.media.MediaPlayer;
import android.media.TimedText;

import com.bmob.video.widget.BmobVideoView;

public final class TimedTextListener implements MediaPlayer.OnTimedTextListener
{

	private BmobVideoView videoView;
	
	public TimedTextListener(BmobVideoView videoView){
		this.videoView = videoView;
	}
	
	@Override
	public final void onTimedText(MediaPlayer mp, TimedText text) {
		if (BmobVideoView.v(videoView) != null) {
			BmobVideoView.v(videoView).onTimedText(mp, text);
		}
	}
}
