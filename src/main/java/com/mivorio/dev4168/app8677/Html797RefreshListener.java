package com.mivorio.dev4168.app8677;

import android.view.View;

/**
 * Reloads the page of Html797 when the action bar's refresh item is clicked.
 */
class Html797RefreshListener implements View.OnClickListener {

	private final Html797 activity;

	Html797RefreshListener(Html797 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.webView.reload();
	}
}
