// Stand-in for the xinbo utility library: VersionUtils, the app's version name from the PackageManager.
package com.xinbo.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtils {

	public static String getCurrVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
