package com.mivorio.dev308822.app504752;

/**
 * Website313807's WebViewClient, with Website313806WebViewClient's link rule.
 */
public class Website313807WebViewClient extends Website313806WebViewClient {

  public Website313807WebViewClient(Website313807 activity) {
    super(activity);
  }
}
