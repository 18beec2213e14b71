/*
 * Restart lambda for a Glance icon button composable. invoke passes the given Composer on with the
 * captured arguments, calling SquareIconButton for variant 0 and CircleIconButton for any other
 * variant. Both branches pass the same seven stored values in the same order. Both also refresh
 * the captured changed flags, with the low bit set, before the call, and pass the extra flags
 * through unchanged.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class IconButtonContent implements Function22 {
    /**
     * 0 selects the square button; every other value selects the circle one.
     */
    public final int variant;
    /**
     * Holds the IconSource that is passed as the button's first argument.
     */
    public final IconSource modifier;
    public final String contentDescription;
    /**
     * Holds the ParameterHolder passed as the third argument.
     */
    public final ParameterHolder imageProvider;
    /**
     * Holds the Modifier passed as the fourth argument.
     */
    public final Modifier colors;
    public final boolean enabled;
    /**
     * This ColorProvider and the next one are passed as the sixth and seventh arguments, in that
     * order.
     */
    public final ColorProvider onClick;
    public final ColorProvider onLongClick;
    /**
     * Base changed flags; each invoke ORs in 1 and runs the result through updateChangedFlags
     * before passing it on.
     */
    public final int changedFlags;
    public final int extraChangedFlags;

    /**
     * The parameter order differs from the field order: the first two ints are the two flag words,
     * the third is the variant, and the IconSource and String come near the end.
     */
    public IconButtonContent(int i, int i2, int variant, ParameterHolder parameterHolder, ColorProvider colorProvider, ColorProvider colorProvider2, Modifier modifier5, IconSource iconSource, String str, boolean z) {
        this.variant = variant;
        this.modifier = iconSource;
        this.contentDescription = str;
        this.imageProvider = parameterHolder;
        this.colors = modifier5;
        this.enabled = z;
        this.onClick = colorProvider;
        this.onLongClick = colorProvider2;
        this.changedFlags = i;
        this.extraChangedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting the low bit before updateChangedFlags means the restarted call does not
                // reuse the flags exactly as they were captured.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                IconSource iconSource = this.modifier;
                String str = this.contentDescription;
                ParameterHolder parameterHolder = this.imageProvider;
                Modifier modifier5 = this.colors;
                boolean z = this.enabled;
                ColorProvider colorProvider = this.onClick;
                ColorProvider colorProvider2 = this.onLongClick;
                androidx.glance.appwidget.components.b.SquareIconButton(iconSource, str, parameterHolder, modifier5, z, colorProvider, colorProvider2, composer, updatedFlags, this.extraChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                IconSource iconSource2 = this.modifier;
                String str2 = this.contentDescription;
                ParameterHolder parameterHolder2 = this.imageProvider;
                Modifier modifier5_ = this.colors;
                boolean z2 = this.enabled;
                ColorProvider colorProvider3 = this.onClick;
                ColorProvider colorProvider4 = this.onLongClick;
                androidx.glance.appwidget.components.b.CircleIconButton(iconSource2, str2, parameterHolder2, modifier5_, z2, colorProvider3, colorProvider4, composer2, updatedFlags2, this.extraChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
