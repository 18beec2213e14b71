/*
 * Theme setup for the cafe UI. CafeTheme builds color and typography parameters through
 * createCafeTheme and remembers them per dark-theme flag. It then publishes them, along with
 * ripple indication, ripple alphas and a default content color, as composition locals for its
 * content. setComposeContent wraps a ComposeView's content in CafeTheme and adds the Tiara section
 * local, so hosted screens get both.
 */
package unnamed

import net.daum.android.cafe.external.tiara.LocalTiaraSection
import net.daum.android.cafe.external.tiara.TiaraParams

import android.content.Context
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.ripple
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.ViewCompositionStrategy

@Composable
fun CafeTheme(
    inspectionMode: Boolean = LocalInspectionMode.current,
    darkTheme: Boolean = if (inspectionMode) isSystemInDarkTheme() else SystemTheme.isNightMode(),
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    // Keyed only on darkTheme, so a new context or inspection mode alone reuses the earlier
    // parameters.
    val themeParam = remember(darkTheme) {
        // createCafeTheme expects a light flag, hence the negation; color restoring is turned off
        // in previews.
        createCafeTheme(context, !darkTheme, needRestoreColor = !inspectionMode)
    }
    CompositionLocalProvider(
        LocalCafeColor provides themeParam.colors,
        LocalCafeTypography provides themeParam.typography,
        LocalIndication provides ripple(),
        LocalRippleConfiguration provides cafeRippleConfiguration(),
        LocalContentColor provides CafeTheme.colors.type1,
        content = content
    )
}

@Composable
fun cafeRippleConfiguration(color: Color = CafeTheme.colors.press): RippleConfiguration {
    // Pressed and focused states get an alpha of 0.1, while dragged and hovered states get 0.08.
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

fun createCafeTheme(context: Context, lightTheme: Boolean, needRestoreColor: Boolean): ThemeParameters =
    ThemeParameters(
        colors = createCafeColors(context, lightTheme, needRestoreColor),
        typography = createCafeTypography()
    )

fun ComposeView.setComposeContent(request: TiaraParams?, content: @Composable () -> Unit) {
    // The composition is disposed each time the view leaves its window.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    setContent {
        CafeTheme {
            // A null request is provided as is, so content may see no Tiara section.
            CompositionLocalProvider(LocalTiaraSection provides request) {
                content()
            }
        }
    }
}
