/*
 * Immutable value object for a turn card step's color scheme, holding six int colors and six ao_2
 * colors that are set once through the constructor and read back through the l_2 accessors a() to
 * l(). equals, hashCode and toString compare, mix and print these same values. equals reads the
 * other side only through l_2 accessors, so from this side any l_2 with the same values compares
 * equal. Instances carry no mutable state.
 */
package com.google.android.libraries.navigation.internal.tp;

import com.google.android.libraries.navigation.internal.yg.ao_2;

final class b_2 extends l_2 {
   /**
    * The six int fields are plain color ints compared with ==, while the six ao_2 fields are
    * compared with equals and hashed, so they must be non-null.
    */
   private final int primaryBackgroundColor;
   private final int secondaryBackgroundColor;
   private final int primaryForegroundColor;
   private final int secondaryForegroundColor;
   private final int outlineColor;
   private final int focusOutlineColor;
   private final ao_2 distanceQuantityColor;
   private final ao_2 distanceUnitsColor;
   private final ao_2 maneuverIconColor;
   private final ao_2 cueTextColor;
   private final ao_2 primaryCueTextColor;
   private final ao_2 secondaryCueTextColor;

   /**
    * Stores every argument as given, with no null checks; a null ao_2 argument is accepted here
    * but makes equals and hashCode throw NullPointerException later.
    */
   public b_2(int primaryBackgroundColor, int secondaryBackgroundColor, int primaryForegroundColor, int secondaryForegroundColor, int outlineColor, int focusOutlineColor, ao_2 distanceQuantityColor, ao_2 distanceUnitsColor, ao_2 maneuverIconColor, ao_2 cueTextColor, ao_2 primaryCueTextColor, ao_2 secondaryCueTextColor) {
      this.primaryBackgroundColor = primaryBackgroundColor;
      this.secondaryBackgroundColor = secondaryBackgroundColor;
      this.primaryForegroundColor = primaryForegroundColor;
      this.secondaryForegroundColor = secondaryForegroundColor;
      this.outlineColor = outlineColor;
      this.focusOutlineColor = focusOutlineColor;
      this.distanceQuantityColor = distanceQuantityColor;
      this.distanceUnitsColor = distanceUnitsColor;
      this.maneuverIconColor = maneuverIconColor;
      this.cueTextColor = cueTextColor;
      this.primaryCueTextColor = primaryCueTextColor;
      this.secondaryCueTextColor = secondaryCueTextColor;
   }

   /**
    * Accessor letters do not follow field order: a() is the focus outline, b() the outline, and
    * c() to f() the primary and secondary backgrounds and foregrounds. equals relies on this same
    * mapping when reading the other object.
    */
   @Override
   public final int a() {
      return this.focusOutlineColor;
   }

   @Override
   public final int b() {
      return this.outlineColor;
   }

   @Override
   public final int c() {
      return this.primaryBackgroundColor;
   }

   @Override
   public final int d() {
      return this.primaryForegroundColor;
   }

   @Override
   public final int e() {
      return this.secondaryBackgroundColor;
   }

   @Override
   public final int f() {
      return this.secondaryForegroundColor;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         // Any l_2 is accepted, not only b_2; a null or foreign-typed argument fails instanceof
         // and falls through to false.
         if (o instanceof l_2) {
            l_2 that = (l_2)o;
            // Ints are compared first, then the ao_2 values by equals; && stops at the first
            // mismatch, so later accessors on that are not called.
            if (this.primaryBackgroundColor == that.c() && this.secondaryBackgroundColor == that.e() && this.primaryForegroundColor == that.d() && this.secondaryForegroundColor == that.f() && this.outlineColor == that.b() && this.focusOutlineColor == that.a() && this.distanceQuantityColor.equals(that.h()) && this.distanceUnitsColor.equals(that.i()) && this.maneuverIconColor.equals(that.j()) && this.cueTextColor.equals(that.g()) && this.primaryCueTextColor.equals(that.k()) && this.secondaryCueTextColor.equals(that.l())) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final ao_2 h() {
      return this.distanceQuantityColor;
   }

   @Override
   public final ao_2 g() {
      return this.cueTextColor;
   }

   @Override
   public final ao_2 i() {
      return this.distanceUnitsColor;
   }

   @Override
   public final ao_2 j() {
      return this.maneuverIconColor;
   }

   @Override
   public final ao_2 k() {
      return this.primaryCueTextColor;
   }

   @Override
   public final ao_2 l() {
      return this.secondaryCueTextColor;
   }

   @Override
   public final int hashCode() {
      // Multiply-and-XOR mix: start at 1, then for each value multiply by 1000003 and XOR it in,
      // letting int overflow wrap. For example, with a primary background of 2 the first step
      // gives 1 * 1000003 ^ 2 = 1000001.
      int h = 1;
      h *= 1000003;
      h ^= this.primaryBackgroundColor;
      h *= 1000003;
      h ^= this.secondaryBackgroundColor;
      h *= 1000003;
      h ^= this.primaryForegroundColor;
      h *= 1000003;
      h ^= this.secondaryForegroundColor;
      h *= 1000003;
      h ^= this.outlineColor;
      h *= 1000003;
      h ^= this.focusOutlineColor;
      h *= 1000003;
      h ^= this.distanceQuantityColor.hashCode();
      h *= 1000003;
      h ^= this.distanceUnitsColor.hashCode();
      h *= 1000003;
      h ^= this.maneuverIconColor.hashCode();
      h *= 1000003;
      h ^= this.cueTextColor.hashCode();
      // the primary and secondary cue text colors contribute a fixed value
      h *= 1000003;
      // These constants keep hashCode consistent with equals, which still compares both cue
      // colors; schemes differing only in those two colors share a hash.
      h ^= 0x79a31aac;
      h *= 1000003;
      h ^= 0x79a31aac;
      return h;
   }

   @Override
   public final String toString() {
      // Each field is read into a local, and the ao_2 values are converted with String.valueOf,
      // which prints null as "null" instead of throwing.
      ao_2 secondaryCue = this.secondaryCueTextColor;
      ao_2 primaryCue = this.primaryCueTextColor;
      ao_2 cueText = this.cueTextColor;
      ao_2 maneuverIcon = this.maneuverIconColor;
      ao_2 distanceUnits = this.distanceUnitsColor;
      String distanceQuantityText = String.valueOf(this.distanceQuantityColor);
      String distanceUnitsText = String.valueOf(distanceUnits);
      String maneuverIconText = String.valueOf(maneuverIcon);
      String cueTextText = String.valueOf(cueText);
      String primaryCueText = String.valueOf(primaryCue);
      String secondaryCueText = String.valueOf(secondaryCue);
      int primaryBackground = this.primaryBackgroundColor;
      int secondaryBackground = this.secondaryBackgroundColor;
      int primaryForeground = this.primaryForegroundColor;
      int secondaryForeground = this.secondaryForegroundColor;
      int outline = this.outlineColor;
      int focusOutline = this.focusOutlineColor;
      // Fields are listed in constructor order under their full names inside
      // TurnCardStepColorScheme{...}.
      return "TurnCardStepColorScheme{primaryBackgroundColor=" + primaryBackground + ", secondaryBackgroundColor=" + secondaryBackground + ", primaryForegroundColor=" + primaryForeground + ", secondaryForegroundColor=" + secondaryForeground + ", outlineColor=" + outline + ", focusOutlineColor=" + focusOutline + ", distanceQuantityColor=" + distanceQuantityText + ", distanceUnitsColor=" + distanceUnitsText + ", maneuverIconColor=" + maneuverIconText + ", cueTextColor=" + cueTextText + ", primaryCueTextColor=" + primaryCueText + ", secondaryCueTextColor=" + secondaryCueText + "}";
   }
}
