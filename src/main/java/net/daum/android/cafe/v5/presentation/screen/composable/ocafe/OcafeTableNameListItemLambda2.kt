/*
 * Wraps the composable held in ComposableSingletonsOcafeTableNameListItemKt.lambda1 in a Material
 * Surface, passing it as the surface's content.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val OcafeTableNameListItemLambda2: @Composable () -> Unit = {
    Surface(
        content = ComposableSingletonsOcafeTableNameListItemKt.lambda1,
    )
}
