/*
 * Holds a single reusable composable lambda that simply renders EmptyTablesContent.
 */
package net.daum.android.cafe.v5.presentation.screen.drawer

import androidx.compose.runtime.Composable

internal object ComposableSingletonsOcafeDrawerScreenLambda1 {

    val lambda1: @Composable () -> Unit = {
        EmptyTablesContent()
    }
}
