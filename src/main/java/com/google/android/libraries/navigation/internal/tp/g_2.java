/*
 * Mutable builder for r_2 text appearances: setters b() to h() record values, and a() checks that
 * all seven were given and then builds an immutable h_2. The six ints are tracked as bits in h,
 * and the typeface by being non-null. Setters can run in any order and repeat, and the last value
 * wins.
 */
package com.google.android.libraries.navigation.internal.tp;

import android.graphics.Typeface;

final class g_2 extends q_2 {
   private int textSize;
   private int textStyle;
   private Typeface typeface;
   private int prepositionTextSize;
   private int prepositionTextStyle;
   private int nonCriticalTextSize;
   private int nonCriticalTextStyle;
   // one bit per required int property already set
   private byte h;

   public g_2() {
   }

   @Override
   public final r_2 a() {
      // 63 is 1+2+4+8+16+32, all six int bits. Otherwise each missing name is appended with a
      // leading space; for example, with only textSize and typeface set, h is 1 and the message
      // lists textStyle, prepositionTextSize, prepositionTextStyle, nonCriticalTextSize and
      // nonCriticalTextStyle.
      if (this.h == 63 && this.typeface != null) {
         return new h_2(this.textSize, this.textStyle, this.typeface, this.prepositionTextSize, this.prepositionTextStyle, this.nonCriticalTextSize, this.nonCriticalTextStyle);
      } else {
         StringBuilder missing = new StringBuilder();
         if ((this.h & 1) == 0) {
            missing.append(" textSize");
         }

         if ((this.h & 2) == 0) {
            missing.append(" textStyle");
         }

         if (this.typeface == null) {
            missing.append(" typeface");
         }

         if ((this.h & 4) == 0) {
            missing.append(" prepositionTextSize");
         }

         if ((this.h & 8) == 0) {
            missing.append(" prepositionTextStyle");
         }

         if ((this.h & 16) == 0) {
            missing.append(" nonCriticalTextSize");
         }

         if ((this.h & 32) == 0) {
            missing.append(" nonCriticalTextStyle");
         }

         throw new IllegalStateException("Missing required properties:" + missing);
      }
   }

   @Override
   public final void b(int nonCriticalTextSize) {
      this.nonCriticalTextSize = nonCriticalTextSize;
      // OR-ing the bit is idempotent, so setting a value twice keeps h valid.
      this.h = (byte)(this.h | 16);
   }

   @Override
   public final void c(int nonCriticalTextStyle) {
      this.nonCriticalTextStyle = nonCriticalTextStyle;
      this.h = (byte)(this.h | 32);
   }

   @Override
   public final void d(int prepositionTextSize) {
      this.prepositionTextSize = prepositionTextSize;
      this.h = (byte)(this.h | 4);
   }

   @Override
   public final void e(int prepositionTextStyle) {
      this.prepositionTextStyle = prepositionTextStyle;
      this.h = (byte)(this.h | 8);
   }

   @Override
   public final void f(int textSize) {
      this.textSize = textSize;
      this.h = (byte)(this.h | 1);
   }

   @Override
   public final void g(int textStyle) {
      this.textStyle = textStyle;
      this.h = (byte)(this.h | 2);
   }

   @Override
   public final void h(Typeface typeface) {
      // Null is rejected here at once, so a() can use typeface != null as its set marker.
      if (typeface == null) {
         throw new NullPointerException("Null typeface");
      } else {
         this.typeface = typeface;
      }
   }
}
