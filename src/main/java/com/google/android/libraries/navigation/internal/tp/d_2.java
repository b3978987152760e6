/*
 * Immutable value object for a turn card step's dimensions, holding six t_2 paddings and eight int
 * sizes that are set once in the constructor and exposed through the n_2 accessors a() to n().
 * equals, hashCode and toString cover the same fourteen values plus one fixed slot. hashCode mixes
 * a constant 0 there, and toString prints stepInstructionMinHeight=0. o() is an empty override
 * that equals calls on the other object.
 */
package com.google.android.libraries.navigation.internal.tp;

public final class d_2 extends n_2 {
   /**
    * Paddings are t_2 objects compared by equals and hashed, so they must be non-null; the int
    * sizes are compared with ==.
    */
   private final t_2 minStepInstructionContainerPadding;
   private final t_2 stepInstructionContentContainerPadding;
   private final t_2 buttonSheetPadding;
   private final t_2 laneGuidanceListViewPadding;
   private final t_2 longCueTextViewPadding;
   private final t_2 nextStepInstructionViewPadding;
   private final int nextStepIconHeight;
   private final int nextStepIconWidth;
   private final int multiLineManeuverIconWidth;
   private final int multiLineManeuverIconHeight;
   private final int singleLineManeuverIconWidth;
   private final int singleLineManeuverIconHeight;
   private final int laneGuidanceIconHeight;
   private final int laneGuidanceDividerTickHeight;

   /**
    * Arguments are stored unchanged with no validation; the parameter order puts multi-line width
    * before height, and callers must match it.
    */
   public d_2(t_2 minStepInstructionContainerPadding, t_2 stepInstructionContentContainerPadding, t_2 buttonSheetPadding, t_2 laneGuidanceListViewPadding, t_2 longCueTextViewPadding, t_2 nextStepInstructionViewPadding, int nextStepIconHeight, int nextStepIconWidth, int multiLineManeuverIconWidth, int multiLineManeuverIconHeight, int singleLineManeuverIconWidth, int singleLineManeuverIconHeight, int laneGuidanceIconHeight, int laneGuidanceDividerTickHeight) {
      this.minStepInstructionContainerPadding = minStepInstructionContainerPadding;
      this.stepInstructionContentContainerPadding = stepInstructionContentContainerPadding;
      this.buttonSheetPadding = buttonSheetPadding;
      this.laneGuidanceListViewPadding = laneGuidanceListViewPadding;
      this.longCueTextViewPadding = longCueTextViewPadding;
      this.nextStepInstructionViewPadding = nextStepInstructionViewPadding;
      this.nextStepIconHeight = nextStepIconHeight;
      this.nextStepIconWidth = nextStepIconWidth;
      this.multiLineManeuverIconWidth = multiLineManeuverIconWidth;
      this.multiLineManeuverIconHeight = multiLineManeuverIconHeight;
      this.singleLineManeuverIconWidth = singleLineManeuverIconWidth;
      this.singleLineManeuverIconHeight = singleLineManeuverIconHeight;
      this.laneGuidanceIconHeight = laneGuidanceIconHeight;
      this.laneGuidanceDividerTickHeight = laneGuidanceDividerTickHeight;
   }

   /**
    * Accessors a() to h() return the ints and i() to n() the paddings. The letters follow neither
    * field nor constructor order, so a() is the lane guidance divider tick height and e() the next
    * step icon height.
    */
   @Override
   public final int a() {
      return this.laneGuidanceDividerTickHeight;
   }

   @Override
   public final int b() {
      return this.laneGuidanceIconHeight;
   }

   @Override
   public final int c() {
      return this.multiLineManeuverIconHeight;
   }

   @Override
   public final int d() {
      return this.multiLineManeuverIconWidth;
   }

   @Override
   public final int e() {
      return this.nextStepIconHeight;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         // Any n_2 is accepted and read through its accessors; null or other types fall through to
         // false.
         if (o instanceof n_2) {
            n_2 that = (n_2)o;
            // Paddings are compared first by equals; if any differs, the remaining checks are
            // skipped.
            if (this.minStepInstructionContainerPadding.equals(that.l()) && this.stepInstructionContentContainerPadding.equals(that.n()) && this.buttonSheetPadding.equals(that.i()) && this.laneGuidanceListViewPadding.equals(that.j()) && this.longCueTextViewPadding.equals(that.k()) && this.nextStepInstructionViewPadding.equals(that.m())) {
               // o() is called on the other object between the two groups of checks; for a d_2 it
               // is empty, so the call has no effect when comparing two d_2 instances.
               that.o();
               // Icon sizes follow by ==, each paired with its accessor, for example
               // multiLineManeuverIconWidth with d() and multiLineManeuverIconHeight with c().
               if (this.nextStepIconHeight == that.e() && this.nextStepIconWidth == that.f() && this.multiLineManeuverIconWidth == that.d() && this.multiLineManeuverIconHeight == that.c() && this.singleLineManeuverIconWidth == that.h() && this.singleLineManeuverIconHeight == that.g() && this.laneGuidanceIconHeight == that.b() && this.laneGuidanceDividerTickHeight == that.a()) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final int f() {
      return this.nextStepIconWidth;
   }

   @Override
   public final int g() {
      return this.singleLineManeuverIconHeight;
   }

   @Override
   public final int h() {
      return this.singleLineManeuverIconWidth;
   }

   @Override
   public final int hashCode() {
      // Values are mixed in the same order as equals checks them: start at 1, multiply by 1000003
      // and XOR each value, wrapping on overflow.
      int h = 1;
      h *= 1000003;
      h ^= this.minStepInstructionContainerPadding.hashCode();
      h *= 1000003;
      h ^= this.stepInstructionContentContainerPadding.hashCode();
      h *= 1000003;
      h ^= this.buttonSheetPadding.hashCode();
      h *= 1000003;
      h ^= this.laneGuidanceListViewPadding.hashCode();
      h *= 1000003;
      h ^= this.longCueTextViewPadding.hashCode();
      h *= 1000003;
      h ^= this.nextStepInstructionViewPadding.hashCode();
      h *= 1000003;
      // A constant 0 fills the slot between the paddings and the icon sizes; XOR with 0 leaves h
      // unchanged, so only the extra multiply affects the result.
      h ^= 0;
      h *= 1000003;
      h ^= this.nextStepIconHeight;
      h *= 1000003;
      h ^= this.nextStepIconWidth;
      h *= 1000003;
      h ^= this.multiLineManeuverIconWidth;
      h *= 1000003;
      h ^= this.multiLineManeuverIconHeight;
      h *= 1000003;
      h ^= this.singleLineManeuverIconWidth;
      h *= 1000003;
      h ^= this.singleLineManeuverIconHeight;
      h *= 1000003;
      h ^= this.laneGuidanceIconHeight;
      h *= 1000003;
      h ^= this.laneGuidanceDividerTickHeight;
      return h;
   }

   @Override
   public final t_2 i() {
      return this.buttonSheetPadding;
   }

   @Override
   public final t_2 j() {
      return this.laneGuidanceListViewPadding;
   }

   @Override
   public final t_2 k() {
      return this.longCueTextViewPadding;
   }

   @Override
   public final t_2 l() {
      return this.minStepInstructionContainerPadding;
   }

   @Override
   public final t_2 m() {
      return this.nextStepInstructionViewPadding;
   }

   @Override
   public final t_2 n() {
      return this.stepInstructionContentContainerPadding;
   }

   @Override
   public final String toString() {
      // Paddings go through String.valueOf, so a null padding prints "null" here even though
      // equals and hashCode would throw on it.
      t_2 nextStepInstruction = this.nextStepInstructionViewPadding;
      t_2 longCue = this.longCueTextViewPadding;
      t_2 laneGuidanceList = this.laneGuidanceListViewPadding;
      t_2 buttonSheet = this.buttonSheetPadding;
      t_2 stepInstructionContent = this.stepInstructionContentContainerPadding;
      String minStepInstructionText = String.valueOf(this.minStepInstructionContainerPadding);
      String stepInstructionContentText = String.valueOf(stepInstructionContent);
      String buttonSheetText = String.valueOf(buttonSheet);
      String laneGuidanceListText = String.valueOf(laneGuidanceList);
      String longCueText = String.valueOf(longCue);
      String nextStepInstructionText = String.valueOf(nextStepInstruction);
      int iconHeight = this.nextStepIconHeight;
      int iconWidth = this.nextStepIconWidth;
      int multiLineWidth = this.multiLineManeuverIconWidth;
      int multiLineHeight = this.multiLineManeuverIconHeight;
      int singleLineWidth = this.singleLineManeuverIconWidth;
      int singleLineHeight = this.singleLineManeuverIconHeight;
      int laneIconHeight = this.laneGuidanceIconHeight;
      // stepInstructionMinHeight is printed as a literal 0, in the same position as the 0 mixed
      // into hashCode.
      return "TurnCardStepDimensions{minStepInstructionContainerPadding=" + minStepInstructionText + ", stepInstructionContentContainerPadding=" + stepInstructionContentText + ", buttonSheetPadding=" + buttonSheetText + ", laneGuidanceListViewPadding=" + laneGuidanceListText + ", longCueTextViewPadding=" + longCueText + ", nextStepInstructionViewPadding=" + nextStepInstructionText + ", stepInstructionMinHeight=0, nextStepIconHeight=" + iconHeight + ", nextStepIconWidth=" + iconWidth + ", multiLineManeuverIconWidth=" + multiLineWidth + ", multiLineManeuverIconHeight=" + multiLineHeight + ", singleLineManeuverIconWidth=" + singleLineWidth + ", singleLineManeuverIconHeight=" + singleLineHeight + ", laneGuidanceIconHeight=" + laneIconHeight + ", laneGuidanceDividerTickHeight=" + this.laneGuidanceDividerTickHeight + "}";
   }

   /**
    * Does nothing; equals calls it on the compared object, so on a d_2 that call changes no state.
    */
   @Override
   public final void o() {
   }
}
