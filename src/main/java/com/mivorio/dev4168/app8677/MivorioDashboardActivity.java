package com.mivorio.dev4168.app8677;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: one button per screen, each opening it.
 */
public class MivorioDashboardActivity extends Activity {

	private static final int[] BUTTONS = { R.id.button794, R.id.button795, R.id.button796, R.id.button797 };
	private static final Class<?>[] SCREENS = { Html794.class, Html795.class, Html796.class, Html797.class };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dashboard);
		for(int i = 0; i < BUTTONS.length; i++){
			final Intent intent = new Intent(this, SCREENS[i]);
			findViewById(BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(intent);
				}
			});
		}
	}

	/**
	 * The theme the manifest gives the dashboard, which screens without a theme take.
	 */
	static int getDashboardTheme(Context context) {
		return ThemeHelper.getThemeId(context, new ComponentName(context, MivorioDashboardActivity.class));
	}
}
