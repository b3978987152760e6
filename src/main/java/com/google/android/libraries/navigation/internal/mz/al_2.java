/*
 * Stacks layer sources into a LayerDrawable, resolving each one for the Context. Only the first
 * two array entries are read, so the array needs at least two.
 */
package com.google.android.libraries.navigation.internal.mz;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public class al_2 extends ah_2 {

  final ah_2[] a;

  public al_2(Object[] params, ah_2[] layers) {
    super(params);
    this.a = layers;
  }

  @Override
  public final Drawable a(Context context) {
    Drawable[] layers = new Drawable[2];

    for (int i = 0; i < 2; i++) {
      layers[i] = this.a[i].a(context);
    }

    return new LayerDrawable(layers);
  }
}
