/*
 * Supplier that returns Boolean.FALSE on each call, whatever the state.
 */
package com.google.android.libraries.navigation.internal.kx;

import com.google.android.libraries.navigation.internal.yg.bs;

/**
 * Supplier returning false
 */
public final class c_2
        implements bs {

  @Override
  public final Object a() {
    return Boolean.FALSE;
  }
}
