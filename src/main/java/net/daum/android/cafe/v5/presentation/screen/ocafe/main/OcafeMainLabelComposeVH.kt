/*
 * Shows one label row of the Ocafe main list through Compose. create wraps a new ComposeView and
 * the adapter's listener in this holder. The overridden ComposeView draws OcafeMainLabelItem and
 * hands a clicked label's action to the listener.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder
import net.daum.android.cafe.v5.presentation.model.OcafeLabel
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafeMainLabelItem

class OcafeMainLabelComposeVH(
    composeView: ComposeView,
    val listener: OcafeMainAdapter.Listener
) : CafeComposeViewHolder<OcafeLabel>(composeView) {

    /**
     * A click on a label whose action is null is dropped, so onClickLabel only ever gets a
     * non-null action.
     */
    @Composable
    override fun ComposeView(label: OcafeLabel, position: Int) {
        // Rows after position 0 are drawn as mid-section, with the top padding.
        OcafeMainLabelItem(
            topPadding = position > 0,
            label = label,
            onLabelClick = { clicked ->
                clicked.action?.let { action -> listener.onClickLabel(action) }
            }
        )
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: OcafeMainAdapter.Listener
        ): OcafeMainLabelComposeVH {
            val view = ComposeView(parent.context)
            return OcafeMainLabelComposeVH(view, listener)
        }
    }
}
