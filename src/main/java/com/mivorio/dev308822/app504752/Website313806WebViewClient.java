package com.mivorio.dev308822.app504752;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps http, https and file links in a screen's WebView and hands any other to the system.
 */
public class Website313806WebViewClient extends WebViewClient {

  private final Activity activity;

  public Website313806WebViewClient(Activity activity) {
    this.activity = activity;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    Uri uri = Uri.parse(url);
    String scheme = uri.getScheme();
    if ("http".equals(scheme) || "https".equals(scheme) || "file".equals(scheme)) {
      return false;
    }
    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    return true;
  }
}
