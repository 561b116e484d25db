/*
 * Passes a download that a page starts to another app by starting a view intent on its URL from
 * the held activity.
 */
package com.mivorio.dev308822.app504752;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download that a screen's page starts to the system.
 */
public class Website313806DownloadListener implements DownloadListener {

  private final Activity activity;

  public Website313806DownloadListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onDownloadStart(String url, String userAgent, String contentDisposition,
      String mimetype, long contentLength) {
    // Only the URL goes into the intent; if no app takes it, startActivity throws.
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
