/*
 * Robolectric tests that drive the dashboard and the four Html screens as real activities. Most
 * tests open a screen through open(), which runs its lifecycle through resume. They then inspect
 * its WebView through the shadow that web() returns, checking the loaded URL, the reload and back
 * counts, and the installed client. The ad, theme and pause tests build activities step by step
 * instead, so they can check what holds before a given lifecycle stage.
 */
package com.mivorio.dev4168.app8677;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.google.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HtmlScreensTest {

	/**
	 * The order must match the dashboard's buttons, because the first test pairs the i-th button
	 * with SCREENS[i]. Each class name also gives the name of its page asset.
	 */
	private static final Class<?>[] SCREENS = { Html794.class, Html795.class, Html796.class, Html797.class };
	/**
	 * Prefix of the asset URLs. Removing it gives the relative path that AssetManager.open takes.
	 */
	private static final String ASSETS = "file:///android_asset/";

	@SuppressWarnings("unchecked")
	private static Activity open(Class<?> screen) {
		// The unchecked cast is needed because SCREENS holds Class<?>.
		return Robolectric.setupActivity((Class<? extends Activity>) screen);
	}

	private static ShadowWebView web(Activity screen) {
		return shadowOf((WebView) screen.findViewById(R.id.webView1));
	}

	@Test
	public void dashboardButtonsOpenTheScreensTheyName() throws Exception {
		Activity dashboard = Robolectric.setupActivity(MivorioDashboardActivity.class);
		// Assumes the layout's root view holds exactly the buttons, one per screen, so child i is
		// button i.
		ViewGroup buttons = (ViewGroup) ((ViewGroup) dashboard.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(SCREENS.length, buttons.getChildCount());
		for(int i = 0; i < SCREENS.length; i++){
			Button button = (Button) buttons.getChildAt(i);
			button.performClick();
			// Each click is checked against the intent recorded for it.
			Intent started = shadowOf(dashboard).getNextStartedActivity();
			assertEquals(SCREENS[i].getName(), started.getComponent().getClassName());
			// The button's text must equal the manifest label of the activity it starts.
			CharSequence title = dashboard.getPackageManager().getActivityInfo(started.getComponent(), 0)
					.loadLabel(dashboard.getPackageManager());
			assertEquals(title, button.getText().toString());
		}
	}

	@Test
	public void eachScreenShowsItsBarAndLoadsItsOwnPage() throws Exception {
		for(Class<?> screen : SCREENS){
			Activity activity = open(screen);
			assertTrue(activity.findViewById(R.id.actionbar).isShown());
			String url = web(activity).getLastLoadedUrl();
			assertEquals(ASSETS + screen.getSimpleName().toLowerCase() + ".html", url);
			// Opening the asset throws an IOException if the page file is absent, which fails the
			// test.
			activity.getAssets().open(url.substring(ASSETS.length())).close();
		}
	}

	@Test
	public void refreshItemReloadsThePage() {
		for(Class<?> screen : SCREENS){
			Activity activity = open(screen);
			activity.findViewById(R.id.actionbar).findViewById(R.id.item_refresh).performClick();
			// Each activity is fresh, so a count of exactly 1 means one reload per click and none
			// at creation.
			assertEquals(1, web(activity).getReloadInvocations());
		}
	}

	@Test
	public void linksLoadInTheWebViewAndBackWalksTheirHistory() {
		for(Class<?> screen : SCREENS){
			Activity activity = open(screen);
			WebView webView = activity.findViewById(R.id.webView1);
			// Calls the installed client directly. It must return true and must have loaded the
			// link into this WebView.
			assertTrue(web(activity).getWebViewClient().shouldOverrideUrlLoading(webView, ASSETS + "html797.html"));
			assertEquals(ASSETS + "html797.html", web(activity).getLastLoadedUrl());
		}
		Activity activity = open(Html794.class);
		// Two history entries give the WebView a page to go back to, so Back must step back
		// instead of finishing the activity.
		web(activity).pushEntryToHistory(ASSETS + "html794.html");
		web(activity).pushEntryToHistory(ASSETS + "html795.html");
		pressBack(activity);
		assertEquals(1, web(activity).getGoBackInvocations());
		assertFalse(activity.isFinishing());

		// A fresh screen has no pushed history, so Back must finish it.
		activity = open(Html794.class);
		pressBack(activity);
		assertTrue(activity.isFinishing());
	}

	private static void pressBack(Activity activity) {
		// Sends a full key press, down and then up.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void aboutMenuShowsNameAndVersion() {
		Activity activity = open(Html794.class);
		// RoboMenu stands in for the options menu, so the About item can be found and selected.
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.about)));
		// The About item must create the dialog and also show it.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Html screens", shadowOf(dialog).getTitle().toString());
		// The expected text comes from the version resource filled with the manifest's
		// versionName.
		assertEquals("Version 1.0", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void adStripSitsUnderThePageWithItsRequestAndSlidesIn() {
		// Only create() runs here. The strip must already be visible, hold its request and carry
		// an animation before the activity starts.
		Activity activity = Robolectric.buildActivity(Html794.class).create().get();
		ViewGroup content = (ViewGroup) activity.findViewById(R.id.contentLayout);
		View strip = content.getChildAt(content.getChildCount() - 1);
		// The strip must be the last child of contentLayout, directly after the WebView.
		assertEquals(content.indexOfChild(activity.findViewById(R.id.webView1)) + 1, content.indexOfChild(strip));
		View adView = strip.findViewById(R.id.adView);
		assertEquals(View.VISIBLE, adView.getVisibility());
		// The request kept as the view's tag shows that loadAd was called with it.
		assertTrue(adView.getTag() instanceof AdRequest);
		assertTrue(strip.getAnimation() != null);
	}

	@Test
	public void screenWithoutThemeTakesTheDashboardsColours() {
		Html795 activity = (Html795) open(Html795.class);
		// Html795 gives no theme of its own, so it must take the dashboard's theme.
		assertEquals(android.R.style.Theme_Light_NoTitleBar, MivorioDashboardActivity.getDashboardTheme(activity));
		assertEquals(android.R.style.Theme_Light_NoTitleBar, activity.themeId);
		// The content takes the theme's colorBackground and the action bar takes its
		// colorForeground: white and black here.
		assertEquals(Color.WHITE, ((ColorDrawable) activity.findViewById(R.id.contentLayout).getBackground()).getColor());
		assertEquals(Color.BLACK, ((ColorDrawable) activity.findViewById(R.id.actionbar).getBackground()).getColor());
	}

	@Test
	public void pauseAndResumeReachTheWebView() {
		// Only create and start have run, so the WebView must not yet have had onResume. The later
		// resume and pause must each reach it.
		ActivityController<Html794> controller = Robolectric.buildActivity(Html794.class).create().start();
		ShadowWebView web = web(controller.get());
		assertFalse(web.wasOnResumeCalled());
		controller.resume();
		assertTrue(web.wasOnResumeCalled());
		controller.pause();
		assertTrue(web.wasOnPauseCalled());
	}

	@Test
	public void actionBarHidesAndShows() {
		Html794 activity = (Html794) open(Html794.class);
		activity.hideActionBar();
		// Hiding sets GONE, not INVISIBLE, so the bar gives up its space.
		assertEquals(View.GONE, activity.findViewById(R.id.actionbar).getVisibility());
		activity.showActionBar();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.actionbar).getVisibility());
	}
}
