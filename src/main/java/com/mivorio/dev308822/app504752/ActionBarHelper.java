package com.mivorio.dev308822.app504752;

import android.app.Activity;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The screens' shared action bar setup: navigation mode, home button and the extras menu.
 */
public class ActionBarHelper {

  static final String EXTRA_ACTION_BAR_MODE = "com.mivorio.dev308822.app504752.ACTION_BAR_MODE";

  /**
   * @return the navigation mode that the screen's intent asks for, standard when it asks none
   */
  public static int resolveMode(Activity activity) {
    Intent intent = activity.getIntent();
    if (intent == null) {
      return ActionBar.NAVIGATION_MODE_STANDARD;
    }
    return intent.getIntExtra(EXTRA_ACTION_BAR_MODE, ActionBar.NAVIGATION_MODE_STANDARD);
  }

  public static void applyMode(Activity activity, ActionBar actionBar, int mode) {
    actionBar.setNavigationMode(mode);
  }

  /**
   * Sets the mode again when the bar, which may be null, shows another.
   */
  public static void refreshMode(ActionBar actionBar, int mode) {
    if (actionBar != null && actionBar.getNavigationMode() != mode) {
      actionBar.setNavigationMode(mode);
    }
  }

  /**
   * @param homeAsUp whether home shows as "up"
   * @param iconResId the home button's icon, or 0 to keep the app's
   */
  public static void setupButton(ActionBar actionBar, boolean homeAsUp, int iconResId) {
    actionBar.setHomeButtonEnabled(true);
    actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    if (iconResId != 0) {
      actionBar.setIcon(iconResId);
    }
  }

  public static void inflateExtras(MenuInflater inflater, Menu menu) {
    inflater.inflate(R.menu.extras_menu, menu);
  }

  /**
   * Home closes the screen and About shows dialog 0.
   * @return whether the item was handled
   */
  public static boolean handleItem(Activity activity, MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        activity.finish();
        return true;
      case R.id.about:
        activity.showDialog(0);
        return true;
      default:
        return false;
    }
  }
}
