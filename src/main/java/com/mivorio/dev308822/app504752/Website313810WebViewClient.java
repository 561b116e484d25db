package com.mivorio.dev308822.app504752;

/**
 * Website313810's WebViewClient, with Website313806WebViewClient's link rule.
 */
public class Website313810WebViewClient extends Website313806WebViewClient {

  public Website313810WebViewClient(Website313810 activity) {
    super(activity);
  }
}
