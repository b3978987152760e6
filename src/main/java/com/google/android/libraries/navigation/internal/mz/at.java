/*
 * aw step that sets a GradientDrawable's shape to a rectangle, ignoring the Context.
 */
package com.google.android.libraries.navigation.internal.mz;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

public class at extends aw {

  public at(Object[] params) {
    super(params);
  }

  @Override
  public final void a(Context context, GradientDrawable drawable) {
    drawable.setShape(GradientDrawable.RECTANGLE);
  }
}
