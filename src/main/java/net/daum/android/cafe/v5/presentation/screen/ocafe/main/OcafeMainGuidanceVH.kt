/*
 * Shows one guidance row of the Ocafe main list through Compose, with no click handling. create
 * wraps a new ComposeView and the adapter's listener in this holder. The overridden ComposeView
 * draws OcafeMainGuidanceItem for the given guidance and list position.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import net.daum.android.cafe.util.UIUtil
import net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder
import net.daum.android.cafe.v5.presentation.model.OcafeGuidance
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafeMainGuidanceItem

class OcafeMainGuidanceVH(
    composeView: ComposeView,
    val listener: OcafeMainAdapter.Listener
) : CafeComposeViewHolder<OcafeGuidance>(composeView) {

    @Composable
    override fun ComposeView(item: OcafeGuidance, position: Int) {
        // Padding is added above every row but the first, and the item is centred horizontally
        // only when UIUtil.isTablet() is true.
        OcafeMainGuidanceItem(
            topPadding = position > 0,
            centerHorizontal = UIUtil.isTablet(),
            guidance = item
        )
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: OcafeMainAdapter.Listener
        ): OcafeMainGuidanceVH {
            val view = ComposeView(parent.context)
            return OcafeMainGuidanceVH(view, listener)
        }
    }
}
