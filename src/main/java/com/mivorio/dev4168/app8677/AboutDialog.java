/*
 * Builds the About dialog from the installed package's record: the title is the app name resource,
 * and the message fills the version string with the package's version name.
 */
package com.mivorio.dev4168.app8677;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The About dialog: the app's name and its version.
 */
final class AboutDialog {

	private AboutDialog() {
	}

	static Dialog create(Activity activity) throws PackageManager.NameNotFoundException {
		// A flags value of 0 asks for no extra package data, since only versionName is read. A
		// lookup failure is thrown to the caller and no dialog is built.
		PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(activity.getString(R.string.version, info.versionName))
				.create();
	}
}
