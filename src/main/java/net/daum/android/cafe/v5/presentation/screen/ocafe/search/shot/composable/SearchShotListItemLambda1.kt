package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Fills a BoxScope content slot (OcafeShotListItem) with a single fixed Text label.
 */
internal object SearchShotListItemLambda1 {
    @Composable
    operator fun BoxScope.invoke() {
        Text(
            text = "판교역"
        )
    }
}
