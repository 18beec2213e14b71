/*
 * Renders one daily footer item from fixed data, with a no-op callback as its action.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

import androidx.compose.runtime.Composable
import unnamed.DailyFooterData

/**
 * Every call rebuilds the same DailyFooterData, so the output never varies.
 */
internal val PopularDailyFooterContent: @Composable () -> Unit = {
    PopularDailyFooterItem(
        DailyFooterData(false, "4시, 인기글 보기", PopularDailyFooterAction)
    )
}
