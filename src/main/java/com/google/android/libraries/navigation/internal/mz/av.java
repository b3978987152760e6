/*
 * aw step that sets a GradientDrawable's corner radius to the float pixel value its ap source
 * resolves for the Context.
 */
package com.google.android.libraries.navigation.internal.mz;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

public class av extends aw {

  final ap a;

  public av(Object[] params, ap radius) {
    super(params);
    this.a = radius;
  }

  @Override
  public final void a(Context context, GradientDrawable drawable) {
    drawable.setCornerRadius(this.a.a(context));
  }
}
