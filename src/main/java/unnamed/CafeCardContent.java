/*
 * Replays one of two composables with the arguments captured when the object was built, acting as
 * its restart lambda. The constructor used fixes kind: the one taking a Shape sets 1 and replays
 * CafeCard, the one taking an Insets4 sets 0 and replays the Material3 BottomAppBar. payload holds
 * whichever of those two objects the branch needs, so it must match kind. invoke takes the
 * Composer and an unused changed value and returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class CafeCardContent implements Function2 {
    /**
     * 0 selects BottomAppBar; 1, and any other value, takes the default branch to CafeCard.
     */
    public final int kind;
    public final Modifier modifier;
    public final long firstLong;
    public final long secondLong;
    public final float elevation;
    public final ContentPadding padding;
    /**
     * A Shape when kind is 1 and an Insets4 when kind is 0; a mismatch fails with
     * ClassCastException in invoke.
     */
    public final Object payload;
    public final Function3 content;
    public final int changedFlags;
    public final int defaultFlags;

    public CafeCardContent(Modifier modifier2, ContentPadding contentPadding, Shape sheetColors, long firstLong, long secondLong, float elevation, Function3 content, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier2;
        this.padding = contentPadding;
        this.payload = sheetColors;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.elevation = elevation;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public CafeCardContent(Modifier modifier2, long firstLong, long secondLong, float elevation, ContentPadding contentPadding, Insets4 insets4, Function3 content, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier2;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.elevation = elevation;
        this.padding = contentPadding;
        this.payload = insets4;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                final Insets4 insets4 = (Insets4) this.payload;
                final Composer composerHandle = (Composer) composer;
                ((Integer) changed).intValue();
                // Setting the lowest changed bit before updateChangedFlags tells Compose to run
                // the restarted call instead of skipping it.
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                androidx.compose.material3.AppBarKt.BottomAppBar_1oL4kX8(this.modifier, this.firstLong, this.secondLong, this.elevation, this.padding, insets4, this.content, composerHandle, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                final Shape sheetColors = (Shape) this.payload;
                final Composer composerHandle = (Composer) composer;
                ((Integer) changed).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                // CafeCard takes padding and shape before the two longs, unlike BottomAppBar, so
                // the same fields go in a different order here.
                CafeCardKt.CafeCard_vywBR7E(this.modifier, this.padding, sheetColors, this.firstLong, this.secondLong, this.elevation, this.content, composerHandle, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
