/*
 * Stores one CafeLoadingBar composable as a BoxScope lambda in an object, so every access returns
 * the same lambda instance.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.popular

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeLoadingBar

internal object OtablePopularPostScreenLambda1 {
    // Pull-refresh content shown while the popular posts load
    val content: @Composable BoxScope.() -> Unit = {
        CafeLoadingBar()
    }
}
