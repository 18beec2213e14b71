/*
 * Body for an indexed lazy-list item that always shows the progress card from
 * PopularMoreProgressCardItem.
 */
package net.daum.android.cafe.activity.popular.table

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import net.daum.android.cafe.activity.popular.adapter.vh.PopularMoreProgressCardItem

@Suppress("FunctionName")
internal object PopularTableItemListScreenLambda2 {
    @Composable
    operator fun invoke(it: LazyItemScope, index: Int) {
        // The index is ignored, so every such item looks the same.
        PopularMoreProgressCardItem()
    }
}
