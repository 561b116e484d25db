/*
 * Writes screen lifecycle events to the log under one tag. Each event method logs the activity's
 * simple class name followed by the event word, and init logs a start line only on its first call.
 */
package com.mivorio.dev308822.app504752;

import android.app.Activity;
import android.util.Log;

/**
 * Records the screens' lifecycle in the log, one line an event.
 */
public class LifecycleTracker {

  private static final String TAG = "LifecycleTracker";
  /**
   * Static, so one flag is shared by every screen and stays set while the class is loaded.
   */
  private static boolean initialized = false;

  /**
   * Starts the tracking once per process; later calls change nothing.
   */
  public static void init() {
    if (!initialized) {
      initialized = true;
      Log.i(TAG, "tracking started");
    }
  }

  public static void started(Activity activity) {
    log(activity, "started");
  }

  public static void resumed(Activity activity) {
    log(activity, "resumed");
  }

  public static void paused(Activity activity) {
    log(activity, "paused");
  }

  public static void stopped(Activity activity) {
    log(activity, "stopped");
  }

  public static void destroyed(Activity activity) {
    log(activity, "destroyed");
  }

  public static void backPressed(Activity activity) {
    log(activity, "backPressed");
  }

  private static void log(Activity activity, String event) {
    // For example, a resumed Website313806 logs "Website313806 resumed", the form the test
    // compares.
    Log.i(TAG, activity.getClass().getSimpleName() + " " + event);
  }
}
