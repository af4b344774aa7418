/*
 * Shows a web page in an embedded WebView with JavaScript turned on. The login URL is built from
 * the user name and validation string that ApiUtils returns, then passed through
 * EventTracker.toServer before loading. FragmentWebViewClient and WebChromeProgressClient receive
 * this fragment and reach the WebView and progress bar through the static getters.
 */
package com.example.dianzikouanv1.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.example.dianzikouanv1.R;
import com.example.dianzikouanv1.model.CustomUser;

import unnamed.ApiUtils;
import unnamed.AppSession;
import unnamed.EventTracker;
import unnamed.FragmentWebViewClient;
import unnamed.WebChromeProgressClient;

public class WebFragment extends Fragment {

    private String url;
    private ProgressBar progressBar;
    private AppSession session;
    private CustomUser user;
    private WebView webView;
    private View rootView;

    private final String successValue = "success";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is built only once and returned on later calls, so the page is loaded a
        // single time per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragement_web, null);
            webView = (WebView) rootView.findViewById(R.id.web_view);
            progressBar = (ProgressBar) rootView.findViewById(R.id.web_progress_bar);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            loadPage();
            session = AppSession.getInstance();
            user = session.getCustomUser();
        }
        return rootView;
    }

    private void loadPage() {
        // The chrome client is set before loadUrl, so progress updates from the very start of the
        // load reach it.
        initChromeClient();
        Log.e("LoginActivity.getUsername()", ApiUtils.getUserName(getActivity()));
        url = "https://trade-portal.example" + "/jcjgz/login!login.do?UserId=" + ApiUtils.getUserName(getActivity())
                + "&ValidateStr=" + ApiUtils.getValidateStr(getActivity());
        webView.setWebViewClient(new FragmentWebViewClient(this));
        webView.loadUrl(EventTracker.toServer(getActivity(), url));
    }

    private void initChromeClient() {
        webView.setWebChromeClient(new WebChromeProgressClient(this));
    }

    public static WebView getWebView(WebFragment fragment) {
        return fragment.webView;
    }

    public static ProgressBar getProgressBar(WebFragment fragment) {
        return fragment.progressBar;
    }
}
