/*
 * Shows one web page, named by a string resource, in a themed screen with an action bar refresh
 * item and an optional banner ad below the content. onCreate sets these up in a fixed order:
 * theme, refresh item, cookie manager, web view settings and first load, ad, then content theming.
 * Back presses walk the page history before leaving. The options menu opens an about dialog
 * through onCreateDialog. onPause and onResume pause and resume the web view and cookie syncing.
 */
package com.mivorio.dev4168.app8677;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.ads.AdView;
import com.markupartist.android.widget.ActionBar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Html794 extends Activity {

	WebView webView;
	com.markupartist.android.widget.ActionItem refreshItem;

	/**
	 * -1 means no theme has been chosen yet; onCreate then reads one from ThemeHelper, and onStart
	 * hands the same value to the action bar each time the screen becomes visible.
	 */
	int themeId = -1;
	private int lastId = -1;
	private boolean showAds = true;

	boolean reloadPending = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.html794);

		// set theme
		if(themeId == -1){
			themeId = ThemeHelper.getThemeId(this);
		}
		ThemeHelper.applyTheme(this, themeId, MivorioDashboardActivity.getDashboardTheme(this));
		
		ActionBar actionBar = findViewById(R.id.actionbar);
		if(actionBar != null){			
			// Refresh
			refreshItem = actionBar.newItem(R.id.item_refresh).setDrawable(R.drawable.ic_title_refresh_default);
			if(refreshItem != null){
				// The listener receives this activity, and the item is added to the bar only when
				// building it returned an item.
				refreshItem.setOnClickListener(new Html794RefreshListener(this));
				actionBar.addItem(refreshItem);
			}
		}

		// init cookies
		CookieSyncManager.createInstance(this);

		webView = findViewById(R.id.webView1);
		webView.setWebViewClient(new Html794WebViewClient(this));

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		
		// plugins: old switch up to API level 7, plugin state afterwards
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginsEnabled(true);
		}
		else {
			webView.getSettings().setPluginState( WebSettings.PluginState.ON );
		}
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setSupportZoom(true);
		// Wide viewport plus overview mode lays a page out at its own viewport width, then zooms
		// out so that it first fits the screen.
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);

		// The client set above is already installed, so it also handles this first load.
		webView.loadUrl(getString(R.string.Html794_webview_content));

		// show ads
		if(showAds){
			View adLayout = AdHelper.inflateAdLayout(getLayoutInflater());
			// Without an ad layout nothing is added. A missing AdView or a null request only skips
			// loading the ad, and the layout is still appended whenever contentLayout exists.
			if(adLayout != null){
				AdView adView = adLayout.findViewById(R.id.adView);
				if(adView != null){
					adView.setVisibility(View.VISIBLE);
					com.google.ads.AdRequest adRequest = AdHelper.createAdRequest();
					if(adRequest != null){
						adView.loadAd(adRequest);
					}
				}
				
				LinearLayout contentLayout = findViewById(R.id.contentLayout);
				if(contentLayout != null){
					contentLayout.addView(adLayout);
					if(AdHelper.isAnimationEnabled(this)){
						AdHelper.animate(adLayout, AdHelper.getAnimation());
					}
				}
			}
		}

		// set theme
		ThemeHelper.applyThemeToContent(this, themeId);
	}
	
	protected final void showActionBar() {
		// Looks the bar up on each call and does nothing when the layout has none; hideActionBar
		// uses GONE, which also frees the bar's space.
		ActionBar actionBar = findViewById(R.id.actionbar);
		if(actionBar != null){
			actionBar.setBarVisibility(View.VISIBLE);
		}
	}
	
	protected final void hideActionBar() {
		ActionBar actionBar = findViewById(R.id.actionbar);
		if(actionBar != null){
			actionBar.setBarVisibility(View.GONE);
		}
	}
	
	// intercept Back button
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consume = true;
    	// With history, Back steps the page back and is consumed. After following two links, two
    	// presses return to the first page and a third goes to the Activity's default handling.
    	if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
        }
    	else{
    		consume = super.onKeyDown(keyCode, event);
    	}
		return consume;
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        ActionBar actionBar = findViewById(R.id.actionbar);
        if(actionBar != null){
            actionBar.applyTheme(themeId);
        }
    }
	
    @Override
	protected Dialog onCreateDialog(int id){
		Dialog dialog = null;
		switch(id){
			case 0:
				try {
					// Id 0 comes from showDialog(0) in onOptionsItemSelected. If
					// AboutDialog.create throws NameNotFoundException, null is returned and no
					// dialog shows.
					dialog = AboutDialog.create(this);
				} catch (PackageManager.NameNotFoundException e) {
					// no dialog
				}
				break;			
			default:
				dialog = super.onCreateDialog(id);
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.default_options_menu, menu);
	    return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    boolean handled = true;
	    switch (item.getItemId()) {
	    	case R.id.about:
	    		showDialog(0);
	        	break;
	        default:
	        	handled = super.onOptionsItemSelected(item);
	    }
	    return handled;
	}
    
	@Override
	protected void onPause() {
		super.onPause();
		invokeWebViewMethod("onPause");
		// getInstance works here because onCreate, which always runs before onPause or onResume,
		// called createInstance.
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
	}
	
	private void invokeWebViewMethod(String name){
		if(webView != null){
			try {
				// getMethod finds only public no-argument methods. Where the running WebView class
				// has none by this name, the exception is ignored and the call does nothing;
				// access and invocation failures are ignored the same way.
				Method method = WebView.class.getMethod(name);
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
				// ignore
			} catch (IllegalAccessException e) {
				// ignore
			} catch (InvocationTargetException e) {
				// ignore
			}
		}
	}
}
