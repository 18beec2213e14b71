/*
 * Fixed design values for a container: the SurfaceContainer color token, a shape with no corner
 * rounding, a height of 64 dp, 16 dp leading and trailing space, and spacing between 4 and 32 dp.
 * A single shared INSTANCE exposes them through getters that return the static fields unchanged.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.ui.unit.Dp;

public final class ContainerDefaults {
    public static final int $stable = 0;
    public static final ContainerDefaults INSTANCE = new ContainerDefaults();
    public static final ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.SurfaceContainer;
    /**
     * Dp.constructor_impl wraps the number as a Dp value, which is kept here as a plain float.
     */
    public static final float containerHeight = Dp.constructor_impl(64.0f);
    public static final float containerLeadingSpace = Dp.constructor_impl(16.0f);
    public static final float containerMaxSpacing = Dp.constructor_impl(32.0f);
    public static final float containerMinSpacing = Dp.constructor_impl(4.0f);
    public static final ShapeKeyTokens containerShape = ShapeKeyTokens.CornerNone;
    public static final float containerTrailingSpace = Dp.constructor_impl(16.0f);

    public final ColorSchemeKeyTokens getContainerColor() {
        return containerColor;
    }

    public final float getContainerHeight_D9Ej5fM() {
        return containerHeight;
    }

    public final float getContainerLeadingSpace_D9Ej5fM() {
        return containerLeadingSpace;
    }

    /**
     * Together with the minimum of 4 dp, this gives a spacing range of 4 to 32 dp.
     */
    public final float getContainerMaxSpacing_D9Ej5fM() {
        return containerMaxSpacing;
    }

    public final float getContainerMinSpacing_D9Ej5fM() {
        return containerMinSpacing;
    }

    public final ShapeKeyTokens getContainerShape() {
        return containerShape;
    }

    public final float getContainerTrailingSpace_D9Ej5fM() {
        return containerTrailingSpace;
    }
}
