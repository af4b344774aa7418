/*
 * Keeps link navigation inside the fragment's own WebView. Every URL the page tries to open is
 * loaded into that WebView, and returning true tells WebView the host handled it.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.dianzikouanv1.fragment.WebFragment;

public class FragmentWebViewClient extends WebViewClient {
	final WebFragment fragment;

	public FragmentWebViewClient(WebFragment webFragment) {
		fragment = webFragment;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		WebFragment.getWebView(fragment).loadUrl(url);
		return true;
	}
}
