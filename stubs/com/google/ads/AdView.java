/*
 * Stand-in for the ad service's AdView, which is not rebuilt: a plain strip that shows the word Ad.
 */
package com.google.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Keeps the request as the view's tag and shows the strip. */
	public void loadAd(AdRequest request) {
		setTag(request);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.YELLOW);
	}
}
