/*
 * Holds enabled and disabled container and content colors for a button and picks one of each by
 * the enabled flag. copy overrides only the colors it is given, and equality and hashing cover all
 * four colors.
 */
package unnamed

import androidx.compose.ui.graphics.Color

class ButtonColors3(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
) {
    /**
     * Returns containerColor when enabled and disabledContainerColor otherwise; contentColor below
     * follows the same rule.
     */
    internal fun containerColor(enabled: Boolean): Color =
        if (enabled) {
            containerColor
        } else {
            disabledContainerColor
        }

    internal fun contentColor(enabled: Boolean): Color =
        if (enabled) {
            contentColor
        } else {
            disabledContentColor
        }

    /**
     * An argument left as Color.Unspecified keeps this instance's color through takeOrElse, so
     * copy(contentColor = Color.Red) changes only the content color.
     */
    fun copy(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ) = ButtonColors3(
        containerColor = containerColor.takeOrElse { this.containerColor },
        contentColor = contentColor.takeOrElse { this.contentColor },
        disabledContainerColor =
            disabledContainerColor.takeOrElse {
                this.disabledContainerColor
            },
        disabledContentColor =
            disabledContentColor.takeOrElse {
                this.disabledContentColor
            },
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonColors3) return false

        if (containerColor != other.containerColor) return false
        if (contentColor != other.contentColor) return false
        if (disabledContainerColor != other.disabledContainerColor) return false
        if (disabledContentColor != other.disabledContentColor) return false

        return true
    }

    /**
     * Combines the four color hashes with multiplier 31, in the same order equals compares them,
     * so equal instances hash equally.
     */
    override fun hashCode(): Int {
        var result = containerColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        result = 31 * result + disabledContainerColor.hashCode()
        result = 31 * result + disabledContentColor.hashCode()
        return result
    }
}
