/*
 * Reads fraction resource g with base and parent base both 1, so a value of 50% yields 0.5.
 */
package com.google.android.libraries.navigation.internal.mz;

import android.content.Context;

public final class as extends j implements ar {

  public as(int resId) {
    super(resId);
  }

  @Override
  public final float m(Context context) {
    return context.getResources().getFraction(this.g, 1, 1);
  }
}
