/*
 * Receives the outcome of one network request started by the provider and turns it into repository
 * and queue updates plus a provider result. The request type comes from the provider: 0 from load,
 * 1 from firstLoad, and 2 sent as "auto". It only chooses which log codes are written. Both
 * onSuccess and onFailure end with the provider's onLoadingFinished, with 0 on success and 3 on
 * failure, which clears the loading flag and delivers to a waiting listener.
 */
package com.kakao.adfit.ads.talk

import com.kakao.adfit.a.NoAdInfo
import com.kakao.adfit.ads.AdError
import com.kakao.adfit.d.AdLoader
import com.kakao.adfit.d.NativeAd
import com.kakao.adfit.d.NativeAdRepository
import com.kakao.adfit.d.AdQueue
import com.kakao.adfit.m.AdLog

internal class LoaderCallback(
    private val requestType: Int,
    private val provider: TalkNativeAdProvider
) : AdLoader.Listener {

    override fun onRequestFinished() {
        when (requestType) {
            0 -> {
                AdLog.logger.run {
                    log(provider.adUnitId, "SR001")
                    log(provider.adUnitId, "AR001")
                }
            }

            1 -> {
                AdLog.logger.run {
                    log(provider.adUnitId, "SRF001")
                    log(provider.adUnitId, "ARF001")
                }
            }

            2 -> {
                AdLog.logger.run {
                    log(provider.adUnitId, "SRA001")
                    log(provider.adUnitId, "ARA001")
                }
            }
        }

        // Resets the frequency cap whenever a request finishes, whatever its type.
        provider.frequencyCap.reset()
    }

    override fun onSuccess(response: AdLoader.Response, message: String) {
        val adContext = provider.context
        val adUnitId = provider.adUnitId
        // Builds the ad from the response fields together with a snapshot of the provider's
        // extras.
        val ad = NativeAd(
            adContext,
            adUnitId,
            response.id,
            response.adType,
            response.content,
            response.extras,
            response.assets,
            extras = provider.extras.snapshot()
        )
        AdLog.logger.log(adUnitId, "SR002")
        // Every successful response is recorded in the frequency cap, whether it is a house ad or
        // not.
        provider.frequencyCap.record(response.content)
        // House ads go to their own repository slot and never enter the AdQueue. Only regular ads
        // are queued with their trackers and extras, so loadCachedAd can prepare them on a later
        // firstLoad.
        if (ad.isHouseAd()) {
            AdLog.logger.log(adUnitId, "AR012")
            NativeAdRepository.instance.putHouseAd(adUnitId, ad)
        } else {
            AdLog.logger.log(adUnitId, "AR002")
            NativeAdRepository.instance.putNativeAd(adUnitId, ad)
            AdQueue.of(adContext, adUnitId).add(
                ad.id,
                response.trackers,
                response.extras
            )
        }
        provider.onLoadingFinished(0, message)
    }

    override fun onFailure(code: Int, message: String, noAd: NoAdInfo?) {
        // Only a NO_AD failure that carries NoAdInfo updates the frequency cap. Other codes are
        // only logged by kind.
        if (code == AdError.NO_AD.errorCode) {
            AdLog.logger.log(provider.adUnitId, "SR003")
            if (noAd != null) {
                provider.frequencyCap.onNoAd(noAd)
            }
        } else if (code == AdError.INVALID_AD.errorCode) {
            AdLog.logger.log(provider.adUnitId, "SR004")
        } else {
            AdLog.logger.log(provider.adUnitId, "SR005")
        }
        provider.onLoadingFinished(3, message)
    }

}
