package com.mivorio.dev308822.app504752;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Shows the about dialog on the app's very first start, whichever screen opens first.
 */
public class StartupHelper {

  static final String PREF_FIRST_START_SHOWN = "first_start_shown";

  public static void start(Activity activity) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    if (!prefs.getBoolean(PREF_FIRST_START_SHOWN, false)) {
      prefs.edit().putBoolean(PREF_FIRST_START_SHOWN, true).commit();
      activity.showDialog(0);
    }
  }
}
