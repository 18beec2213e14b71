/*
 * Row-mode composable lambda that takes no input and only renders PopularMoreProgressRowItem.
 */
package net.daum.android.cafe.activity.popular.adapter.mode

import androidx.compose.runtime.Composable
import net.daum.android.cafe.activity.popular.adapter.vh.PopularMoreProgressRowItem

internal val rowModeMoreProgressItem: @Composable () -> Unit = {
    PopularMoreProgressRowItem()
}
