/*
 * Turns one native-ad load into a cold Flow: each collection builds a request with the info icon
 * at top left and Wi-Fi-only video autoplay, then emits every binder list the listener delivers.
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

class CafeAdLoaderCompatNA {

    operator fun invoke(nativeAdLoader: AdFitNativeAdLoader, count: Int? = null): Flow<List<AdFitNativeAdBinder>> = callbackFlow {
        val request = AdFitNativeAdRequest.Builder()
            .setAdInfoIconPosition(AdFitAdInfoIconPosition.LEFT_TOP)
            .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY)
            .build()
        // A null count requests 10 ads.
        nativeAdLoader.loadAds(request, count ?: 10, AdFitNativeAdLoader.AdsLoadListener { binders -> trySend(binders) })
        // Keeps the flow open until the collector cancels; callbackFlow throws if the block ends
        // without awaitClose.
        awaitClose()
    }
}
