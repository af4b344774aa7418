// Stand-in for the xinbo upgrade library: UpgradeUtils, fetches the upgrade file and offers a newer version.
package com.xinbo.upgrade;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.dianzikouanv1.model.Upgrade;
import com.google.gson.Gson;
import com.xinbo.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.EventTracker;

public class UpgradeUtils {

	/**
	 * GETs the upgrade file (JSON of Upgrade) on a background thread; on the main thread shows a dialog
	 * when its version is above the app's versionCode, else, when showNoUpdateToast, a toast.
	 */
	public static void checkUpgrade(final Context context, String url, final boolean showNoUpdateToast) {
		final String target = EventTracker.toServer(context, url);
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				Upgrade upgrade = null;
				try {
					upgrade = new Gson().fromJson(fetch(target), Upgrade.class);
				} catch (Exception e) {
					Log.e("UpgradeUtils", "upgrade check failed: " + e);
				}
				final Upgrade result = upgrade;
				handler.post(new Runnable() {
					@Override
					public void run() {
						showResult(context, result, showNoUpdateToast);
					}
				});
			}
		}).start();
	}

	private static String fetch(String url) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(10000);
		try {
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) != -1;) {
				out.write(buf, 0, n);
			}
			in.close();
			return out.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}

	private static void showResult(final Context context, final Upgrade upgrade, boolean showNoUpdateToast) {
		if (context instanceof Activity && ((Activity) context).isFinishing()) {
			return;
		}
		if (upgrade == null) {
			if (showNoUpdateToast) {
				ToastUtils.showToast(context, "检查更新失败");
			}
		} else if (upgrade.version > versionCode(context)) {
			new AlertDialog.Builder(context).setTitle("发现新版本")
					.setMessage(upgrade.feature)
					.setPositiveButton("更新", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							context.startActivity(new Intent(Intent.ACTION_VIEW,
									Uri.parse(EventTracker.toServer(context, upgrade.apkurl))));
						}
					}).setNegativeButton("以后再说", null).show();
		} else if (showNoUpdateToast) {
			ToastUtils.showToast(context, "已是最新版本");
		}
	}

	@SuppressWarnings("deprecation")
	private static int versionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}
}
