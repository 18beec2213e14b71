/*
 * Holds every argument of one BasicText call so the Compose runtime can run that call again when
 * its scope recomposes; invoke forwards the stored values along with the composer the runtime
 * passes in.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BasicTextLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final androidx.compose.ui.text.y style;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    /**
     * changed is the change-tracking bit mask from the first call, and defaults is passed through
     * unchanged as the default-parameter mask.
     */
    public final int changed;
    public final int defaults;

    public BasicTextLambda(String text, Modifier modifier, androidx.compose.ui.text.y style, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object number) {
        // The Integer argument is unboxed, but the flags used below come from the stored changed
        // field.
        Composer composerArg = (Composer) composer;
        ((Integer) number).intValue();
        // Setting the lowest bit and passing the result through updateChangedFlags gives the flags
        // for the re-run call; for example, a changed value of 6 becomes 7 before the update.
        int changedFlags = changed | 1;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
        BasicTextKt.BasicText_4YKlhWE(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, composerArg, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
