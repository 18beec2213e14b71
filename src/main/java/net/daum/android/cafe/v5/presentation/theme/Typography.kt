/*
 * Defines the cafe theme's set of text styles and passes it down the composition.
 * createCafeTypography builds one CafeTypography with fixed sp sizes and line heights.
 * LocalCafeTypography carries that set to the composables below whatever provides it.
 */
package net.daum.android.cafe.v5.presentation.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The text styles of the cafe theme, from the largest title down to captions. */
@Immutable
class CafeTypography(
    val title0: TextStyle,
    val title2: TextStyle,
    val title3: TextStyle,
    val title4: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val body3: TextStyle,
    val body4: TextStyle,
    val body5: TextStyle,
    val button2: TextStyle,
    val caption: TextStyle,
    val caption2Medium: TextStyle,
)

/**
 * A static local: changing the provided value recomposes everything below the provider, not only
 * the readers, which suits a set that is fixed for the theme. Without a provider, readers get
 * LocalCafeTypographyDefault.
 */
internal val LocalCafeTypography = staticCompositionLocalOf(LocalCafeTypographyDefault)

/**
 * Each call builds a new set. Only title0 is bold, and button2 and caption2Medium are medium; the
 * rest leave the weight unset, so it comes from whatever style they are merged with. Line heights
 * are about 1.27 to 1.5 times the size, e.g. body1 is 24/16 = 1.5 and caption is 14/11 ≈ 1.27.
 */
fun createCafeTypography(): CafeTypography = CafeTypography(
    title0 = TextStyle(fontSize = 24.sp, lineHeight = 32.sp, fontWeight = FontWeight.Bold),
    title2 = TextStyle(fontSize = 20.sp, lineHeight = 28.sp),
    title3 = TextStyle(fontSize = 18.sp, lineHeight = 26.sp),
    title4 = TextStyle(fontSize = 17.sp, lineHeight = 24.sp),
    body1 = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
    body2 = TextStyle(fontSize = 15.sp, lineHeight = 22.sp),
    body3 = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
    body4 = TextStyle(fontSize = 13.sp, lineHeight = 18.sp),
    body5 = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
    button2 = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium),
    caption = TextStyle(fontSize = 11.sp, lineHeight = 14.sp),
    caption2Medium = TextStyle(fontSize = 10.sp, lineHeight = 13.sp, fontWeight = FontWeight.Medium),
)
