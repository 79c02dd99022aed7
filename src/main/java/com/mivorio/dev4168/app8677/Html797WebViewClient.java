package com.mivorio.dev4168.app8677;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads the links that the page of Html797 opens in its own WebView, so that Back walks their history.
 */
class Html797WebViewClient extends WebViewClient {

	Html797WebViewClient(Html797 activity) {
		// no member needs the activity
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
