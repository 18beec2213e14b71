/*
 * Builds the app's Compose theme and exposes it to the composables beneath it. CafeTheme picks
 * dark or light mode, taking the system setting in previews and SystemTheme otherwise. It builds
 * CafeThemeValues through createCafeTheme and provides the colors and typography through
 * composition locals. The same provider also sets ripple indication, a ripple configuration, the
 * default content color and body1 as the default text style.
 */
package net.daum.android.cafe.v5.presentation.theme

import android.content.Context
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.ripple
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import unnamed.SystemTheme

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CafeTheme(
    inspectionMode: Boolean = LocalInspectionMode.current,
    isNight: Boolean = if (inspectionMode) isSystemInDarkTheme()
    else SystemTheme.isNightMode(),
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // Keyed on isNight only, so a change to inspectionMode alone keeps the previously built colors
    // and typography.
    val theme = remember(isNight) {
        context.createCafeTheme(isLight = !isNight, isLive = !inspectionMode)
    }

    CompositionLocalProvider(
        LocalCafeColor provides theme.colors,
        LocalCafeTypography provides theme.typography,
        LocalIndication provides ripple(),
        LocalRippleConfiguration provides cafeRippleConfiguration(),
        LocalContentColor provides CafeTheme.colors.type1,
    ) {
        ProvideTextStyle(CafeTheme.typography.body1, content)
    }
}

@ExperimentalMaterialApi
@Composable
fun cafeRippleConfiguration(color: Color = CafeTheme.colors.press): RippleConfiguration {
    // The color defaults to the theme's press color; pressed and focused states use alpha 0.1,
    // dragged and hovered 0.08.
    return RippleConfiguration(
        color = color,
        rippleAlpha = RippleAlpha(
            draggedAlpha = 0.08f,
            focusedAlpha = 0.1f,
            hoveredAlpha = 0.08f,
            pressedAlpha = 0.1f,
        )
    )
}

/**
 * isLive goes only to the color factory; typography is built with no light, dark or live input.
 */
fun Context.createCafeTheme(
    isLight: Boolean,
    isLive: Boolean
) = CafeThemeValues(
    colors = createCafeColors(
        context = this,
        isLight = isLight,
        isLive = isLive
    ),
    typography = createCafeTypography()
)
