/*
 * Callback taking a composer that re-invokes one of two context-menu-area composables with the
 * selection state, enabled flag, content and change flags captured at construction. switchCase 0
 * calls CommonContextMenuArea, and any other value calls ContextMenuAreas.ContextMenuArea.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

public final class ContextMenuAreaComposable implements Function22 {
   public final Function22 content;
   public final boolean enabled;
   public final TextFieldSelectionState selectionState;
   public final int switchCase;
   public final int changed;

   public ContextMenuAreaComposable(TextFieldSelectionState state, boolean enabled, Function22 content, int changed, int switchCase) {
      this.switchCase = switchCase;
      this.selectionState = state;
      this.enabled = enabled;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      switch (this.switchCase) {
         case 0:
            // Bit 0 is set on the stored flags before they are passed on, so a stored 4 goes in as
            // updateChangedFlags(5).
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            CommonContextMenuAreaKt.CommonContextMenuArea(this.selectionState, this.enabled, this.content, composer, updateChangedFlags);
            return Unit.INSTANCE;
         default:
            updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ContextMenuAreas.ContextMenuArea(this.selectionState, this.enabled, this.content, composer, updateChangedFlags);
            return Unit.INSTANCE;
      }
   }
}
