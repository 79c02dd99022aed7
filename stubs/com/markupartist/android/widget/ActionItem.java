/*
 * Stand-in for the action bar library's action item.
 */
package com.markupartist.android.widget;

import android.view.View;

public class ActionItem {

	final int id;
	int drawableId;
	View.OnClickListener listener;

	ActionItem(int id) {
		this.id = id;
	}

	/** Sets the item's image. */
	public ActionItem setDrawable(int drawableId) {
		this.drawableId = drawableId;
		return this;
	}

	/** Sets the item's click listener. */
	public void setOnClickListener(View.OnClickListener listener) {
		this.listener = listener;
	}
}
