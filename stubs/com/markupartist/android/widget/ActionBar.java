/*
 * Stand-in for the action bar library's ActionBar.
 * Not the library: a plain horizontal bar with only the members the screens call.
 */
package com.markupartist.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class ActionBar extends LinearLayout {

	public ActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	/** A new item whose button gets the view id id. */
	public ActionItem newItem(int id) {
		return new ActionItem(id);
	}

	/** Adds a button for the item: its image, id and click listener. */
	public void addItem(ActionItem item) {
		ImageButton button = new ImageButton(getContext());
		button.setId(item.id);
		button.setImageResource(item.drawableId);
		button.setOnClickListener(item.listener);
		addView(button);
	}

	/** Takes the bar's colour from the theme: its foreground colour, set off from the content. */
	public void applyTheme(int themeId) {
		TypedArray a = getContext().obtainStyledAttributes(themeId, new int[] { android.R.attr.colorForeground });
		setBackgroundColor(a.getColor(0, 0));
		a.recycle();
	}

	/** Shows or hides the bar. */
	public void setBarVisibility(int visibility) {
		setVisibility(visibility);
	}
}
