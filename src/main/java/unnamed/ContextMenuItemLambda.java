/*
 * An eight-argument composable lambda that unpacks a menu item's modifier, label, enabled flag,
 * state, icon, action, composer and change mask. It works out which parameters changed, then
 * either draws the item through ContextMenuComposables.ContextMenuItem or skips its group.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function8;

public final class ContextMenuItemLambda implements Function8 {

    @Override
    public final Object invoke(Object modifierArg, Object labelArg, Object enabledArg, Object stateArg, Object iconArg, Object actionArg, Object composerArg, Object changedArg) {
        Modifier modifier2 = (Modifier) modifierArg;
        String label = (String) labelArg;
        boolean booleanValue = ((Boolean) enabledArg).booleanValue();
        ContextMenuItemState contextMenuItemState = (ContextMenuItemState) stateArg;
        Function3 triArgFunction = (Function3) iconArg;
        ItemAction itemAction = (ItemAction) actionArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        ContextMenuUiSingletons singletons = ContextMenuUiSingletons.INSTANCE;
        // Each parameter owns three bits of the mask, starting at bit 1. When a slot's bits are 0,
        // the composer is asked and stores 2 (same) or 4 (changed), shifted into that slot.
        // Example: a changed label sets 32, and an unchanged label sets 16.
        int dirty = intValue;
        if ((intValue & 6) == 0) {
            dirty = intValue | (true != composer.changed(modifier2) ? 2 : 4);
        }
        int dirtyLabel = dirty;
        if ((dirty & 48) == 0) {
            dirtyLabel = dirty | (true != composer.changed(label) ? 16 : 32);
        }
        int dirtyEnabled = dirtyLabel;
        if ((dirtyLabel & 384) == 0) {
            dirtyEnabled = dirtyLabel | (true != composer.changed(booleanValue) ? 128 : 256);
        }
        int dirtyState = dirtyEnabled;
        if ((dirtyEnabled & 3072) == 0) {
            dirtyState = dirtyEnabled | (true != composer.changed(contextMenuItemState) ? 1024 : 2048);
        }
        int dirtyIcon = dirtyState;
        // The icon and the action are compared by instance, not by equality.
        if ((dirtyState & 24576) == 0) {
            dirtyIcon = dirtyState | (true != composer.changedInstance(triArgFunction) ? 8192 : 16384);
        }
        int dirtyAction = dirtyIcon;
        if ((dirtyIcon & 196608) == 0) {
            dirtyAction = dirtyIcon | (true != composer.changedInstance(itemAction) ? 65536 : 131072);
        }
        // shouldExecute gets whether the masked bits differ from 599186, together with bit 0, and
        // decides from these whether the item must be drawn again.
        if (composer.shouldExecute((dirtyAction & 599187) != 599186, dirtyAction & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1571120048, dirtyAction, -1, "androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt.lambda$-1571120048.<anonymous> (ContextMenuUi.kt:136)");
            }
            // Reorders the change bits to match the callee's parameter order.
            ContextMenuComposables.ContextMenuItem(label, booleanValue, contextMenuItemState, modifier2, triArgFunction, itemAction, composer,
                    dirtyAction >> 3 & 0x3fe | dirtyAction << 9 & 0x1c00 | 0xe000 & dirtyAction | dirtyAction & 0x70000, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing that matters changed, so the output composed before is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
