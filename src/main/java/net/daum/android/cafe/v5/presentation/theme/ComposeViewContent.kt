/*
 * Hosts Compose content in a ComposeView under CafeTheme, with tiaraSection provided through
 * LocalTiaraSection (a null is provided as is).
 */
package net.daum.android.cafe.v5.presentation.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import net.daum.android.cafe.external.tiara.LocalTiaraSection
import net.daum.android.cafe.external.tiara.TiaraParams

fun ComposeView.setComposeContent(tiaraSection: TiaraParams?, content: @Composable () -> Unit) {
    // Keeps the composition until the view tree's lifecycle is destroyed, not merely on detach.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

    setContent {
        CafeTheme {
            CompositionLocalProvider(LocalTiaraSection provides tiaraSection) {
                content()
            }
        }
    }
}
