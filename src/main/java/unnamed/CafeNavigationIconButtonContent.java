/*
 * Captures every argument of one CafeNavigationIconButton call so that Compose can run it again.
 * When invoked with a Composer and an int, it passes the same stored arguments to
 * CafeNavigationBarKt.CafeNavigationIconButton_sTxsimY and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

public final class CafeNavigationIconButtonContent implements Function2 {

    public final boolean active;
    public final long backgroundColor;
    /**
     * Changed-flag bits from the original call; bit 0 is set before they are passed on again.
     */
    public final int changedFlags;
    public final long contentColor;
    public final String contentDescription;
    public final long disabledContentColor;
    /**
     * Default-argument bitmask, passed through unchanged on every run.
     */
    public final int defaultFlags;
    public final boolean enabled;
    public final Function0 interactionSource;
    public final Painter painter;
    public final Modifier state;

    public CafeNavigationIconButtonContent(Modifier modifier, Painter painter, String str, boolean z, long j, long j2, long j3, boolean z2, Function0 function0, int i, int i2) {
        this.state = modifier;
        this.painter = painter;
        this.contentDescription = str;
        this.enabled = z;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.disabledContentColor = j3;
        this.active = z2;
        this.interactionSource = function0;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets the Compose force bit, so the body runs again rather than being skipped;
        // the int the caller passes is unboxed, but these stored flags are the ones sent on.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CafeNavigationBarKt.CafeNavigationIconButton_sTxsimY(this.state, this.painter, this.contentDescription, this.enabled, this.backgroundColor, this.contentColor, this.disabledContentColor, this.active, this.interactionSource, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
