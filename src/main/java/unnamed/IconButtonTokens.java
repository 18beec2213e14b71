/*
 * Fixed Material 3 design tokens for an icon button: colors as ColorSchemeKeyTokens, sizes and
 * elevations as Dp values held in floats, a shape key and a label font key. All of them are
 * exposed through the singleton INSTANCE, with one getter per token. Field initializers run in
 * textual order before the static block, and several tokens copy others, so the order of
 * assignments matters.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.material3.tokens.ElevationTokens;
import androidx.compose.ui.unit.Dp;

public final class IconButtonTokens {
    /**
     * Compose stability marker; 0 marks the class as stable.
     */
    public static final int $stable = 0;
    /**
     * Opacity fractions from 0 to 1 for the disabled states; for example, 0.12 means 12 percent
     * opacity.
     */
    public static final float DisabledContainerOpacity = 0.12f;
    public static final float DisabledIconOpacity = 0.38f;
    public static final float DisabledLabelTextOpacity = 0.38f;
    /**
     * Fields declared without an initializer are assigned in the static block below.
     */
    public static final float hoverContainerElevation;
    public static final ColorSchemeKeyTokens hoverIconColor;
    public static final ColorSchemeKeyTokens hoverLabelTextColor;
    public static final ColorSchemeKeyTokens iconColor;
    public static final float iconSize;
    public static final ColorSchemeKeyTokens labelTextColor;
    public static final TypographyKeyTokens labelTextFont;
    public static final float pressedContainerElevation;
    public static final ColorSchemeKeyTokens pressedIconColor;
    public static final ColorSchemeKeyTokens pressedLabelTextColor;
    /**
     * Singleton through which the getters are reached; it holds no instance state of its own.
     */
    public static final IconButtonTokens INSTANCE = new IconButtonTokens();
    public static final ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.SecondaryContainer;
    /**
     * Elevations come from ElevationTokens levels: level 0 for the default, disabled, focus and
     * pressed states, and level 1 only for hover.
     */
    public static final float containerElevation = ElevationTokens.INSTANCE.getLevel0_D9Ej5fM();
    /**
     * Dp.constructor_impl wraps a raw float as a Dp, so containerHeight is 40 dp and iconSize is
     * 18 dp.
     */
    public static final float containerHeight = Dp.constructor_impl((float) 40.0d);
    public static final ShapeKeyTokens containerShape = ShapeKeyTokens.CornerFull;
    public static final ColorSchemeKeyTokens disabledContainerColor = ColorSchemeKeyTokens.OnSurface;
    public static final float disabledContainerElevation = ElevationTokens.INSTANCE.getLevel0_D9Ej5fM();
    /**
     * The disabled icon and label colors reuse disabledContainerColor, so all three resolve to
     * OnSurface.
     */
    public static final ColorSchemeKeyTokens disabledIconColor = disabledContainerColor;
    public static final ColorSchemeKeyTokens disabledLabelTextColor = disabledContainerColor;
    public static final float focusContainerElevation = ElevationTokens.INSTANCE.getLevel0_D9Ej5fM();
    /**
     * Focus uses OnSecondaryContainer, the same key that hover, pressed and the default icon and
     * label colors end up with.
     */
    public static final ColorSchemeKeyTokens focusIconColor = ColorSchemeKeyTokens.OnSecondaryContainer;
    public static final ColorSchemeKeyTokens focusLabelTextColor = ColorSchemeKeyTokens.OnSecondaryContainer;

    static {
        ElevationTokens elevationTokens = ElevationTokens.INSTANCE;
        hoverContainerElevation = elevationTokens.getLevel1_D9Ej5fM();
        hoverIconColor = ColorSchemeKeyTokens.OnSecondaryContainer;
        hoverLabelTextColor = ColorSchemeKeyTokens.OnSecondaryContainer;
        // labelTextColor copies hoverLabelTextColor, and pressedLabelTextColor later copies
        // labelTextColor, so each copy must stay after its source is assigned; all three end up
        // OnSecondaryContainer.
        labelTextColor = hoverLabelTextColor;
        labelTextFont = TypographyKeyTokens.LabelLarge;
        pressedContainerElevation = elevationTokens.getLevel0_D9Ej5fM();
        pressedIconColor = ColorSchemeKeyTokens.OnSecondaryContainer;
        pressedLabelTextColor = labelTextColor;
        iconSize = Dp.constructor_impl((float) 18.0d);
        // iconColor copies hoverIconColor and so also resolves to OnSecondaryContainer.
        iconColor = hoverIconColor;
    }

    public final ColorSchemeKeyTokens getContainerColor() {
        return containerColor;
    }

    /**
     * Getters whose names end in _D9Ej5fM return Dp values held as raw floats.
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

    public final ColorSchemeKeyTokens getDisabledContainerColor() {
        return disabledContainerColor;
    }

    public final float getDisabledContainerElevation_D9Ej5fM() {
        return disabledContainerElevation;
    }

    public final ColorSchemeKeyTokens getDisabledIconColor() {
        return disabledIconColor;
    }

    public final ColorSchemeKeyTokens getDisabledLabelTextColor() {
        return disabledLabelTextColor;
    }

    public final float getFocusContainerElevation_D9Ej5fM() {
        return focusContainerElevation;
    }

    public final ColorSchemeKeyTokens getFocusIconColor() {
        return focusIconColor;
    }

    public final ColorSchemeKeyTokens getFocusLabelTextColor() {
        return focusLabelTextColor;
    }

    public final float getHoverContainerElevation_D9Ej5fM() {
        return hoverContainerElevation;
    }

    public final ColorSchemeKeyTokens getHoverIconColor() {
        return hoverIconColor;
    }

    public final ColorSchemeKeyTokens getHoverLabelTextColor() {
        return hoverLabelTextColor;
    }

    public final ColorSchemeKeyTokens getIconColor() {
        return iconColor;
    }

    public final float getIconSize_D9Ej5fM() {
        return iconSize;
    }

    public final ColorSchemeKeyTokens getLabelTextColor() {
        return labelTextColor;
    }

    public final TypographyKeyTokens getLabelTextFont() {
        return labelTextFont;
    }

    public final float getPressedContainerElevation_D9Ej5fM() {
        return pressedContainerElevation;
    }

    public final ColorSchemeKeyTokens getPressedIconColor() {
        return pressedIconColor;
    }

    public final ColorSchemeKeyTokens getPressedLabelTextColor() {
        return pressedLabelTextColor;
    }
}
