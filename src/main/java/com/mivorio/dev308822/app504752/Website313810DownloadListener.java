package com.mivorio.dev308822.app504752;

/**
 * Website313810's DownloadListener, with Website313806DownloadListener's download hand-off.
 */
public class Website313810DownloadListener extends Website313806DownloadListener {

  public Website313810DownloadListener(Website313810 activity) {
    super(activity);
  }
}
