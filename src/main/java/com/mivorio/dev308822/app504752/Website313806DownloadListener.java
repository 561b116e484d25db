package com.mivorio.dev308822.app504752;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download that Website313806's page starts to the system.
 */
public class Website313806DownloadListener implements DownloadListener {

  private final Website313806 activity;

  public Website313806DownloadListener(Website313806 activity) {
    this.activity = activity;
  }

  @Override
  public void onDownloadStart(String url, String userAgent, String contentDisposition,
      String mimetype, long contentLength) {
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
