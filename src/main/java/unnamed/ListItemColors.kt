/*
 * Holds the colors of a list item and picks the enabled or disabled variant for the headline and
 * both icons; the container, overline and supporting text have one color whatever the state.
 */
package unnamed

import androidx.compose.ui.graphics.Color

class ListItemColors(
    val containerColor: Color,
    val headlineColor: Color,
    val leadingIconColor: Color,
    val overlineColor: Color,
    val supportingTextColor: Color,
    val trailingIconColor: Color,
    val disabledHeadlineColor: Color,
    val disabledLeadingIconColor: Color,
    val disabledTrailingIconColor: Color
) {
    // An unspecified color keeps the current value.
    fun copy(
        containerColor: Color = this.containerColor,
        headlineColor: Color = this.headlineColor,
        leadingIconColor: Color = this.leadingIconColor,
        overlineColor: Color = this.overlineColor,
        supportingTextColor: Color = this.supportingTextColor,
        trailingIconColor: Color = this.trailingIconColor,
        disabledHeadlineColor: Color = this.disabledHeadlineColor,
        disabledLeadingIconColor: Color = this.disabledLeadingIconColor,
        disabledTrailingIconColor: Color = this.disabledTrailingIconColor
    ): ListItemColors {
        // Each argument is checked on its own, so a partial override keeps the rest. Example:
        // copy(headlineColor = Color.Red, containerColor = Color.Unspecified) returns a red
        // headline while the container color and the seven other colors stay as before.
        return ListItemColors(
            if (containerColor != Color.Unspecified) containerColor else this.containerColor,
            if (headlineColor != Color.Unspecified) headlineColor else this.headlineColor,
            if (leadingIconColor != Color.Unspecified) leadingIconColor else this.leadingIconColor,
            if (overlineColor != Color.Unspecified) overlineColor else this.overlineColor,
            if (supportingTextColor != Color.Unspecified) supportingTextColor else this.supportingTextColor,
            if (trailingIconColor != Color.Unspecified) trailingIconColor else this.trailingIconColor,
            if (disabledHeadlineColor != Color.Unspecified) disabledHeadlineColor else this.disabledHeadlineColor,
            if (disabledLeadingIconColor != Color.Unspecified) disabledLeadingIconColor else this.disabledLeadingIconColor,
            if (disabledTrailingIconColor != Color.Unspecified) disabledTrailingIconColor else this.disabledTrailingIconColor
        )
    }

    /**
     * No disabled variant exists for the container, so this takes no enabled flag.
     */
    internal fun containerColor(): Color {
        return containerColor
    }

    /**
     * enabled true returns headlineColor and false returns disabledHeadlineColor; the two icon
     * accessors below choose the same way.
     */
    internal fun headlineColor(enabled: Boolean): Color {
        return if (enabled) headlineColor else disabledHeadlineColor
    }

    internal fun leadingIconColor(enabled: Boolean): Color {
        return if (enabled) leadingIconColor else disabledLeadingIconColor
    }

    internal fun overlineColor(): Color {
        return overlineColor
    }

    internal fun supportingColor(): Color {
        return supportingTextColor
    }

    internal fun trailingIconColor(enabled: Boolean): Color {
        return if (enabled) trailingIconColor else disabledTrailingIconColor
    }
}
