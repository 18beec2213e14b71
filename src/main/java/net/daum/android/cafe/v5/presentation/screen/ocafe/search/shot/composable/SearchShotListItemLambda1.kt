package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

import androidx.compose.foundation.layout.C_2
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Fills a C_2 content slot with a single fixed Text label.
 */
internal object SearchShotListItemLambda1 {
    @Composable
    operator fun C_2.invoke() {
        Text(
            text = "판교역"
        )
    }
}
