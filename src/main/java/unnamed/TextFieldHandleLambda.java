/*
 * Captures a selection state and its flags so that Compose can rerun one of two handle
 * composables, with handleType choosing which one.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

public final class TextFieldHandleLambda implements Function22 {
    public final int handleType;
    public final TextFieldSelectionState $selectionState;
    public final int $changed;

    public TextFieldHandleLambda(TextFieldSelectionState textFieldSelectionState, int i, int handleType) {
        this.handleType = handleType;
        this.$selectionState = textFieldSelectionState;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Type 0 calls TextFieldCursorHandle and any other value calls TextFieldSelectionHandles.
        // Both get the flags with the lowest bit set, so $changed 4 becomes 5, and the unboxed
        // second argument is ignored.
        switch (this.handleType) {
            case 0:
                androidx.compose.foundation.text.a.TextFieldCursorHandle(this.$selectionState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.text.a.TextFieldSelectionHandles(this.$selectionState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
