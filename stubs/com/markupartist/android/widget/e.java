/*
 * Stand-in for the action bar library's action item, whose member names were shrunk to one letter.
 */
package com.markupartist.android.widget;

import android.view.View;

public class e {

	final int id;
	int drawableId;
	View.OnClickListener listener;

	e(int id) {
		this.id = id;
	}

	/** Sets the item's image. */
	public e a(int drawableId) {
		this.drawableId = drawableId;
		return this;
	}

	/** Sets the item's click listener. */
	public void a(View.OnClickListener listener) {
		this.listener = listener;
	}
}
