/*
 * Starts the activity the manifest marks as the launcher, through the same intent a launcher would
 * send. It then prints the title and each button's text and saves the window as a PNG. NATIVE
 * graphics mode makes drawing the decor view produce real pixels.
 */
package com.mivorio.dev4168.app8677;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part, not a test: starts the launcher activity that the manifest names, prints what
 * it shows and writes a PNG of its window to target/dashboard.png.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// This returns null when the package declares no launcher activity, and the next line then
		// fails.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		System.out.println("Title: " + activity.getTitle());
		View window = activity.getWindow().getDecorView();
		print(window);
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and opening it fails if the target
		// directory is absent.
		try (OutputStream out = new FileOutputStream("target/dashboard.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Window: target/dashboard.png");
	}

	/**
	 * Walks the view tree depth first and prints the buttons in child order. It does not search
	 * inside a Button, and it skips other leaf views.
	 */
	private static void print(View view) {
		if(view instanceof Button){
			System.out.println("Button: " + ((Button) view).getText());
		}
		else if(view instanceof ViewGroup){
			for(int i = 0; i < ((ViewGroup) view).getChildCount(); i++){
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
