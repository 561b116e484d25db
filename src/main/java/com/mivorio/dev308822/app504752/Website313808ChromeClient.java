package com.mivorio.dev308822.app504752;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the loading progress of Website313808's page in place of its refresh item.
 */
public class Website313808ChromeClient extends WebChromeClient {

  private final Website313808 activity;

  public Website313808ChromeClient(Website313808 activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    // The flag lets a menu built after loading began show the progress too.
    activity.showProgressOnMenu = newProgress < 100;
    if (activity.showProgressOnMenu) {
      activity.showProgress();
    } else {
      activity.hideProgress();
    }
  }
}
