/*
 * Handles the positive button of the dialog that VideoErrorListener shows. Because that dialog
 * cannot be cancelled, pressing this button is how the completion listener from o is reached after
 * a failed playback.
 */
package unnamed;

import android.content.DialogInterface;

import com.bmob.video.widget.BmobVideoView;

/**
 * 错误提示框监听
 *
 */
final class ErrorDialogClickListener implements DialogInterface.OnClickListener{
	private VideoErrorListener errorListener;
	ErrorDialogClickListener(VideoErrorListener errorListener){
		this.errorListener = errorListener;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		//播放失败的时候，如果设置了OnCompletionListener，则同样进行回调,已经走完整个流程
		if(BmobVideoView.o(errorListener.videoView) != null){
			BmobVideoView.o(errorListener.videoView).onCompletion(BmobVideoView.e(errorListener.videoView));
		}
	}
	
}
