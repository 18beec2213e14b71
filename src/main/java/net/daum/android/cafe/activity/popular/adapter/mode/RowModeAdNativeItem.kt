/*
 * Row-mode native ad content: a composable lambda that passes the given binder to
 * PopularAdNativeRowItem and draws nothing else.
 */
package net.daum.android.cafe.activity.popular.adapter.mode

import androidx.compose.runtime.Composable
import com.kakao.adfit.ads.media.NativeAdBinder
import net.daum.android.cafe.activity.popular.adapter.vh.PopularAdNativeRowItem

internal val rowModeAdNativeItem: @Composable (NativeAdBinder) -> Unit = { nativeAdBinder ->
    PopularAdNativeRowItem(nativeAdBinder)
}
