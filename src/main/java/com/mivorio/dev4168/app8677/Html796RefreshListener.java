package com.mivorio.dev4168.app8677;

import android.view.View;

/**
 * Reloads the page of Html796 when the action bar's refresh item is clicked.
 */
class Html796RefreshListener implements View.OnClickListener {

	private final Html796 activity;

	Html796RefreshListener(Html796 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.webView.reload();
	}
}
