/*
 * Holds the theme's colors and typography, compared by value as a data class.
 */
package unnamed

data class ThemeParameters(
    val colors: CafeColors, val typography: CafeTypography
)
