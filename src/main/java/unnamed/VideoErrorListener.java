/*
 * Handles player errors: passes -1 to c and f, calls f() on the object from f if there is one, and
 * lets the listener from p claim the error. An unclaimed error shows a non-cancellable dialog
 * whose button runs ErrorDialogClickListener, but only while the view has a window token.
 */
package unnamed;

import android.app.AlertDialog;
import android.media.MediaPlayer;

import com.bmob.video.widget.BmobVideoView;

/**
 * Class Note : 
 * 直播发生已经的错误监听
 * 
 */
public final class VideoErrorListener implements MediaPlayer.OnErrorListener
{
	BmobVideoView videoView;
	
	public VideoErrorListener(BmobVideoView videoView){
		this.videoView = videoView;
	}
	
	@Override
	public final boolean onError(MediaPlayer mp, int framework_err, int impl_err) {
		BmobVideoView.c(videoView, -1);
		BmobVideoView.f(videoView, -1);
		if (null != BmobVideoView.f(videoView)) {
			BmobVideoView.f(videoView).f();
		}
		if (BmobVideoView.p(videoView) != null && BmobVideoView.p(videoView).onError(BmobVideoView.e(videoView), framework_err, impl_err)) {
			return true;
		}
		if (videoView.getWindowToken() != null) {
			// Error code 200 picks the invalid message, and every other code picks the unknown
			// one.
			int message = framework_err == 200 ? getIdentifier(videoView, "bmob_video_dialog_message_invalid", "string") : getIdentifier(videoView, "bmob_video_dialog_message_unkown", "string");
			new AlertDialog.Builder(BmobVideoView.q(videoView)).setTitle(getIdentifier(videoView, "bmob_video_dialog_title", "string")).setMessage(message)
					.setPositiveButton(getIdentifier(videoView, "bmob_video_dialog_btn_positive", "string"), new ErrorDialogClickListener(this)).setCancelable(false).show();
		}
		// Returning true stops MediaPlayer from calling its OnCompletionListener itself; the
		// dialog button reports completion instead.
		return true;
	}
	private int getIdentifier(BmobVideoView videoView ,String name,String defType){
		// getIdentifier returns 0 when no resource with that name and type exists in the package.
		int res = videoView.getResources().getIdentifier(name, defType, BmobVideoView.q(videoView).getPackageName());
		return res;
	}
}
