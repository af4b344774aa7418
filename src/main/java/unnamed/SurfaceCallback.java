/*
 * Ties the video surface's lifecycle to BmobVideoView. surfaceChanged passes the new width and
 * height to d and e, and resumes only when e is non-null, j reports 3, and a and b match that
 * size. surfaceCreated passes the holder to a, then reattaches the display and calls f() only when
 * k reports 6 and j reports 7, otherwise calls m. surfaceDestroyed clears the holder and passes
 * true to a.
 */
package unnamed;

import android.view.SurfaceHolder;

import com.bmob.video.widget.BmobVideoView;

/**
 * Class Note : 
 * SurfaceHolder 回调
 * 
 */
 public final class SurfaceCallback implements SurfaceHolder.Callback
{
	private BmobVideoView videoView;
	
	public SurfaceCallback(BmobVideoView videoView){
		this.videoView = videoView;
	}
	
	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		Logger.debug("----surfaceChanged----format="+format+",w="+w+",h="+h);
		BmobVideoView.d(videoView, w);//surfaceView宽
		BmobVideoView.e(videoView, h);//surfaceView高
		boolean isValidState = (BmobVideoView.j(videoView) == 3);
		boolean hasValidSize = (BmobVideoView.a(videoView) == w && BmobVideoView.b(videoView) == h);
		if (BmobVideoView.e(videoView) != null && isValidState && hasValidSize) {
			Logger.debug("----surfaceChanged----mSeekWhenPrepared="+BmobVideoView.g(videoView));
			if (BmobVideoView.g(videoView) != 0) {
				videoView.a(BmobVideoView.g(videoView));
			}
			videoView.a();
			if (BmobVideoView.f(videoView) != null) {
				if (BmobVideoView.f(videoView).e()) {
					BmobVideoView.f(videoView).f();
				}
				BmobVideoView.f(videoView).d();
			}
		}
	}
	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
		BmobVideoView.a(videoView, holder);
		// SurfaceView可用
		if (BmobVideoView.e(videoView) != null && BmobVideoView.k(videoView) == 6 && BmobVideoView.j(videoView) == 7) {
			BmobVideoView.e(videoView).setDisplay(BmobVideoView.l(videoView));
			videoView.f();
		} else {
			BmobVideoView.m(videoView);
		}
	}
	 
	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
		// 记录时间差（秒）
		long current = System.currentTimeMillis();
		// Elapsed time since n is passed in whole seconds: n at 12500 ms before now gives 12500 /
		// 1000 = 12, with the remainder dropped.
		BmobVideoView.b(videoView, (current - BmobVideoView.n(videoView)) / 1000);
		BmobVideoView.a(videoView, null);
		if (BmobVideoView.f(videoView) != null) {
			BmobVideoView.f(videoView).f();
		}
		BmobVideoView.a(videoView, true);
	}
}
