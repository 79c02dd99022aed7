package com.mivorio.dev4168.app8677;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.view.View;

/**
 * Looks up the theme that the manifest gives an activity and applies it.
 */
final class ThemeHelper {

	private ThemeHelper() {
	}

	/**
	 * The theme the manifest gives the activity, or the application's theme where it gives none.
	 */
	static int getThemeId(Activity activity) {
		return getThemeId(activity, activity.getComponentName());
	}

	static int getThemeId(Context context, ComponentName component) {
		try {
			return context.getPackageManager().getActivityInfo(component, 0).getThemeResource();
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	/**
	 * Sets themeId, or dashboardTheme where themeId is 0.
	 */
	static void applyTheme(Activity activity, int themeId, int dashboardTheme) {
		activity.setTheme(themeId != 0 ? themeId : dashboardTheme);
	}

	/**
	 * Paints contentLayout with the theme's background colour. A themeId of 0 means the activity's own theme.
	 */
	static void applyThemeToContent(Activity activity, int themeId) {
		View content = activity.findViewById(R.id.contentLayout);
		if(content != null){
			TypedArray a = activity.obtainStyledAttributes(themeId, new int[] { android.R.attr.colorBackground });
			content.setBackgroundColor(a.getColor(0, 0));
			a.recycle();
		}
	}
}
