/*
 * Immutable value object for a turn card text appearance, holding sizes and styles for the main,
 * preposition and non-critical text plus a Typeface, and built by g_2 once all seven are set.
 * equals reads the other object only through r_2 accessors, and hashCode mixes the values in
 * constructor order.
 */
package com.google.android.libraries.navigation.internal.tp;

import android.graphics.Typeface;

final class h_2 extends r_2 {
   private final int textSize;
   private final int textStyle;
   private final Typeface typeface;
   private final int prepositionTextSize;
   private final int prepositionTextStyle;
   private final int nonCriticalTextSize;
   private final int nonCriticalTextStyle;

   public h_2(int textSize, int textStyle, Typeface typeface, int prepositionTextSize, int prepositionTextStyle, int nonCriticalTextSize, int nonCriticalTextStyle) {
      this.textSize = textSize;
      this.textStyle = textStyle;
      this.typeface = typeface;
      this.prepositionTextSize = prepositionTextSize;
      this.prepositionTextStyle = prepositionTextStyle;
      this.nonCriticalTextSize = nonCriticalTextSize;
      this.nonCriticalTextStyle = nonCriticalTextStyle;
   }

   /**
    * Accessors run in reverse of the field pairs: a() and b() are the non-critical size and style,
    * c() and d() the preposition size and style, e() and f() the main text size and style; g()
    * returns the Typeface.
    */
   @Override
   public final int a() {
      return this.nonCriticalTextSize;
   }

   @Override
   public final int b() {
      return this.nonCriticalTextStyle;
   }

   @Override
   public final int c() {
      return this.prepositionTextSize;
   }

   @Override
   public final int d() {
      return this.prepositionTextStyle;
   }

   @Override
   public final int e() {
      return this.textSize;
   }

   @Override
   public final int f() {
      return this.textStyle;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         if (o instanceof r_2) {
            r_2 that = (r_2)o;
            // The Typeface is compared with its own equals; g_2 never builds an h_2 with a null
            // typeface, so this does not throw for such instances.
            if (this.textSize == that.e() && this.textStyle == that.f() && this.typeface.equals(that.g()) && this.prepositionTextSize == that.c() && this.prepositionTextStyle == that.d() && this.nonCriticalTextSize == that.a() && this.nonCriticalTextStyle == that.b()) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final Typeface g() {
      return this.typeface;
   }

   @Override
   public final int hashCode() {
      // Start at 1, multiply by 1000003, then XOR each value; for example, textSize 2 gives
      // 1000001 after the first step, and later steps wrap on int overflow.
      int h = 1;
      h *= 1000003;
      h ^= this.textSize;
      h *= 1000003;
      h ^= this.textStyle;
      h *= 1000003;
      h ^= this.typeface.hashCode();
      h *= 1000003;
      h ^= this.prepositionTextSize;
      h *= 1000003;
      h ^= this.prepositionTextStyle;
      h *= 1000003;
      h ^= this.nonCriticalTextSize;
      h *= 1000003;
      h ^= this.nonCriticalTextStyle;
      return h;
   }

   @Override
   public final String toString() {
      // The Typeface is printed with String.valueOf, which uses its toString.
      String typefaceText = String.valueOf(this.typeface);
      int size = this.textSize;
      int style = this.textStyle;
      int prepositionSize = this.prepositionTextSize;
      int prepositionStyle = this.prepositionTextStyle;
      int nonCriticalSize = this.nonCriticalTextSize;
      return "TurnCardTextAppearance{textSize=" + size + ", textStyle=" + style + ", typeface=" + typefaceText + ", prepositionTextSize=" + prepositionSize + ", prepositionTextStyle=" + prepositionStyle + ", nonCriticalTextSize=" + nonCriticalSize + ", nonCriticalTextStyle=" + this.nonCriticalTextStyle + "}";
   }
}
