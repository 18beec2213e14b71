/*
 * Wraps ListItemPreview in a Material Surface, so its content draws with the theme's surface
 * colors.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val ListItemSurfacePreview: @Composable () -> Unit = @Composable {
    Surface {
        ListItemPreview()
    }
}
