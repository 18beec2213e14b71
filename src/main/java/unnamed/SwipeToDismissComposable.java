/*
 * Function2 that holds every argument of one SwipeToDismissBox call. When invoked with a Composer
 * and an int, it calls SwipeToDismissBox with the stored values and that composer, then returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;

public final class SwipeToDismissComposable implements Function2 {
    /**
     * The fields follow SwipeToDismissBox's parameters in call order, ending with the two flag
     * ints.
     */
    public final SwipeToDismissBoxState dismissState;
    public final CountCallback backgroundContent;
    public final Modifier modifier;
    public final boolean enableStartToEnd;
    public final boolean enableEndToStart;
    public final boolean reverseLayout;
    public final Function1 onDismiss;
    public final CountCallback content;
    public final int changedFlags;
    public final int extraFlags;

    public SwipeToDismissComposable(SwipeToDismissBoxState dismissState, CountCallback backgroundContent, Modifier modifier, boolean enableStartToEnd, boolean enableEndToStart, boolean reverseLayout, Function1 onDismiss, CountCallback content, int changedFlags, int extraFlags) {
        this.dismissState = dismissState;
        this.backgroundContent = backgroundContent;
        this.modifier = modifier;
        this.enableStartToEnd = enableStartToEnd;
        this.enableEndToStart = enableEndToStart;
        this.reverseLayout = reverseLayout;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit (value 1) is forced on in the stored changed flags before they pass
        // through updateChangedFlags; for example, stored 6 becomes 7. extraFlags go to the call
        // unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int i = this.extraFlags;
        SwipeToDismissBoxKt.SwipeToDismissBox(this.dismissState, this.backgroundContent, this.modifier, this.enableStartToEnd, this.enableEndToStart, this.reverseLayout, this.onDismiss, this.content, composer, changedFlags, i);
        return Unit.INSTANCE;
    }
}
