/*
 * Abstract cw whose subclasses report two int values through a and b.
 */
package com.google.android.libraries.navigation.internal.mx;

import com.google.android.libraries.navigation.internal.mp.cw;

public abstract class a_2 implements cw {

  public abstract int a();

  public abstract int b();

}
