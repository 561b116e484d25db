package com.mivorio.dev308822.app504752;

/**
 * How a screen shows its page; the screens use NONE.
 */
public enum PageMode {
  NONE
}
