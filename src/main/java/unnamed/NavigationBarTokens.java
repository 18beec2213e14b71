/*
 * Singleton holding fixed navigation bar sizes and the label typography token. Each size is a Dp
 * built once at class load and kept as a raw float, and the getters return those floats. The label
 * font is set in the static block to TypographyKeyTokens.LabelLarge.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.ui.unit.Dp;

public final class NavigationBarTokens {
    public static final int $stable = 0;
    public static final NavigationBarTokens INSTANCE = new NavigationBarTokens();
    /**
     * Dp.constructor_impl wraps a float; 56 here is the largest of these sizes, and the three
     * leading and trailing spaces share 16.
     */
    public static final float activeIndicatorHeight = Dp.constructor_impl(56.0f);
    public static final float fullWidthLeadingSpace = Dp.constructor_impl(16.0f);
    public static final float fullWidthTrailingSpace = Dp.constructor_impl(16.0f);
    public static final float iconLabelSpace = Dp.constructor_impl(8.0f);
    public static final float leadingSpace = Dp.constructor_impl(16.0f);
    /**
     * Assigned once in the static block, so it holds LabelLarge once the class is loaded.
     */
    public static final TypographyKeyTokens labelTextFont;

    static {
        TypographyKeyTokens typographyKeyTokens = TypographyKeyTokens.LabelLarge;
        labelTextFont = typographyKeyTokens;
    }

    /**
     * Each size getter returns its static field, so every caller gets the same value.
     */
    public final float getActiveIndicatorHeight_D9Ej5fM() {
        return activeIndicatorHeight;
    }

    public final float getFullWidthLeadingSpace_D9Ej5fM() {
        return fullWidthLeadingSpace;
    }

    public final float getFullWidthTrailingSpace_D9Ej5fM() {
        return fullWidthTrailingSpace;
    }

    public final float getIconLabelSpace_D9Ej5fM() {
        return iconLabelSpace;
    }

    public final TypographyKeyTokens getLabelTextFont() {
        return labelTextFont;
    }

    public final float getLeadingSpace_D9Ej5fM() {
        return leadingSpace;
    }
}
