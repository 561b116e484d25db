/*
 * Presents web content through a WebView in an ActionBarSherlock activity. onCreate sets the
 * action bar mode and button, enables JavaScript, storage and zoom, and wires chrome, page and
 * download handlers that receive this activity. It then picks what to load: an asset page named in
 * the intent, the WebView state saved in the bundle, or the URL in a string resource. Lifecycle
 * callbacks notify LifecycleTracker, and pause and resume also pause the WebView and cookie sync
 * or restart them; both depend on the CookieSyncManager made in onCreate. Back goes through
 * WebView history first, and refresh reloads.
 */
package com.mivorio.dev308822.app504752;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website313808 extends SherlockActivity {
 
  /**
   * Static, so a single resolver serves every instance; onCreate uses it to look up "button_grid"
   * for the action bar button.
   */
  private static GridButtonResolver gridButtonResolver = new GridButtonResolver();
	WebView webView;
  private MenuItem refreshItem;

    /**
     * Holds -1 until onCreate obtains the mode from ActionBarHelper; onStart hands the same value
     * back on each start.
     */
    int actionBarMode = -1;

    private int pendingSelection = -1;
    boolean enabledFlag = false;

  boolean showProgressOnMenu = false;
  boolean geolocationEnabled = false;
  private boolean zoomEnabled = true;

  /**
   * Calls a no-argument WebView method by name through reflection, ignoring failures.
   * @param name name of the method
   */
  private void invokeWebViewMethod(String name) {
    // A missing public no-argument method makes getMethod throw NoSuchMethodException, which is
    // swallowed so that pause and resume still complete.
    if (webView != null) {
      try {
        WebView.class.getMethod(name).invoke(webView);
      } catch (NoSuchMethodException e) {
        // Ignore
      } catch (IllegalAccessException e) {
        // Ignore
      } catch (InvocationTargetException e) {
        // Ignore
      }
    }
  }
	 
     /**
      * A no-op before onCreateOptionsMenu stores refreshItem; hideProgress clears the spinner with
      * the same check.
      */
     protected final void showProgress() {
    if (refreshItem != null) {
      refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }
  }
 
  protected final void hideProgress() {
    if (refreshItem != null) {
      refreshItem.setActionView(null);
    }
  }
 
  @Override
  public void onBackPressed() {
    LifecycleTracker.backPressed(this);
    super.onBackPressed();
  }
 
  @Override
	public void onCreate(Bundle savedInstanceState) {
    
		super.onCreate(savedInstanceState);
    
		setContentView(R.layout.website313808);

    if (actionBarMode == -1) {
      actionBarMode = ActionBarHelper.resolveMode(this);
    }

    final ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {

      ActionBarHelper.setupButton(actionBar, false, gridButtonResolver.resolve(this, "button_grid"));

      ActionBarHelper.applyMode(this, actionBar, actionBarMode);

    }

		// Must precede the CookieSyncManager.getInstance calls in onPause and onResume, which
		// throw IllegalStateException when no instance has been created.
		CookieSyncManager.createInstance(this);

		webView = (WebView)findViewById(R.id.webView1);
                    webView.setWebChromeClient(new Website313808ChromeClient(this));
		
      if (geolocationEnabled) {
        webView.getSettings().setGeolocationEnabled(true);
      }
    

                    webView.setWebViewClient(new Website313808WebViewClient(this));
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView.getSettings().setLightTouchEnabled(true);
                webView.getSettings().setDatabaseEnabled(true);

                // Builds the path from the package name; for example, package a.b gives
                // "/data/data/a.b/databases/".
                webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
                webView.getSettings().setDomStorageEnabled(true);
                
                // Applies only above API level 7 (ECLAIR_MR1), because setPluginState exists from
                // API 8.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
                  webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                }
                

       webView.getSettings().setBuiltInZoomControls(zoomEnabled);
      webView.getSettings().setSupportZoom(zoomEnabled);
      
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
      webView.getSettings().setUseWideViewPort(zoomEnabled);
      webView.setDownloadListener(new Website313808DownloadListener(this));

     String navPage = "";
     
     Intent intent = getIntent();
     if (intent != null) {
      navPage = intent.getStringExtra("com.mivorio.dev308822.app504752.NAVIGATION_PAGE");
     }
     if (navPage != null && !navPage.equals("")) {
                    webView.loadUrl("file:///android_asset/Website313808" + navPage);
     } else if (savedInstanceState != null) {
                webView.restoreState(savedInstanceState);
            } else {
                webView.loadUrl(getString(R.string.Website313808_webview_content));
            }

    LifecycleTracker.init();
    StartupHelper.start(this);
	}
  
  @Override
  protected Dialog onCreateDialog(int id) {
    Dialog dialog;
    switch (id) {
      case 0:
        dialog = DialogFactory.create(this);
        break;
      default:
        dialog = super.onCreateDialog(id);
        break;
    }
    return dialog;
  }
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
 
	  MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);

    ActionBarHelper.inflateExtras(inflater, menu);

    // Kept so that the progress helpers can change this item's action view; if findItem finds
    // nothing, they leave the menu alone.
    refreshItem = menu.findItem(R.id.refresh);

    if (showProgressOnMenu) {
      showProgress();
    }

		return super.onCreateOptionsMenu(menu);
	}
 
  @Override
  protected void onDestroy() {
    LifecycleTracker.destroyed(this);
    super.onDestroy();
  }

	 @Override
       public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the WebView can go back; otherwise the superclass handles it
        // and the normal back action runs.
        if((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
 
	  switch (item.getItemId()) {
		case R.id.refresh:
                if(webView!=null) webView.reload();
                handled = true;
			break;
      default:
        handled = ActionBarHelper.handleItem(this, item);
        // Items that ActionBarHelper leaves unhandled fall back to the superclass, whose result is
        // returned.
        if (!handled) {
                handled = super.onOptionsItemSelected(item);
        }
        break;
		}
 
		return handled;
	}
  @Override
  protected void onPause() {
    LifecycleTracker.paused(this);
    super.onPause();
    invokeWebViewMethod("onPause");
    CookieSyncManager.getInstance().stopSync();
  }
  @Override
  protected void onPrepareDialog(int id, Dialog dialog) {
    super.onPrepareDialog(id, dialog);
  }
 
	  @Override
  protected void onResume() {
    super.onResume();
    invokeWebViewMethod("onResume");
    CookieSyncManager.getInstance().startSync();
    LifecycleTracker.resumed(this);
}
	  

  @Override
  protected void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    webView.saveState(outState);
  }

  @Override
  protected void onStart() {
    super.onStart();
    LifecycleTracker.started(this);
    ActionBarHelper.refreshMode(getSupportActionBar(), actionBarMode);
  }

  @Override
  protected void onStop() {
    super.onStop();
    LifecycleTracker.stopped(this);
  }
	 
}
