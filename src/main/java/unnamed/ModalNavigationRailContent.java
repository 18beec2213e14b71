/*
 * Stores every argument of a modal wide navigation rail call so invoke can repeat that call with a
 * new Composer and return Unit. The constructor's color argument is kept in colors, and its
 * tonalElevation argument, a RailColorSet, is kept in tonalElevation. Of the three change-flag
 * words, the first gets bit 0 set, the first and second go through updateChangedFlags, and the
 * third is passed unchanged.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModalNavigationRailContent implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final Function2 content;
    public final Function2 header;
    public final RailArrangement indicator;
    public final RailInsets items;
    public final Modifier modifier;
    public final Shape shape;
    public final boolean enabled;
    public final DialogPropertiesHolder scrollState;
    public final float width;
    public final RailState state;
    public final int $changed2;
    public final Shape colors;
    public final RailColorSet tonalElevation;

    public ModalNavigationRailContent(Modifier modifier, RailState state, boolean enabled, Shape shape, Shape color, RailColorSet tonalElevation, Function2 header, float width, RailInsets items, RailArrangement indicator, DialogPropertiesHolder scrollState, Function2 content, int $changed, int $changed1, int $changed2) {
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = color;
        this.tonalElevation = tonalElevation;
        this.header = header;
        this.width = width;
        this.items = items;
        this.indicator = indicator;
        this.scrollState = scrollState;
        this.content = content;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$changed2 = $changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Integer)p2).intValue();
        // Bit 0 is forced on only for the first word, so a stored 0 reaches the rail as
        // updateChangedFlags(1).
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        // Argument order must match ModalWideNavigationRail_k3FuEkE exactly: width sits between
        // header and items, and the three flag words follow the composer.
        androidx.compose.material3.x0.ModalWideNavigationRail_k3FuEkE(this.modifier, this.state, this.enabled, this.shape, this.colors, this.tonalElevation, this.header, this.width, this.items, this.indicator, this.scrollState, this.content, composer, updatedChanged, updatedChanged1, this.$changed2);
        return Unit.INSTANCE;
    }
}
