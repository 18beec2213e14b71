/*
 * Card-mode native ad content: a composable lambda that passes the given binder to
 * PopularAdNativeItem and draws nothing else.
 */
package net.daum.android.cafe.activity.popular.adapter.mode

import androidx.compose.runtime.Composable
import com.kakao.adfit.ads.media.NativeAdBinder
import net.daum.android.cafe.activity.popular.adapter.vh.PopularAdNativeItem

internal val cardModeAdNativeItem: @Composable (NativeAdBinder) -> Unit = { nativeAdBinder ->
    PopularAdNativeItem(nativeAdBinder)
}
