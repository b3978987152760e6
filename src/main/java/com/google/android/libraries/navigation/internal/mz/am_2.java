/*
 * Wraps the base drawable in an InsetDrawable whose left, top, right and bottom insets are the
 * pixel values that the four ap sources return from c for the Context. All five sources are
 * resolved again on each call.
 */
package com.google.android.libraries.navigation.internal.mz;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public class am_2 extends ah_2 {

  final ah_2 a;
  final ap b;
  final ap c;
  final ap d;
  final ap e;

  public am_2(
      Object[] params,
      ah_2 base,
      ap left,
      ap top,
      ap right,
      ap bottom) {
    super(params);
    this.a = base;
    this.b = left;
    this.c = top;
    this.d = right;
    this.e = bottom;
  }

  @Override
  public final Drawable a(Context context) {
    ap bottom = this.e;
    ap right = this.d;
    ap top = this.c;
    ap left = this.b;
    ah_2 base = this.a;
    return new InsetDrawable(
        base.a(context),
        left.c(context),
        top.c(context),
        right.c(context),
        bottom.c(context));
  }
}
