/*
 * Renders the pull-to-refresh content as a single CafeLoadingBar; invoke takes a BoxScope
 * parameter and draws nothing but that bar.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.latest

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeLoadingBar

// Loading indicator shown as the pull-to-refresh content.
internal object OtableLatestPostScreenLambda1 {

    @Composable
    fun invoke(cafePullRefreshContent: BoxScope) {
        CafeLoadingBar()
    }

}
