/*
 * Wraps any composable lambda in a Compose view holder with a Unit item. ComposeView ignores both
 * the item and the position and only calls content.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder

class PopularUIComposableVH(
    composeView: ComposeView,
    val content: @Composable () -> Unit,
) : CafeComposeViewHolder<Unit>(composeView) {

    companion object

    @Composable
    override fun ComposeView(item: Unit, position: Int) = content()
}
