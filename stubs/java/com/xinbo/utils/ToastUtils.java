// Stand-in for the xinbo utility library: ToastUtils, a one-call short toast.
package com.xinbo.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
