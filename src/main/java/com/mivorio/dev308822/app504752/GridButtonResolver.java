package com.mivorio.dev308822.app504752;

import android.content.Context;

/**
 * Finds a drawable of the app's own package by its name.
 */
public class GridButtonResolver {

  /**
   * @param name name of the drawable
   * @return its resource id, or 0 when the app has none of that name
   */
  public int resolve(Context context, String name) {
    return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
  }
}
