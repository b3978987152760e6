/*
 * t_2 base whose text ignores the Context and comes from the subclass's a().
 */
package com.google.android.libraries.navigation.internal.mz;

import android.content.Context;

abstract class ad_2 implements t_2 {

  public ad_2() {}

  public abstract CharSequence a();

  @Override
  public final CharSequence b(Context context) {
    return this.a();
  }
}
