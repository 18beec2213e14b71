/*
 * A composable value that only calls PopularMoreProgressCardItem with no arguments.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

import androidx.compose.runtime.Composable

internal val PopularMoreProgressItemContent: @Composable () -> Unit = {
    PopularMoreProgressCardItem()
}
