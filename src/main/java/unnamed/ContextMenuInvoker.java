/*
 * Adapts a two-argument function call into a call to the ContextMenu composable. The constructor
 * captures the menu state, the action callback, the modifier, the anchor function and the two flag
 * ints. invoke takes a Composer and an Integer and calls ContextMenu2.ContextMenu with the
 * captured values, then returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextMenuInvoker implements Function22 {
    public final int caseId;
    public final Closeable2 state;
    public final Function0 onAction;
    public final Modifier contentScope;
    public final Function1 anchor;
    public final int changedFlags;
    public final int flags;

    public ContextMenuInvoker(Closeable2 state, Function0 onAction, Modifier contentScope, Function1 anchor, int changedFlags, int flags, int caseId) {
        this.caseId = caseId;
        this.state = state;
        this.onAction = onAction;
        this.contentScope = contentScope;
        this.anchor = anchor;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseId = this.caseId;
        int changedFlags = this.changedFlags;
        // Both branches behave the same. The Integer argument is only dereferenced, so a null
        // throws NullPointerException, and its value is never used.
        switch (caseId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The lowest bit is forced on before the value goes through
                // ChangedFlagsHelper.updateChangedFlags. For example, changedFlags 6 becomes 7.
                int updatedFlags = ChangedFlagsHelper.updateChangedFlags(changedFlags | 1);
                ContextMenu2.ContextMenu(this.state, this.onAction, this.contentScope, this.anchor, composer, updatedFlags, this.flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = ChangedFlagsHelper.updateChangedFlags(changedFlags | 1);
                ContextMenu2.ContextMenu(this.state, this.onAction, this.contentScope, this.anchor, composer, updatedFlags, this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
