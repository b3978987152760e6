/*
 * Dimension and float source backed by the resource id in field g, read from the Context's
 * resources on every call. a, c and d return the raw float, the truncated offset and the rounded
 * size in pixels. m reads the raw value with references resolved and returns it as a float.
 */
package com.google.android.libraries.navigation.internal.mz;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public final class af_2 extends j implements ap, ar {

  public af_2(int resId) {
    super(resId);
  }

  @Override
  public final float a(Context context) {
    return context.getResources().getDimension(this.g);
  }

  @Override
  public final int c(Context context) {
    return context.getResources().getDimensionPixelOffset(this.g);
  }

  @Override
  public final int d(Context context) {
    return context.getResources().getDimensionPixelSize(this.g);
  }

  @Override
  public final float m(Context context) {
    TypedValue buffer = new TypedValue();
    Resources resources = context.getResources();
    resources.getValue(this.g, buffer, true);
    return buffer.getFloat();
  }
}
