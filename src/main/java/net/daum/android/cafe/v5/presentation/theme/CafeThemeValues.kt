package net.daum.android.cafe.v5.presentation.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The colors and typography that [CafeTheme] provides; equal when both are equal. */
data class CafeThemeValues(
    val colors: CafeColors,
    val typography: CafeTypography,
)

/** Reads the theme inside composition: `CafeTheme.colors.type1`, `CafeTheme.typography.body1`. */
object CafeTheme {
    val colors: CafeColorScheme
        @Composable @ReadOnlyComposable get() = CafeColorScheme

    val typography: CafeTypography
        @Composable @ReadOnlyComposable get() = LocalCafeTypography.current
}

/** The older name of [CafeTheme], which some screens still read. */
typealias CafeThemeColors = CafeTheme
