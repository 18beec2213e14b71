/*
 * Card-mode composable lambda that takes no input and only renders PopularMoreProgressCardItem.
 */
package net.daum.android.cafe.activity.popular.adapter.mode

import androidx.compose.runtime.Composable
import net.daum.android.cafe.activity.popular.adapter.vh.PopularMoreProgressCardItem

internal val cardModeMoreProgressItem: @Composable () -> Unit = {
    PopularMoreProgressCardItem()
}
