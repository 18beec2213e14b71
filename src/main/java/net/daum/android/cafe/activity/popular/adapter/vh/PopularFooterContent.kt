/*
 * Renders two footer items one after the other, each given false and its own no-op action.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

import androidx.compose.runtime.Composable

internal val PopularFooterContent: @Composable () -> Unit = {
    PopularFooterItem(false, PopularFooterAction1)
    PopularFooterItem(false, PopularFooterAction2)
}
