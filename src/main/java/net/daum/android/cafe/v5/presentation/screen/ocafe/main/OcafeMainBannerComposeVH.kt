/*
 * Shows one banner row of the Ocafe main list through Compose. create wraps a new ComposeView and
 * the adapter's listener in this holder. The overridden ComposeView receives the banner and its
 * list position, draws OcafeBannerItem, and passes banner clicks on to the listener.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder
import net.daum.android.cafe.v5.presentation.model.OcafeBanner
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafeBannerItem

class OcafeMainBannerComposeVH(
    composeView: ComposeView,
    val listener: OcafeMainAdapter.Listener
) : CafeComposeViewHolder<OcafeBanner>(composeView) {

    @Composable
    override fun ComposeView(banner: OcafeBanner, position: Int) {
        // Only the row at position 0 is drawn without top padding.
        OcafeBannerItem(
            topPadding = position > 0,
            banner = banner,
            onBannerClick = {
                if (it.url.isNotEmpty()) {
                    // A click on a banner whose URL is empty does nothing, so onClickBanner only
                    // ever gets a non-empty URL.
                    listener.onClickBanner(it.url)
                }
            }
        )
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: OcafeMainAdapter.Listener
        ): OcafeMainBannerComposeVH {
            val view = ComposeView(parent.context)
            return OcafeMainBannerComposeVH(view, listener)
        }
    }
}
