/*
 * Factory methods producing ah_2 drawable sources: a filled oval in a given color, a base drawable
 * resized to a given height, an mr f_2 drawable, and a base drawable shrunk through a
 * ScaleDrawable level. Each returned object keeps its inputs and only builds Drawables when a is
 * called with a Context.
 */
package com.google.android.libraries.navigation.internal.mz;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.Gravity;

public final class ai_2 {

  public static ah_2 a(x_2 color) {
    bc_2 defs = new bc_2(new Object[0]);
    Paint.Style style = Paint.Style.FILL;
    return new aj_2(new Object[] {defs, color, style, null, null}, defs, color, style);
  }

  public static ah_2 b(ah_2 base, ap size) {
    return new ah_2(new Object[] {base, size}) {
      @Override
      public final Drawable a(Context context) {
        ap sizeSource = size;
        Drawable drawable = base.a(context);
        int height = sizeSource.d(context);
        int intrinsicHeight = drawable.getIntrinsicHeight();
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int width;
        // Without a usable intrinsic size, the width passes through unchanged, e.g. -1 for a
        // drawable that reports none.
        if (intrinsicHeight <= 0 || intrinsicWidth <= 0) {
          width = intrinsicWidth;
        }
        else {
          // Keep the aspect ratio at the requested height.
          width = Math.round((float) intrinsicWidth * height / intrinsicHeight);
        }
        return new com.google.android.libraries.navigation.internal.mr.h_2(drawable, width, height);
      }
    };
  }

  public static ah_2 c() {
    return new ah_2(new Object[0]) {
      @Override
      public final Drawable a(Context context) {
        return new com.google.android.libraries.navigation.internal.mr.f_2();
      }
    };
  }

  public static ah_2 d(ah_2 drawable, float scale) {
    // The level is computed once. Scale 0.5 gives 5000 out of the 10000 maximum, which with scale
    // factors of 1.0 draws the content at half size around the center.
    int level = Math.round(10000.0f * scale);
    return new ah_2(new Object[] {drawable, scale}) {
      @Override
      public final Drawable a(Context context) {
        ah_2 base = drawable;
        Drawable scaled = new ScaleDrawable(base.a(context), Gravity.CENTER, 1.0f, 1.0f);
        scaled.setLevel(level);
        // Wrapped in an_2, whose onLevelChange returns false.
        return new an_2(scaled);
      }
    };
  }
}
