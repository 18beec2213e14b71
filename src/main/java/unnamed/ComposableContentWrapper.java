/*
 * Captures the arguments of a ComposableContent call and replays them when invoked with a Composer
 * and an Integer, returning Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposableContentWrapper implements Function2 {
    public final boolean enabled;
    public final Function1 value;
    public final Modifier style;
    public final boolean singleLine;
    public final ContentOptions options;
    public final nab interactionSource;
    public final Shape shape;
    public final Function2 content;
    /**
     * Changed-flag word recorded at capture time and reused on every invoke.
     */
    public final int changedFlags;

    public ComposableContentWrapper(boolean enabled, Function1 value, Modifier style, boolean singleLine, ContentOptions options, nab interactionSource,
                                    Shape shape, Function2 content, int changedFlags) {
        this.enabled = enabled;
        this.value = value;
        this.style = style;
        this.singleLine = singleLine;
        this.options = options;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The Integer argument is unboxed but unused; the flags sent on come only from the stored
        // changedFlags.
        Composer changeList = (Composer) arg1;
        ((Integer) arg2).intValue();

        // Bit 0 is set before updateChangedFlags, so stored flags 4 become 5, for example. The
        // Composer is passed as the second-to-last argument, followed by the normalized flags.
        int p1 = this.changedFlags | 1;
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(p1);
        ComposableContentKt.ComposableContent(enabled, value, style, singleLine, options, interactionSource, shape, content, changeList, changedFlags1);
        return Unit.INSTANCE;
    }
}
