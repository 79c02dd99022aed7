package com.mivorio.dev4168.app8677;

import android.view.View;

/**
 * Reloads the page of Html794 when the action bar's refresh item is clicked.
 */
class Html794RefreshListener implements View.OnClickListener {

	private final Html794 activity;

	Html794RefreshListener(Html794 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.webView.reload();
	}
}
