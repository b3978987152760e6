/*
 * Immutable padding with top, start, bottom and end ints, built by i_2; equals accepts any t_2
 * with equal accessor values.
 */
package com.google.android.libraries.navigation.internal.tp;

final class j extends t_2 {
   private final int top;
   private final int start;
   private final int bottom;
   private final int end;

   public j(int top, int start, int bottom, int end) {
      this.top = top;
      this.start = start;
      this.bottom = bottom;
      this.end = end;
   }

   /**
    * Accessors run bottom a(), end b(), start c(), top d(), not field order; equals pairs each
    * field with its matching accessor.
    */
   @Override
   public final int a() {
      return this.bottom;
   }

   @Override
   public final int b() {
      return this.end;
   }

   @Override
   public final int c() {
      return this.start;
   }

   @Override
   public final int d() {
      return this.top;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         if (o instanceof t_2) {
            t_2 that = (t_2)o;
            if (this.top == that.d() && this.start == that.c() && this.bottom == that.a() && this.end == that.b()) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Multiply by 1000003 and XOR from 1 in top, start, bottom, end order; with top 2 the first
      // step is 1000003 ^ 2 = 1000001, and later products wrap on overflow.
      int h = 1;
      h *= 1000003;
      h ^= this.top;
      h *= 1000003;
      h ^= this.start;
      h *= 1000003;
      h ^= this.bottom;
      h *= 1000003;
      h ^= this.end;
      return h;
   }

   @Override
   public final String toString() {
      int topValue = this.top;
      int startValue = this.start;
      int bottomValue = this.bottom;
      return "TurnCardViewPadding{top=" + topValue + ", start=" + startValue + ", bottom=" + bottomValue + ", end=" + this.end + "}";
   }
}
