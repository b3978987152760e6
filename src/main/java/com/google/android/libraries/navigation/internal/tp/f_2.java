/*
 * Immutable value object for a turn card step's style, holding corner radii, colors, an alpha,
 * three l_2 color schemes, four r_2 text appearances and an ao_2 icon color. All are set in the
 * constructor and read through p_2 accessors. equals and hashCode walk the values in constructor
 * order, and the nested objects supply their own equals and hashCode, so comparing two styles
 * compares them deeply. n() and o() are empty, toString prints outlineWidth=0 and
 * focusOutlineWidth=0, and hashCode mixes two constant zeros at those positions.
 */
package com.google.android.libraries.navigation.internal.tp;

import com.google.android.libraries.navigation.internal.yg.ao_2;

public final class f_2 extends p_2 {
   /**
    * The int fields are compared with ==; every object field is dereferenced by equals and
    * hashCode, so none may be null.
    */
   private final int cornerRadius;
   private final l_2 currentStepColorScheme;
   private final l_2 futureStepColorScheme;
   private final l_2 statusColorScheme;
   private final r_2 primaryCueAppearance;
   private final r_2 secondaryCueAppearance;
   private final int laneGuidanceHintAlpha;
   private final r_2 distanceTextAppearance;
   private final int nextStepForegroundColor;
   private final int nextStepBackgroundColor;
   private final r_2 nextStepTextAppearance;
   private final int nextStepCornerRadius;
   private final ao_2 nextStepManeuverIconColor;

   /**
    * Arguments are stored as given, without null checks or copies.
    */
   public f_2(int cornerRadius, l_2 currentStepColorScheme, l_2 futureStepColorScheme, l_2 statusColorScheme, r_2 primaryCueAppearance, r_2 secondaryCueAppearance, int laneGuidanceHintAlpha, r_2 distanceTextAppearance, int nextStepForegroundColor, int nextStepBackgroundColor, r_2 nextStepTextAppearance, int nextStepCornerRadius, ao_2 nextStepManeuverIconColor) {
      this.cornerRadius = cornerRadius;
      this.currentStepColorScheme = currentStepColorScheme;
      this.futureStepColorScheme = futureStepColorScheme;
      this.statusColorScheme = statusColorScheme;
      this.primaryCueAppearance = primaryCueAppearance;
      this.secondaryCueAppearance = secondaryCueAppearance;
      this.laneGuidanceHintAlpha = laneGuidanceHintAlpha;
      this.distanceTextAppearance = distanceTextAppearance;
      this.nextStepForegroundColor = nextStepForegroundColor;
      this.nextStepBackgroundColor = nextStepBackgroundColor;
      this.nextStepTextAppearance = nextStepTextAppearance;
      this.nextStepCornerRadius = nextStepCornerRadius;
      this.nextStepManeuverIconColor = nextStepManeuverIconColor;
   }

   /**
    * Accessor letters do not track field order: a() to e() return the ints, f() to h() the three
    * color schemes, i() to l() the text appearances, and m() the next step icon color.
    */
   @Override
   public final int a() {
      return this.cornerRadius;
   }

   @Override
   public final int b() {
      return this.laneGuidanceHintAlpha;
   }

   @Override
   public final int c() {
      return this.nextStepBackgroundColor;
   }

   @Override
   public final int d() {
      return this.nextStepCornerRadius;
   }

   @Override
   public final int e() {
      return this.nextStepForegroundColor;
   }

   @Override
   public final l_2 f() {
      return this.currentStepColorScheme;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         // Any p_2 is accepted through its accessors; null and other types reach false.
         if (o instanceof p_2) {
            p_2 that = (p_2)o;
            // Nested l_2 and r_2 values are compared by their own equals; for example, when
            // currentStepColorScheme is a b_2, it matches only if all twelve of its colors match.
            if (this.cornerRadius == that.a() && this.currentStepColorScheme.equals(that.f()) && this.futureStepColorScheme.equals(that.g()) && this.statusColorScheme.equals(that.h()) && this.primaryCueAppearance.equals(that.k()) && this.secondaryCueAppearance.equals(that.l()) && this.laneGuidanceHintAlpha == that.b() && this.distanceTextAppearance.equals(that.i()) && this.nextStepForegroundColor == that.e() && this.nextStepBackgroundColor == that.c() && this.nextStepTextAppearance.equals(that.j()) && this.nextStepCornerRadius == that.d()) {
               // o() and n() are called on the other object before the icon color check; on an f_2
               // both are empty.
               that.o();
               that.n();
               if (this.nextStepManeuverIconColor.equals(that.m())) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final l_2 g() {
      return this.futureStepColorScheme;
   }

   @Override
   public final l_2 h() {
      return this.statusColorScheme;
   }

   @Override
   public final r_2 i() {
      return this.distanceTextAppearance;
   }

   @Override
   public final int hashCode() {
      // Uses the same multiply-by-1000003-then-XOR mix in equals order, starting from 1 and
      // wrapping on overflow; nested objects contribute their own hashCode, so a scheme's hash
      // feeds into this one.
      int h = 1;
      h *= 1000003;
      h ^= this.cornerRadius;
      h *= 1000003;
      h ^= this.currentStepColorScheme.hashCode();
      h *= 1000003;
      h ^= this.futureStepColorScheme.hashCode();
      h *= 1000003;
      h ^= this.statusColorScheme.hashCode();
      h *= 1000003;
      h ^= this.primaryCueAppearance.hashCode();
      h *= 1000003;
      h ^= this.secondaryCueAppearance.hashCode();
      h *= 1000003;
      h ^= this.laneGuidanceHintAlpha;
      h *= 1000003;
      h ^= this.distanceTextAppearance.hashCode();
      h *= 1000003;
      h ^= this.nextStepForegroundColor;
      h *= 1000003;
      h ^= this.nextStepBackgroundColor;
      h *= 1000003;
      h ^= this.nextStepTextAppearance.hashCode();
      h *= 1000003;
      h ^= this.nextStepCornerRadius;
      h *= 1000003;
      // Two constant zeros follow nextStepCornerRadius; XOR with 0 leaves h unchanged, so each
      // adds only one more multiply by 1000003.
      h ^= 0;
      h *= 1000003;
      h ^= 0;
      h *= 1000003;
      h ^= this.nextStepManeuverIconColor.hashCode();
      return h;
   }

   @Override
   public final r_2 j() {
      return this.nextStepTextAppearance;
   }

   @Override
   public final r_2 k() {
      return this.primaryCueAppearance;
   }

   @Override
   public final r_2 l() {
      return this.secondaryCueAppearance;
   }

   @Override
   public final ao_2 m() {
      return this.nextStepManeuverIconColor;
   }

   @Override
   public final String toString() {
      // Nested values go through String.valueOf, which calls their toString, so the output embeds
      // the full TurnCardStepColorScheme and TurnCardTextAppearance texts when those are b_2 and
      // h_2.
      ao_2 maneuverIconColor = this.nextStepManeuverIconColor;
      r_2 nextStepText = this.nextStepTextAppearance;
      r_2 distanceText = this.distanceTextAppearance;
      r_2 secondaryCue = this.secondaryCueAppearance;
      r_2 primaryCue = this.primaryCueAppearance;
      l_2 status = this.statusColorScheme;
      l_2 futureStep = this.futureStepColorScheme;
      String currentStepText = String.valueOf(this.currentStepColorScheme);
      String futureStepText = String.valueOf(futureStep);
      String statusText = String.valueOf(status);
      String primaryCueText = String.valueOf(primaryCue);
      String secondaryCueText = String.valueOf(secondaryCue);
      String distanceTextText = String.valueOf(distanceText);
      String nextStepTextText = String.valueOf(nextStepText);
      String maneuverIconText = String.valueOf(maneuverIconColor);
      int corner = this.cornerRadius;
      int hintAlpha = this.laneGuidanceHintAlpha;
      int foreground = this.nextStepForegroundColor;
      int background = this.nextStepBackgroundColor;
      int nextStepCorner = this.nextStepCornerRadius;
      // outlineWidth and focusOutlineWidth are literal zeros in the text, in the same place as the
      // zeros in hashCode.
      return "TurnCardStepStyle{cornerRadius=" + corner + ", currentStepColorScheme=" + currentStepText + ", futureStepColorScheme=" + futureStepText + ", statusColorScheme=" + statusText + ", primaryCueAppearance=" + primaryCueText + ", secondaryCueAppearance=" + secondaryCueText + ", laneGuidanceHintAlpha=" + hintAlpha + ", distanceTextAppearance=" + distanceTextText + ", nextStepForegroundColor=" + foreground + ", nextStepBackgroundColor=" + background + ", nextStepTextAppearance=" + nextStepTextText + ", nextStepCornerRadius=" + nextStepCorner + ", outlineWidth=0, focusOutlineWidth=0, nextStepManeuverIconColor=" + maneuverIconText + "}";
   }

   /**
    * Empty; equals calls this on the compared object and relies on no effect from it.
    */
   @Override
   public final void n() {
   }

   @Override
   public final void o() {
   }
}
