/*
 * Abstract s_2 step that applies one property to a GradientDrawable for a given Context.
 */
package com.google.android.libraries.navigation.internal.mz;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

public abstract class aw extends s_2 {

  public aw(Object[] params) {
    super(params);
  }

  public abstract void a(Context context, GradientDrawable drawable);
}
