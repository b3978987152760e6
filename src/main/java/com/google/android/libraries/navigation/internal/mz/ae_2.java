/*
 * Fixed-color x_2 holding one ARGB int that it returns unchanged for any Context, either alone or
 * as a single-color ColorStateList.
 */
package com.google.android.libraries.navigation.internal.mz;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

public class ae_2 extends x_2 {

  public final int a;

  public ae_2(int color) {
    super(new Object[] {color});
    this.a = color;
  }

  public static ae_2 d(int rgb) {
    // Forces full alpha, e.g. 0x336699 becomes 0xFF336699.
    return new ae_2(rgb | 0xFF000000);
  }

  public static ae_2 e() {
    return new ae_2(Color.TRANSPARENT);
  }

  public static ae_2 g() {
    return new ae_2(Color.WHITE);
  }

  @Override
  public final int b(Context context) {
    return this.a;
  }

  @Override
  public final ColorStateList c(Context context) {
    return ColorStateList.valueOf(this.a);
  }
}
