package com.mivorio.dev308822.app504752;

/**
 * Website313808's WebViewClient, with Website313806WebViewClient's link rule.
 */
public class Website313808WebViewClient extends Website313806WebViewClient {

  public Website313808WebViewClient(Website313808 activity) {
    super(activity);
  }
}
