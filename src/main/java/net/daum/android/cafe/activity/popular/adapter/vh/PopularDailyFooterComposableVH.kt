package net.daum.android.cafe.activity.popular.adapter.vh

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import model.PopularDailyData
import net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder

/**
 * Footer holder for the daily list; all drawing is left to PopularDailyFooterItem.
 */
class PopularDailyFooterComposableVH(composeView: ComposeView) : CafeComposeViewHolder<PopularDailyData>(composeView) {

    companion object

    @Composable
    override fun ComposeView(dailyData: PopularDailyData, position: Int) {
        PopularDailyFooterItem(dailyData)
    }
}
