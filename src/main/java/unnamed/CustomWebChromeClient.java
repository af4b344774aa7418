/*
 * Connects a WebView's page-load progress and file-chooser requests to CustomWebActivity. Progress
 * below 100 shows the activity's progress bar at that value, and reaching 100 hides it.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.example.dianzikouanv1.CustomWebActivity;

public class CustomWebChromeClient extends WebChromeClient {

	final CustomWebActivity activity;
	
	public CustomWebChromeClient(CustomWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (newProgress == 100) {
			CustomWebActivity.getProgressBar(activity).setVisibility(View.GONE);
		} else {
			CustomWebActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
			CustomWebActivity.getProgressBar(activity).setProgress(newProgress);
		}
		super.onProgressChanged(view, newProgress);
	}

	@Override
	public boolean onShowFileChooser(WebView mWebView,
			ValueCallback<Uri[]> filePathCallback,
			WebChromeClient.FileChooserParams fileChooserParams) {
		CustomWebActivity.setUploadCallback(activity,filePathCallback);
		//启动系统的文件管理器
		CustomWebActivity.startImageChooser(activity);
		// Returning true tells WebView the result will come through the stored callback, so the
		// activity must invoke it later, with null if nothing is picked.
		return true;
	}
}
