/*
 * Fixed design values for dropdown menus: sizes and paddings stored as Dp floats, text metrics
 * stored as sp values packed into longs, plus a factory that builds a label text style from them.
 * The getters only return the static fields.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;

public final class DropdownMenuTokens {

    public static final int $stable = 0;

    public static final DropdownMenuTokens INSTANCE = new DropdownMenuTokens();
    /**
     * containerWidthMin and containerWidthMax give the container a width range from 112 dp to 280
     * dp.
     */
    public static final float containerWidthMin = Dp.constructor_impl(112.0f);
    public static final float containerWidthMax = Dp.constructor_impl(280.0f);
    /**
     * Each list item is 48 dp tall.
     */
    public static final float listItemHeight = Dp.constructor_impl(48.0f);
    public static final float menuContainerElevation = Dp.constructor_impl(3.0f);
    public static final float cornerRadius = Dp.constructor_impl(4.0f);

    /**
     * Label text is centred vertically and starts at the start edge horizontally.
     */
    public static final Alignment2 labelVerticalTextAlignment = AlignmentStrategy.Companion.getCenterVertically();
    public static final int labelHorizontalTextAlignment = TextAlignment.Companion.getStart_e0LSkKk();
    public static final float horizontalPadding = Dp.constructor_impl(12.0f);
    public static final float verticalPadding = Dp.constructor_impl(8.0f);
    public static final float iconSize = Dp.constructor_impl(24.0f);
    public static final float dividerHeight = Dp.constructor_impl(1.0f);
    public static final float dividerVerticalPadding = Dp.constructor_impl(8.0f);
    /**
     * The label text size is 14 sp, and it pairs with the 20 sp line height below.
     */
    public static final long fontSize = TextUnitKt.getSp(14);

    public static final FontWeight fontWeight = FontWeight.Companion.getMedium();
    public static final long lineHeight = TextUnitKt.getSp(20);
    /**
     * TextUnitKt.getSp is used here with a float, so the value 0.1 sp keeps its fraction.
     */
    public static final long letterSpacing = TextUnitKt.getSp(0.1f);

    public final float getContainerWidthMax_D9Ej5fM() {
        return containerWidthMax;
    }

    public final float getContainerWidthMin_D9Ej5fM() {
        return containerWidthMin;
    }

    public final float getCornerRadius_D9Ej5fM() {
        return cornerRadius;
    }

    public final float getDividerHeight_D9Ej5fM() {
        return dividerHeight;
    }

    public final float getDividerVerticalPadding_D9Ej5fM() {
        return dividerVerticalPadding;
    }

    public final long getFontSize_XSAIIZE() {
        return fontSize;
    }

    public final FontWeight getFontWeight() {
        return fontWeight;
    }

    public final float getHorizontalPadding_D9Ej5fM() {
        return horizontalPadding;
    }

    public final float getIconSize_D9Ej5fM() {
        return iconSize;
    }

    public final int getLabelHorizontalTextAlignment_e0LSkKk() {
        return labelHorizontalTextAlignment;
    }

    public final Alignment2 getLabelVerticalTextAlignment() {
        return labelVerticalTextAlignment;
    }

    public final long getLetterSpacing_XSAIIZE() {
        return letterSpacing;
    }

    public final long getLineHeight_XSAIIZE() {
        return lineHeight;
    }

    public final float getListItemHeight_D9Ej5fM() {
        return listItemHeight;
    }

    public final float getMenuContainerElevation_D9Ej5fM() {
        return menuContainerElevation;
    }

    public final float getVerticalPadding_D9Ej5fM() {
        return verticalPadding;
    }

    /**
     * Builds the style from the caller's color together with the token font size, weight, letter
     * spacing, start alignment and line height. Every other argument is null or zero, and the
     * trailing mask and null are passed as given, so the constructor fills those fields with its
     * own values.
     */
    public final androidx.compose.ui.text.y textStyle_8_81llA(long color) {
        return new androidx.compose.ui.text.y(color, fontSize, fontWeight, null, null, null, null, letterSpacing, null, null, null, 0L, null, null, null, labelHorizontalTextAlignment, 0, lineHeight, null, null, null, 0, 0, null, 16613240, null);
    }
}
