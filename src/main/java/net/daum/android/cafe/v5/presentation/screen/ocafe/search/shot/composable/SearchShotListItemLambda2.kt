/*
 * Renders one OcafeShotListItem with null in both nullable positions, zero for both Long
 * arguments, a callback that does nothing, and a BoxScope content lambda.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

import androidx.compose.runtime.Composable

internal object SearchShotListItemLambda2 {
    @Composable
    operator fun invoke() {
        OcafeShotListItem(
            null,
            0L,
            0L,
            null,
            SearchShotListItemLambda2Callback1,
            // The item's content is the preview label from SearchShotListItemLambda1
            { with(SearchShotListItemLambda1) { invoke() } }
        )
    }
}
