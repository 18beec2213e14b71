package net.daum.android.cafe.activity.popular.adapter.vh

import androidx.compose.runtime.Composable
import footer.FooterItemModel

/**
 * Renders one daily footer item with fixed label text and the first flag false, wired to the no-op
 * footer action.
 */
internal val PopularDailyFooterContent: @Composable () -> Unit = {
    PopularDailyFooterItem(
        FooterItemModel(false, "4시, 인기글 보기", PopularDailyFooterAction)
    )
}
