package com.mivorio.dev4168.app8677;

import android.view.View;

/**
 * Reloads the page of Html795 when the action bar's refresh item is clicked.
 */
class Html795RefreshListener implements View.OnClickListener {

	private final Html795 activity;

	Html795RefreshListener(Html795 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.webView.reload();
	}
}
