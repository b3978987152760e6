/*
 * Mutable builder for t_2 paddings: setters b() to e() store bottom, end, start and top and set
 * one bit each in e, and a() builds an immutable j.
 */
package com.google.android.libraries.navigation.internal.tp;

public final class i_2 extends s_2 {
   private int top;
   private int start;
   private int bottom;
   private int end;
   // one bit per property already set
   private byte e;

   @Override
   public final t_2 a() {
      // 15 means all four bits are set; otherwise the message names each unset side, for example
      // with only top set e is 1 and the message lists start, bottom and end.
      if (this.e != 15) {
         StringBuilder missing = new StringBuilder();
         if ((this.e & 1) == 0) {
            missing.append(" top");
         }

         if ((this.e & 2) == 0) {
            missing.append(" start");
         }

         if ((this.e & 4) == 0) {
            missing.append(" bottom");
         }

         if ((this.e & 8) == 0) {
            missing.append(" end");
         }

         throw new IllegalStateException("Missing required properties:" + missing);
      } else {
         return new j(this.top, this.start, this.bottom, this.end);
      }
   }

   @Override
   public final void b(int bottom) {
      this.bottom = bottom;
      this.e = (byte)(this.e | 4);
   }

   @Override
   public final void c(int end) {
      this.end = end;
      this.e = (byte)(this.e | 8);
   }

   @Override
   public final void d(int start) {
      this.start = start;
      this.e = (byte)(this.e | 2);
   }

   @Override
   public final void e(int top) {
      this.top = top;
      this.e = (byte)(this.e | 1);
   }
}
