/*
 * Captures every argument of one CafeBottomIconButton_nBX6wN0 call and, when invoked with a
 * composer and an int, repeats that call with the same values.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

public final class CafeBottomIconButtonContent implements Function2 {
    public final Modifier modifier;
    public final Painter painter;
    public final boolean enabled;
    public final String contentDescription;
    public final long containerColor;
    public final long contentColor;
    public final Function0 onClick;
    /**
     * Changed-state bits from the original call; they are used only to derive the flags for the
     * repeated call.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public CafeBottomIconButtonContent(
            Modifier modifier, Painter painter, boolean enabled, String contentDescription,
            long containerColor, long contentColor, Function0 onClick, int changedFlags, int defaultFlags
    ) {
        this.modifier = modifier;
        this.painter = painter;
        this.enabled = enabled;
        this.contentDescription = contentDescription;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // The lowest bit is forced on first, e.g. captured flags 6 become 7 before
        // RecomposeScopeImplKt.updateChangedFlags is applied.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CafeBottomTabBarKt.CafeBottomIconButton_nBX6wN0(this.modifier, this.painter, this.enabled, this.contentDescription, this.containerColor, this.contentColor, this.onClick, composer, updatedFlags, this.defaultFlags);
        // Returns Unit because the call is made only for its composition effect.
        return Unit.INSTANCE;
    }
}
