/*
 * aw step that fills a GradientDrawable with the color state list its x_2 resolves for the
 * Context.
 */
package com.google.android.libraries.navigation.internal.mz;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

public class au extends aw {

  final x_2 a;

  public au(Object[] params, x_2 color) {
    super(params);
    this.a = color;
  }

  @Override
  public final void a(Context context, GradientDrawable drawable) {
    drawable.setColor(this.a.c(context));
  }
}
