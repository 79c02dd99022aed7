package com.mivorio.dev4168.app8677;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.google.ads.AdRequest;

/**
 * Builds the ad strip under a screen's page.
 */
final class AdHelper {

	private AdHelper() {
	}

	/**
	 * The ad layout; its AdView, adView, starts gone.
	 */
	static View inflateAdLayout(LayoutInflater inflater) {
		return inflater.inflate(R.layout.ad_layout, null);
	}

	static AdRequest createAdRequest() {
		return new AdRequest();
	}

	static boolean isAnimationEnabled(Context context) {
		return context.getResources().getBoolean(R.bool.ad_animation);
	}

	/**
	 * Slides the strip in from below.
	 */
	static Animation getAnimation() {
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
		animation.setDuration(500);
		return animation;
	}

	static void animate(View view, Animation animation) {
		view.startAnimation(animation);
	}
}
