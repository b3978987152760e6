/*
 * Builds an oval ShapeDrawable on each call, painted with the color that b resolves for the
 * Context and with the stored Paint style, such as FILL when created through ai_2.a.
 */
package com.google.android.libraries.navigation.internal.mz;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

class aj_2 extends ah_2 {

  final bb_2 a;
  final x_2 b;
  final Paint.Style c;

  public aj_2(
      Object[] array,
      bb_2 shapeBuilder,
      x_2 colorSource,
      Paint.Style style) {

    super(array);

    this.a = shapeBuilder;
    this.b = colorSource;
    this.c = style;
  }

  @Override
  public final Drawable a(Context context) {
    ShapeDrawable drawable = new ShapeDrawable(new OvalShape());

    Paint paint = drawable.getPaint();
    paint.setColor(this.b.b(context));
    paint.setStyle(this.c);

    return drawable;
  }
}
