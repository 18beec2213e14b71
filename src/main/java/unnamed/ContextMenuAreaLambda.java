/*
 * Restart lambda for two context menu composables: kind 0 calls CommonContextMenuArea again, and
 * any other kind calls TextFieldContextMenu.ContextMenuArea, each with the captured manager and
 * content. The incoming changed value is cast and dropped; the call gets the stored changedFlags
 * with its lowest bit set, passed through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class ContextMenuAreaLambda implements Function22 {
    /**
     * Only 0 is told apart; every other value takes the default branch.
     */
    public final int kind;
    public final TextFieldSelectionManager manager;
    public final Function22 content;
    public final int changedFlags;

    public ContextMenuAreaLambda(TextFieldSelectionManager manager, Function22 content, int changedFlags, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0:
                int areaFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CommonContextMenuAreaKt.CommonContextMenuArea(this.manager, this.content, composer, areaFlags);
                return Unit.INSTANCE;
            default:
                // Same flag derivation as the kind 0 branch, so both composables recompose with
                // the same forced mask.
                int menuFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TextFieldContextMenu.ContextMenuArea(this.manager, this.content, composer, menuFlags);
                return Unit.INSTANCE;
        }

    }
}
