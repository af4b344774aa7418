/*
 * Turns download callbacks into notification updates and server reports for one DownloadService
 * and one notification id. Failure and completion both mark the object returned by
 * DownloadService.a(service) finished and then pass it on through another DownloadService.a
 * overload. Progress reaches the notification only when showProgress was set. Completion stores
 * the downloaded path according to the entity type and picks a single report code.
 */
package unnamed;

import cn.jpush.android.service.DownloadService;

/**
 * 异步下载任务监听
 */
public final class DownloadTaskListener implements DownloadListener {
	final boolean showProgress; // 是否显示进度条
	final DownloadService service;
	final int notificationId;

	/**
	 * 构造函数
	 *
	 * @param service service
	 * @param showProgress 是否显示进度条
	 * @param notificationId 通知id
	 */
	public DownloadTaskListener(DownloadService service, boolean showProgress, int notificationId) {
		super();
		this.service = service;
		this.showProgress = showProgress;
		this.notificationId = notificationId;
	}

    /**
     * 下载失败
     */
    @Override
    public void onFailed(int taskStatus) {
        // Runs for every failure status, ahead of the reportability check, so the notification is
        // cancelled even when nothing is reported.
        DownloadService.c(service).cancel(notificationId);
        if (DownloadStatus.isReportable(taskStatus)) {
            DownloadService.a(service).downloadFailed = true;
            ServerAddress.report(DownloadService.a(service).messageId, 1011, service);

            // Stays empty when the object is not an AppEntity: the ClassCastException is caught,
            // and the 1022 detail report is still sent.
            String appid = "";
            try {
                appid = ((AppEntity) DownloadService.a(service)).appId;
            } catch(Exception e) {
                // 非 AppEntity 时保持空串
            }
            ServerAddress.reportDetail(DownloadService.a(service).messageId, 1022,
                    PushUtils.getAppInfo(service, appid), service);
        }
        // Set for reportable and unreportable statuses alike, before the status is passed on
        // together with the notification id.
        DownloadService.a(service).finished = true;
        DownloadService.a(service, notificationId, DownloadService.a(service), taskStatus);
    }

	/**
	 * 下载进度
	 */
	@Override
	public void onProgress(long mCurrentLength, long mTotalLength) {
		new StringBuilder(DownloadTaskListener.strings[0])
        .append((int) ((float) mCurrentLength / (float) mTotalLength * 100))
        .append(DownloadTaskListener.strings[2]).append(mCurrentLength)
        .append(DownloadTaskListener.strings[1]).append(mTotalLength).toString();
		
		LogUtil.debug();
		if (showProgress) DownloadService.a(service, DownloadService.a(service), notificationId,
				mCurrentLength, mTotalLength);
	}

	/**
	 * 下载完成
	 */
	@Override
	public void onComplete(String desFileOrDirPath, boolean isSafeSSL) {
	    // This is the default code, and later steps may replace it. The isSafeSSL check runs last,
	    // so it wins: a verified app download gets 1003, but with isSafeSSL true the report
	    // carries 1013.
	    int messageType = 1001;
	    DownloadService.a(service).downloadSucceeded = true;
		DownloadService.a.remove(DownloadService.a(service));
		
		// Exactly one branch runs, tested in the order app, resource, silent. An app download
		// stores apkPath and is marked verified, with code 1003, only when FileVerifier.verify
		// accepts its verifyKey and verifyValue.
		if (DownloadService.a(service).isApp()) {
		    AppEntity upgradeTask = (AppEntity) DownloadService.a(service);
		    upgradeTask.apkPath = desFileOrDirPath;
		    upgradeTask.verified = false;
		    boolean checkMd5 = FileVerifier.verify(upgradeTask.verifyKey, upgradeTask.verifyValue, service);
		    if (checkMd5) {
		        messageType = 1003;
		        upgradeTask.verified = true;
		    }
		} else if (DownloadService.a(service).isResource()) {
	        ((ResourceEntity) DownloadService.a(service)).resourcePath = desFileOrDirPath;
	        messageType = 1004;
	    } else if (DownloadService.a(service).isSilent()) {
	        // Silent downloads store only filePath and keep code 1001 unless isSafeSSL overrides
	        // it.
	        DownloadService.a(service).filePath = desFileOrDirPath;
	    }
        if (isSafeSSL) messageType = 1013;
		ServerAddress.report(DownloadService.a(service).messageId, messageType, service);
		// Silent tasks get no follow-up message. For all others, an empty message with what equal
		// to notificationId is posted after 500 ms through DownloadService.b(service).
		if (!DownloadService.a(service).isSilent()) {
		    DownloadService.b(service).sendEmptyMessageDelayed(notificationId, 500);
		}
		DownloadService.a(service).finished = true;
		DownloadService.a(service, DownloadService.a(service));
	}
	/**
	 * strings
	 */
	private static String[] strings;

	// 解码字符串表
	static {
		// Fills the three-slot table in order 0, 1, 2 as stage moves from -1 to 1. Each character
		// is XOR-ed with a key chosen by its position mod 5, and each result is interned. strings
		// is assigned only at the last stage.
		String[] table = new String[3];
		String encoded = "";
		int stage = -1;
		String[] result = table;
		int index = 0;
		decode: while (true) {
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int pos;
			int done;
			if (length <= 1) {
				pos = 0;
				done = 0;
			} else {
				pos = 0;
				done = 1;
			}
			while (true) {
				if (done == 0) {
					int keyPos = pos;
					char[] buffer = chars;
					while (true) {
						char ch = buffer[pos];
						int key;
						switch (keyPos % 5) {
							case 0:
								key = 88;
								break;
							case 1:
								key = 17;
								break;
							case 2:
								key = 119;
								break;
							case 3:
								key = 17;
								break;
							default:
								key = 33;
								break;
						}
						buffer[pos] = (char) (key ^ ch);
						pos = keyPos + 1;
						if (length != 0) {
							break;
						}
						buffer = chars;
						keyPos = pos;
						pos = length;
					}
					done = 1;
					continue;
				}
				if (length <= pos) {
					String decoded = new String(chars).intern();
					switch (stage) {
						case 0:
							table[index] = decoded;
							index = 2;
							table = result;
							encoded = "";
							stage = 1;
							continue decode;
						case 1:
							table[index] = decoded;
							strings = result;
							break decode;
						default:
							table[index] = decoded;
							encoded = "";
							index = 1;
							table = result;
							stage = 0;
							continue decode;
					}
				}
				done = 0;
			}
		}
	}
}
