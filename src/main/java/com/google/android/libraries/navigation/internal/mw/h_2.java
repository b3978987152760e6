/*
 * Abstract s_2 base whose subclasses build a p1_2 for a given Context, passing constructor
 * parameters up to s_2.
 */
package com.google.android.libraries.navigation.internal.mw;

import android.content.Context;

import androidx.recyclerview.widget.p1_2;

import com.google.android.libraries.navigation.internal.mz.s_2;

public abstract class h_2 extends s_2 {

  public h_2(Object... params) {
    super(params);
  }

  public abstract p1_2 a(Context context);

}
