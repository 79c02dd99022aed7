package com.mivorio.dev4168.app8677;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads the links that the page of Html796 opens in its own WebView, so that Back walks their history.
 */
class Html796WebViewClient extends WebViewClient {

	Html796WebViewClient(Html796 activity) {
		// no member needs the activity
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
