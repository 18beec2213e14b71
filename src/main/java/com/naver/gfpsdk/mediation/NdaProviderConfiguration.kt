/*
 * Tells the mediation layer which NDA adapter class serves each ad format and how initialization
 * behaves. The reported status is always NOT_SUPPORT_INITIALIZATION. Even so, initialize reports
 * success to a listener, if one is given, and does nothing with the context. No adapter is set for
 * video or combined ads.
 */
package com.naver.gfpsdk.mediation

import android.content.Context

class NdaProviderConfiguration : ProviderConfiguration() {
    override val providerType: ProviderType = ProviderType.NDA

    /**
     * 프로바이더 SDK version 정보
     */
    override var sdkVersion: String? = null

    override val currentInitializationStatus: InitializationStatus
        get() = InitializationStatus.NOT_SUPPORT_INITIALIZATION

    override val bannerAdAdapter: Class<out GfpBannerAdAdapter> = NdaBannerAdapter::class.java
    override val rewardedAdAdapter: Class<out GfpRewardedAdAdapter> = NdaRewardedAdapter::class.java
    override val interstitialAdAdapter: Class<out GfpInterstitialAdAdapter> = NdaInterstitialAdapter::class.java
    override val nativeAdAdapter: Class<out GfpNativeAdAdapter> = NdaNativeNormalAdapter::class.java

    override val nativeSimpleAdAdapter: Class<out GfpNativeSimpleAdAdapter> = NdaNativeSimpleAdapter::class.java

    /**
     * Left null, so no NDA adapter is registered for video or combined ads, though both stay
     * mutable.
     */
    override var videoAdAdapter: Class<out GfpVideoAdAdapter>? = null
    override var combinedAdAdapter: Class<out GfpCombinedAdAdapter>? = null

    override fun initialize(context: Context, initializationListener: InitializationListener?) {
        // Success is signalled right away and without any setup, and a null listener means the
        // call does nothing.
        initializationListener?.onInitializationSucceeded()
    }

    companion object {
        private val TAG = "NdaProviderConfiguration"
    }
}
