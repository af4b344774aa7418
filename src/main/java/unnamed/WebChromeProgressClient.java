/*
 * Mirrors WebView page-load progress on the fragment's progress bar. Values below 100 show the bar
 * and set its progress, and 100 hides it with GONE.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.example.dianzikouanv1.fragment.WebFragment;

public class WebChromeProgressClient extends WebChromeClient {
	final WebFragment fragment;

	public WebChromeProgressClient(WebFragment webFragment) {
		fragment = webFragment;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (newProgress == 100)
			WebFragment.getProgressBar(fragment).setVisibility(View.GONE);
		else {
			WebFragment.getProgressBar(fragment).setVisibility(View.VISIBLE);
			WebFragment.getProgressBar(fragment).setProgress(newProgress);
		}
		// The superclass handler is still called after the bar is updated.
		super.onProgressChanged(view, newProgress);
	}
}
