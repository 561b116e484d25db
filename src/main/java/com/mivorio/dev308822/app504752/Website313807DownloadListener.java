package com.mivorio.dev308822.app504752;

/**
 * Website313807's DownloadListener, with Website313806DownloadListener's download hand-off.
 */
public class Website313807DownloadListener extends Website313806DownloadListener {

  public Website313807DownloadListener(Website313807 activity) {
    super(activity);
  }
}
