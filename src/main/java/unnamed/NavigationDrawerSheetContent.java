/*
 * Restart function shared by two drawer sheet composables. Variant 0 repeats a ModalDrawerSheet
 * call, and any other value repeats a DismissibleDrawerSheet call. Both use the same captured
 * state, modifier, shape, colors, elevation, insets, content and default mask. Each invoke sets
 * the force bit in the captured changed mask and ignores the changed argument it is given.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.NavigationDrawerKt;

public final class NavigationDrawerSheetContent implements Function2 {
   /**
    * Only 0 is matched explicitly; every other value reaches the default branch and the
    * dismissible sheet.
    */
   public final int variant;
   public final androidx.compose.material3.q sheetState;
   public final Modifier modifier;
   public final Shape sheetColors;
   /**
    * containerColor and contentColor are packed Compose color values held as longs.
    */
   public final long containerColor;
   public final long contentColor;
   public final float tonalElevation;
   public final Insets4 windowInsets;
   public final Function3 content;
   public final int changed;
   public final int defaults;

   /**
    * variant is the last constructor parameter but the first field to be assigned; callers must
    * pass it last.
    */
   public NavigationDrawerSheetContent(androidx.compose.material3.q sheetState, Modifier modifier, Shape sheetColors, long containerColor, long contentColor, float tonalElevation, Insets4 windowInsets, Function3 content, int changed, int defaults, int variant) {
      this.variant = variant;
      this.sheetState = sheetState;
      this.modifier = modifier;
      this.sheetColors = sheetColors;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.tonalElevation = tonalElevation;
      this.windowInsets = windowInsets;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // Bit 0 is the Compose force flag, so the restarted sheet does not skip.
            // updateChangedFlags normalises the remaining bits.
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            NavigationDrawerKt.ModalDrawerSheet_Snr_uVM(this.sheetState, this.modifier, this.sheetColors, this.containerColor, this.contentColor, this.tonalElevation, this.windowInsets, this.content, composer, changedFlags, this.defaults);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // Same flag handling as the modal branch, so both variants restart the same way.
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            NavigationDrawerKt.DismissibleDrawerSheet_Snr_uVM(this.sheetState, this.modifier, this.sheetColors, this.containerColor, this.contentColor, this.tonalElevation, this.windowInsets, this.content, composer, changedFlags, this.defaults);
            return Unit.INSTANCE;
         }
      }
   }
}
