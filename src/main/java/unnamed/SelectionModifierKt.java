/*
 * Builds the pointer-input modifier for text selection. A feature flag chooses between an
 * auto-scroll modifier and the legacy modifier, and both receive the same registrar, long value
 * and callback.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

public abstract class SelectionModifierKt {
    public static final Modifier makeDefaultSelectionModifier(SelectionRegistry selectionRegistrar, long j, SelectionCallback function0) {
        if (ComposeFeatureFlags2.isSelectionAutoScrollEnabled) {
            return new AutoScrollSelectionModifier(selectionRegistrar, j, function0);
        }
        return makeLegacySelectionModifier(selectionRegistrar, j, function0);
    }

    public static final Modifier makeLegacySelectionModifier(SelectionRegistry selectionRegistrar, long j, SelectionCallback function0) {
        // The tap and drag observers share the registrar, value and callback. They are passed as
        // pointerInput keys and are also given to the gesture handler that drives them.
        SelectionTapObserver selectionTapObserver = new SelectionTapObserver(selectionRegistrar, j, function0);
        SelectionDragObserver selectionDragObserver = new SelectionDragObserver(selectionRegistrar, j, function0);
        Modifier.Companion companion = Modifier.Companion;
        return SuspendingPointerInputFilterKt.pointerInput(companion, selectionDragObserver, selectionTapObserver, new SelectionGesturesHandler2(selectionDragObserver, selectionTapObserver));
    }
}
