/*
 * Abstract s_2 that builds a Drawable for a given Context on each call to a.
 */
package com.google.android.libraries.navigation.internal.mz;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class ah_2 extends s_2 {

  public ah_2(Object[] params) {
    super(params);
  }

  public abstract Drawable a(Context context);
}
