/*
 * Builds the default ad manager: one provider backed by the given HTTP client is created and
 * handed to both a new tracker and the manager.
 */
package com.kakao.tv.ad

import android.content.Context
import com.kakao.tv.ad.http.HttpClient

object KTVAdManagerHelper {
    fun createDefaultAdManager(
        context: Context,
        httpClient: HttpClient,
        eventListener: KTVAdEventListener
    ): KTVAdManager {
        val adProvider = KTVAdProviderImpl(httpClient)
        // The tracker shares the provider instance, so its tracking requests use the same HTTP
        // client as ad loads.
        val adTracker = KTVAdTrackerImpl(adProvider)

        return KTVAdManager(
            context = context,
            listener = eventListener,
            provider = adProvider,
            tracker = adTracker
        )
    }
}
