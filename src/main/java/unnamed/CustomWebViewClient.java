/*
 * Every requested URL is loaded into the same WebView, and returning true marks it handled, so no
 * other app is asked to open it.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.dianzikouanv1.CustomWebActivity;

/** Keeps the links of CustomWebActivity's pages inside its WebView. */
public class CustomWebViewClient extends WebViewClient {
	final CustomWebActivity activity;

	public CustomWebViewClient(CustomWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
