/*
 * Composable lambda body that, when the composer decides to run it, forwards all ten captured
 * values to DropdownMenuKt.DropdownMenuContent_Qj0Zi0g together with the composer and a fixed
 * flags word, wrapped in optional trace events. The constructor only stores the captures, and each
 * recomposition calls invoke(Composer, int), either directly or through the generic two-argument
 * shim.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropdownMenuContentLambda implements Function2 {
    public final Modifier expandedState;
    public final DropdownModifier modifier;
    public final MutableState scrollState;
    public final Shape shape;
    public final Shape border;
    public final long containerColor;
    public final float tonalElevation;
    public final float shadowElevation;
    public final BorderStroke colors;
    public final Function3 content;

    public DropdownMenuContentLambda(final Modifier expandedState,
                              final DropdownModifier modifier,
                              final MutableState scrollState,
                              final Shape shape,
                              final Shape border,
                              final long containerColor,
                              final float tonalElevation,
                              final float shadowElevation,
                              final BorderStroke colors,
                              final Function3 content) {
        this.expandedState = expandedState;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.shape = shape;
        this.border = border;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.colors = colors;
        this.content = content;
    }

    public final void invoke(final Composer composer, int flags) {
        // The first argument is false only when the low two bits of flags are exactly 2, for
        // example flags 2 or 6; when the composer declines, skipToGroupEnd keeps the previous
        // output instead of re-running the content.
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and trace end are each guarded separately, so an event is only recorded
            // while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -917492520,
                        flags,
                        -1,
                        "androidx.compose.material3.DropdownMenu.<anonymous> (AndroidMenu.android.kt:73)"
                );
            }

            // Built from constants only and independent of the incoming flags, so every call
            // passes the same value.
            final int stateFlags = 0 | 0x180 | (DropdownModifier.$stable << 3);

            DropdownMenuKt.DropdownMenuContent_Qj0Zi0g(
                    expandedState,
                    modifier,
                    scrollState,
                    shape,
                    border,
                    containerColor,
                    tonalElevation,
                    shadowElevation,
                    colors,
                    content,
                    composer,
                    stateFlags
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    // generic 2-arg invoke shim
    @Override
    public Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 a Number, otherwise the casts throw ClassCastException; the
        // Kotlin caller gets Unit back.
        this.invoke((Composer) p0, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
