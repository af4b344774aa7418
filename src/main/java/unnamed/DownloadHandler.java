/*
 * Handler, bound to the Looper of the thread that constructs it, that passes each message's what
 * code and the stored DownloadService to DownloadActions.handle.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.service.DownloadService;

/**
 * 下载Handler
 */
public final class DownloadHandler extends Handler {
	final DownloadService service;

	/**
	 * DownloadHandler
	 *
	 * @param service service
	 */
	public DownloadHandler(DownloadService service) {
		super();
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		DownloadActions.handle(service, msg.what);
	}

}
