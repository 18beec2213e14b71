/*
 * Fixed design tokens for a navigation bar: color-scheme roles, a shape, a typography style and dp
 * sizes. They are static fields, each with one getter, reached through a singleton. The active,
 * focus, hover and pressed colors, for both labels and icons, all resolve to OnSurface. Both
 * inactive colors resolve to OnSurfaceVariant.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class NavigationBarTokens2 {
    public static final int $stable = 0;
    public static final NavigationBarTokens2 INSTANCE = new NavigationBarTokens2();
    public static final ColorSchemeKeyTokens activeIconColor;
    public static final ColorSchemeKeyTokens activeLabelTextColor;
    public static final ColorSchemeKeyTokens containerColor;
    public static final float containerElevation;
    public static final float containerHeight;
    public static final ShapeKeyTokens containerShape;
    public static final ColorSchemeKeyTokens dividerColor;
    public static final float dividerHeight;
    public static final ColorSchemeKeyTokens focusIconColor;
    public static final ColorSchemeKeyTokens focusLabelTextColor;
    public static final ColorSchemeKeyTokens hoverIconColor;
    public static final ColorSchemeKeyTokens hoverLabelTextColor;
    public static final float iconSize;
    public static final ColorSchemeKeyTokens inactiveIconColor;
    public static final ColorSchemeKeyTokens inactiveLabelTextColor;
    public static final TypographyKeyTokens labelTextFont;
    public static final ColorSchemeKeyTokens pressedIconColor;
    public static final ColorSchemeKeyTokens pressedLabelTextColor;

    // assigned in dependency order: several tokens alias earlier ones
    static {
        activeLabelTextColor = ColorSchemeKeyTokens.OnSurface;
        containerColor = ColorSchemeKeyTokens.Surface;
        // Elevation comes from the shared level-0 value, not from a literal dp number.
        containerElevation = ElevationLevels.INSTANCE.getLevel0_D9Ej5fM();
        // 48 dp container height, kept as a float dp value.
        containerHeight = DpUnits.constructor_impl(48.0F);
        containerShape = ShapeKeyTokens.CornerNone;
        dividerColor = ColorSchemeKeyTokens.SurfaceVariant;
        // 1 dp divider thickness.
        dividerHeight = DpUnits.constructor_impl(1.0F);
        // Start of a chain: focus, hover and pressed label colors all resolve to OnSurface through
        // this alias.
        focusLabelTextColor = activeLabelTextColor;
        hoverLabelTextColor = focusLabelTextColor;
        inactiveLabelTextColor = ColorSchemeKeyTokens.OnSurfaceVariant;
        labelTextFont = TypographyKeyTokens.TitleSmall;
        pressedLabelTextColor = hoverLabelTextColor;
        // Icon colors continue the same chain from the pressed label color, so changing
        // activeLabelTextColor changes every non-inactive label and icon color.
        activeIconColor = pressedLabelTextColor;
        focusIconColor = activeIconColor;
        hoverIconColor = focusIconColor;
        // 24 dp icon size.
        iconSize = DpUnits.constructor_impl(24.0F);
        // The inactive icon shares the inactive label's OnSurfaceVariant.
        inactiveIconColor = inactiveLabelTextColor;
        pressedIconColor = hoverIconColor;
    }

    public final ColorSchemeKeyTokens getActiveIconColor() {
        return activeIconColor;
    }

    public final ColorSchemeKeyTokens getActiveLabelTextColor() {
        return activeLabelTextColor;
    }

    public final ColorSchemeKeyTokens getContainerColor() {
        return containerColor;
    }

    /**
     * Returns the elevation as a raw float dp value.
     */
    public final float getContainerElevation_D9Ej5fM() {
        return containerElevation;
    }

    public final float getContainerHeight_D9Ej5fM() {
        return containerHeight;
    }

    public final ShapeKeyTokens getContainerShape() {
        return containerShape;
    }

    public final ColorSchemeKeyTokens getDividerColor() {
        return dividerColor;
    }

    public final float getDividerHeight_D9Ej5fM() {
        return dividerHeight;
    }

    public final ColorSchemeKeyTokens getFocusIconColor() {
        return focusIconColor;
    }

    public final ColorSchemeKeyTokens getFocusLabelTextColor() {
        return focusLabelTextColor;
    }

    public final ColorSchemeKeyTokens getHoverIconColor() {
        return hoverIconColor;
    }

    public final ColorSchemeKeyTokens getHoverLabelTextColor() {
        return hoverLabelTextColor;
    }

    public final float getIconSize_D9Ej5fM() {
        return iconSize;
    }

    public final ColorSchemeKeyTokens getInactiveIconColor() {
        return inactiveIconColor;
    }

    public final ColorSchemeKeyTokens getInactiveLabelTextColor() {
        return inactiveLabelTextColor;
    }

    public final TypographyKeyTokens getLabelTextFont() {
        return labelTextFont;
    }

    public final ColorSchemeKeyTokens getPressedIconColor() {
        return pressedIconColor;
    }

    public final ColorSchemeKeyTokens getPressedLabelTextColor() {
        return pressedLabelTextColor;
    }
}
