package net.daum.android.cafe.v5.presentation.theme

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.ViewCompositionStrategy
import net.daum.android.cafe.external.tiara.LocalTiaraSection
import net.daum.android.cafe.external.tiara.TiaraSection
import net.daum.android.cafe.util.ThemeColorUtil

/**
 * Previews run in inspection mode, where app night-mode settings are unavailable, so the system
 * dark setting decides the palette there instead.
 */
@Composable
fun CafeTheme(
    inspectionMode: Boolean = LocalInspectionMode.current,
    isNight: Boolean = if (inspectionMode) isSystemInDarkTheme()
    else ThemeColorUtil.isNightMode(),
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // Rebuilt only when isNight changes; a change of inspectionMode alone keeps the cached theme.
    val theme = remember(isNight) {
        // isLive is false in previews, so colors are built without the running app's state.
        context.createCafeTheme(isLight = !isNight, isLive = !inspectionMode)
    }

    CompositionLocalProvider(
        LocalCafeColor provides theme.colors,
        LocalCafeTypography provides theme.typography,
    ) {
        // Reads CafeThemeColors after the providers above, so Material components get the same
        // colors and typography as the cafe locals.
        MaterialTheme(
            colors = CafeThemeColors.colors.toMaterialColors(),
            shapes = MaterialTheme.shapes,
            typography = CafeThemeColors.typography.toMaterialTypography(),
        ) {
            CompositionLocalProvider(
                LocalRippleTheme provides BaseFragment,
                LocalContentColor provides CafeThemeColors.colors.type1,
            ) {
                // Content without its own style falls back to body1 in type1 color.
                ProvideTextStyle(CafeThemeColors.typography.body1, content)
            }
        }
    }
}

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

fun ComposeView.setComposeContent(tiaraSection: TiaraSection?, content: @Composable () -> Unit) {
    // Composition is disposed with the view tree lifecycle rather than on window detach.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

    setContent {
        CafeTheme {
            // A null tiaraSection is still provided, replacing any outer value.
            CompositionLocalProvider(LocalTiaraSection provides tiaraSection) {
                content()
            }
        }
    }
}
