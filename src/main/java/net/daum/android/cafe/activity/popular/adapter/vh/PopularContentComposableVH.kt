/*
 * Holds a ComposeView row whose content the caller supplies. Each bind passes the item, its
 * position and the fixed totalCount to the item lambda, so one holder class can serve different
 * row layouts.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import net.daum.android.cafe.model.popular.PopularContent
import net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder

class PopularContentComposableVH(
    composeView: ComposeView,
    val totalCount: Int? = null,
    val item: @Composable (item: PopularContent, position: Int, totalCount: Int?) -> Unit,
) : CafeComposeViewHolder<PopularContent>(composeView) {

    companion object

    @Composable
    override fun ComposeView(popularContent: PopularContent, position: Int) {
        item(popularContent, position, totalCount)
    }
}
