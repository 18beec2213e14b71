/*
 * Performs haptic feedback on a View by mapping each HapticFeedbackKind to an int constant and
 * passing it to ViewHaptics.performHapticFeedback. The kinds are tested in order with
 * equals_impl0, so the first match wins, and any kind not in the chain maps to -1.
 */
package unnamed;

import android.view.View;

public final class ViewHapticFeedbackPerformer implements zd7 {
   public static final int $stable = 8;
   public final View view;

   /**
    * The View is only stored here; every request acts on it.
    */
   public ViewHapticFeedbackPerformer(View view) {
      this.view = view;
   }

   @Override
   public void performHapticFeedback_CdsT49E(int type) {
      HapticFeedbackKindCompanion companion = HapticFeedbackKind.Companion;
      int feedbackConstant;
      // Example: Confirm matches the first test and sends 16; LongPress fails five tests before
      // matching and sends 0.
      if (HapticFeedbackKind.equals_impl0(type, companion.getConfirm_5zf0vsI())) {
         feedbackConstant = 16;
      } else if (HapticFeedbackKind.equals_impl0(type, companion.getContextClick_5zf0vsI())) {
         feedbackConstant = 6;
      } else if (HapticFeedbackKind.equals_impl0(type, companion.getGestureEnd_5zf0vsI())) {
         feedbackConstant = 13;
      } else if (HapticFeedbackKind.equals_impl0(type, companion.getGestureThresholdActivate_5zf0vsI())) {
         feedbackConstant = 23;
      } else if (HapticFeedbackKind.equals_impl0(type, companion.getKeyboardTap_5zf0vsI())) {
         feedbackConstant = 3;
      } else if (HapticFeedbackKind.equals_impl0(type, companion.getLongPress_5zf0vsI())) {
         feedbackConstant = 0;
      } else if (HapticFeedbackKind.equals_impl0(type, companion.getReject_5zf0vsI())) {
         feedbackConstant = 17;
      } else if (HapticFeedbackKind.equals_impl0(type, companion.getSegmentFrequentTick_5zf0vsI())) {
         feedbackConstant = 27;
      } else if (HapticFeedbackKind.equals_impl0(type, companion.getSegmentTick_5zf0vsI())) {
         feedbackConstant = 26;
      } else if (HapticFeedbackKind.equals_impl0(type, companion.getTextHandleMove_5zf0vsI())) {
         feedbackConstant = 9;
      } else if (HapticFeedbackKind.equals_impl0(type, companion.getToggleOff_5zf0vsI())) {
         feedbackConstant = 22;
      } else if (HapticFeedbackKind.equals_impl0(type, companion.getToggleOn_5zf0vsI())) {
         feedbackConstant = 21;
      } else if (HapticFeedbackKind.equals_impl0(type, companion.getVirtualKey_5zf0vsI())) {
         feedbackConstant = 1;
      } else {
         // Unlisted kinds still reach ViewHaptics, carrying -1.
         feedbackConstant = -1;
      }

      ViewHaptics.performHapticFeedback(this.view, feedbackConstant);
   }
}
