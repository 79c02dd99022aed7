package com.mivorio.dev4168.app8677;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * This customised {@link ImageView} disables requestLayout() so that it causes no re-layout calculations.
 */
public class ImageViewNoLayoutRefresh extends ImageView {

	public ImageViewNoLayoutRefresh(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public ImageViewNoLayoutRefresh(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Left empty, so changing this view's image never starts a layout pass. A new size needs a
	 * layout started elsewhere.
	 */
	@Override
	public void requestLayout() {
		// disable this
	}

}
