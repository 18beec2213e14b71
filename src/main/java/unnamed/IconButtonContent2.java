/*
 * Captures every argument of a Glance icon button call so it can be rerun as a restart lambda
 * taking a Composer and an int. The variant fixed at construction decides whether the circle or
 * the square icon button is drawn; both receive the same stored arguments. The int passed in is
 * read and discarded, and the changed flags are rebuilt from the stored seed instead.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IconButtonContent2 implements Function22 {
    /**
     * 0 draws CircleIconButton; any other value draws SquareIconButton.
     */
    public final int variant;
    public final ColorProvider colors;
    public final String iconDescription;
    /**
     * Changed flags from the original call, rebuilt on each rerun rather than taken from the
     * caller.
     */
    public final int changedSeed;
    public final boolean enabled;
    /**
     * Passed through unchanged as the last int argument of the button call.
     */
    public final int flags;
    public final ColorProvider iconColors;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String label;
    public final Modifier shape;

    public IconButtonContent2(Modifier modifier, String label, Function0 onClick, Modifier shape, boolean enabled, ColorProvider colors, ColorProvider iconColors, String iconDescription, int changedSeed, int flags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.label = label;
        this.onClick = onClick;
        this.shape = shape;
        this.enabled = enabled;
        this.colors = colors;
        this.iconColors = iconColors;
        this.iconDescription = iconDescription;
        this.changedSeed = changedSeed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 forces the rerun to execute instead of skipping, and
                // updateChangedFlags converts the remaining change bits for the new invocation.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1);
                androidx.glance.appwidget.components.b.CircleIconButton(this.modifier, this.label, this.onClick, this.shape, this.enabled, this.colors, this.iconColors, this.iconDescription, composer, updatedFlags, this.flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedSeed | 1);
                androidx.glance.appwidget.components.b.SquareIconButton(this.modifier, this.label, this.onClick, this.shape, this.enabled, this.colors, this.iconColors, this.iconDescription, composer2, updatedFlags2, this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
