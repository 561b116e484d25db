/*
 * Builds an alert dialog with the app name as title and the about message; its OK button has no
 * listener, so it only dismisses.
 */
package com.mivorio.dev308822.app504752;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds the screens' dialog 0, the about dialog.
 */
public class DialogFactory {

  public static Dialog create(Activity activity) {
    return new AlertDialog.Builder(activity)
        .setTitle(R.string.app_name)
        .setMessage(R.string.about_message)
        .setPositiveButton(android.R.string.ok, null)
        .create();
  }
}
