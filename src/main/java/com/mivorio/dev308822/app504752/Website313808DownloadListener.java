package com.mivorio.dev308822.app504752;

/**
 * Website313808's DownloadListener, with Website313806DownloadListener's download hand-off.
 */
public class Website313808DownloadListener extends Website313806DownloadListener {

  public Website313808DownloadListener(Website313808 activity) {
    super(activity);
  }
}
