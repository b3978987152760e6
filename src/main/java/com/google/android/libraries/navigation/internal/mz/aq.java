/*
 * ar base whose float ignores the Context and comes from the subclass's a().
 */
package com.google.android.libraries.navigation.internal.mz;

import android.content.Context;

abstract class aq implements ar {

  public aq() {}

  public abstract float a();

  @Override
  public final float m(Context context) {
    return this.a();
  }
}
