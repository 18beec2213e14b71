/*
 * Hosts a native ad inside a ComposeView-backed view holder whose content is a composable supplied
 * by the caller. create builds the ComposeView from the parent's context.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.kakao.adfit.ads.media.NativeAdBinder
import net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder

class PopularAdComposableVH(
    composeView: ComposeView,
    val item: @Composable (NativeAdBinder) -> Unit
) : CafeComposeViewHolder<NativeAdBinder>(composeView) {

    @Composable
    override fun ComposeView(nativeAdBinder: NativeAdBinder, position: Int) {
        item(nativeAdBinder)
    }

    companion object {
        fun create(parent: ViewGroup, item: @Composable (NativeAdBinder) -> Unit): PopularAdComposableVH =
            PopularAdComposableVH(ComposeView(parent.context), item)
    }
}
