/*
 * Wrapper drawable whose onLevelChange returns false, reporting that level changes don't alter its
 * appearance.
 */
package com.google.android.libraries.navigation.internal.mz;

import android.graphics.drawable.Drawable;

final class an_2 extends com.google.android.libraries.navigation.internal.mr.c_2 {
  public an_2(Drawable drawable) {
    super(drawable);
  }

  @Override
  public final boolean onLevelChange(int level) {
    return false;
  }
}
