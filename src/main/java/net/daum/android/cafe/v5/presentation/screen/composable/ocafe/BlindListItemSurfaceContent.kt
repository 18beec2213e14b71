/*
 * Wraps BlindListItemContent in a Material Surface, which supplies its background and content
 * colors.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val BlindListItemSurfaceContent: @Composable () -> Unit = @Composable {
    Surface {
        BlindListItemContent()
    }
}
