/*
 * Immutable dimension stored as an Android TypedValue complex int that packs unit, radix and
 * mantissa, converted to pixels with the Context's display metrics on each call. The factories
 * build dip or sp values from whole or fractional numbers. Equality and hashing use the packed int
 * alone, so a whole number given as an int or as a double with the same unit encodes the same way
 * and compares equal.
 */
package com.google.android.libraries.navigation.internal.mz;

import android.content.Context;
import android.util.TypedValue;

import java.math.RoundingMode;

public final class a_2 implements ap {

  private final int a;

  private a_2(int packed) {
    this.a = packed;
  }

  public static int b(int unit, double value) {
    // Whole numbers use radix 0, where the mantissa is the integer itself, e.g. 16.0 packs
    // mantissa 16.
    if (com.google.common.math.DoubleMath.isMathematicalInteger(value)) {
      return i(unit, 0, (int) value);
    } else {
      // Radix 1 keeps 7 fractional bits in the mantissa.
      int fraction =
          com.google.common.math.DoubleMath.roundToInt(
              value * 128.0, RoundingMode.HALF_EVEN);
      // Example: 1.5 gives 1.5 * 128 = 192, which the framework reads back as 192 / 128 = 1.5.
      // Values between steps round to the nearest 1/128, with ties going to the even step.
      return i(unit, 1, fraction);
    }
  }

  // Packs unit, radix and mantissa into a TypedValue complex dimension.
  private static int i(int unit, int radix, int fraction) {
    // The mantissa is masked before shifting, so bits beyond its width are dropped rather than
    // spilling into the radix or unit fields.
    return (unit | (radix << TypedValue.COMPLEX_RADIX_SHIFT)
        | ((fraction & TypedValue.COMPLEX_MANTISSA_MASK) << TypedValue.COMPLEX_MANTISSA_SHIFT));
  }

  public static a_2 e(double value) {
    return new a_2(b(TypedValue.COMPLEX_UNIT_DIP, value));
  }

  public static a_2 g(double value) {
    return new a_2(b(TypedValue.COMPLEX_UNIT_SP, value));
  }

  public static a_2 f(int value) {
    return new a_2(i(TypedValue.COMPLEX_UNIT_DIP, 0, value));
  }

  public static a_2 h(int value) {
    return new a_2(i(TypedValue.COMPLEX_UNIT_SP, 0, value));
  }

  @Override
  public final float a(Context context) {
    return TypedValue.complexToDimension(a, context.getResources().getDisplayMetrics());
  }

  @Override
  public final int c(Context context) {
    // The pixel offset truncates the converted value to an int.
    return TypedValue.complexToDimensionPixelOffset(
        a, context.getResources().getDisplayMetrics());
  }

  @Override
  public final int d(Context context) {
    // The pixel size rounds the converted value, and any nonzero result is at least one pixel.
    return TypedValue.complexToDimensionPixelSize(
        a, context.getResources().getDisplayMetrics());
  }

  @Override
  public final boolean equals(Object obj) {
    return obj instanceof a_2 && ((a_2) obj).a == a;
  }

  @Override
  public final int hashCode() {
    return a;
  }
}
