/*
 * Holds two values and picks one per Context: the first when either aq.c or the nn a_2.a check
 * returns true for that context, otherwise the second. Equality and hash code cover both values
 * and compare them with null-tolerant equals.
 */
package com.google.android.libraries.navigation.internal.mz;

import android.content.Context;

import java.util.Arrays;

public class aa_2 implements ao_2 {

  private final Object a;

  private final Object b;

  public aa_2(Object primary, Object fallback) {
    this.a = primary;
    this.b = fallback;
  }

  public final Object e(Context context) {
    return com.google.android.libraries.navigation.internal.mp.aq.c(context)
            || com.google.android.libraries.navigation.internal.nn.a_2.a(context)
        ? this.a
        : this.b;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (other instanceof aa_2) {
      aa_2 that = (aa_2) other;
      return com.google.common.base.Objects.equal(this.a, that.a)
          && com.google.common.base.Objects.equal(this.b, that.b);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // The hash uses the same two fields as equals, so equal instances hash alike even when either
    // value is null.
    return Arrays.hashCode(new Object[] {this.a, this.b});
  }
}
