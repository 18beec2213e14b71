/*
 * Turns AdFit's callback-based native ad loading into a cold Flow. Each collection builds one
 * request and emits every batch of binders that the listener delivers.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ad

import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class CafeAdLoaderCompat() {
    operator fun invoke(
        nativeAdLoader: AdFitNativeAdLoader,
        count: Int? = null
    ): Flow<List<AdFitNativeAdBinder>> = callbackFlow {
        val adRequest =
            AdFitNativeAdRequest.Builder()
                .setAdInfoIconPosition(AdFitAdInfoIconPosition.LEFT_TOP)
                .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY).build()
        // When count is null, 10 ads are requested. trySend does not suspend, so it drops a batch
        // if the channel buffer is full.
        nativeAdLoader.loadAds(adRequest, count ?: 10, AdFitNativeAdLoader.AdsLoadListener { binders -> trySend(binders) })
        // Keeps the flow open until the collector cancels. Without this call, callbackFlow fails
        // when the block returns.
        awaitClose()
    }
}
