/*
 * Checks that ImageViewNoLayoutRefresh, once laid out inside a parent, can change its image
 * without asking for a new layout from itself or from its parent.
 */
package com.mivorio.dev4168.app8677;

import static org.junit.Assert.assertFalse;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageViewNoLayoutRefreshTest {

	@Test
	public void changingTheImageAsksForNoLayout() {
		FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
		ImageViewNoLayoutRefresh view = new ImageViewNoLayoutRefresh(RuntimeEnvironment.getApplication(),
				Robolectric.buildAttributeSet().build());
		parent.addView(view);
		// Measuring and laying out clear the layout request left by addView, so any request seen
		// afterwards comes from setImageResource.
		parent.measure(0, 0);
		parent.layout(0, 0, 100, 100);
		view.setImageResource(R.drawable.ic_title_refresh_default);
		assertFalse(view.isLayoutRequested());
		assertFalse(parent.isLayoutRequested());
	}
}
