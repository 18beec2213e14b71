/*
 * Defines what each mediated ad provider must supply: its type, SDK version, initialization
 * routine and current status, plus one adapter class per ad format, any of which may be null.
 * Server-sent providerData feeds initPlaceId. onEmptyInitPlaceId reports a missing id to the
 * listener and records it in lastErrorMessage.
 */
package com.naver.gfpsdk.mediation

import android.content.Context
import com.naver.ads.NasLogger
import com.naver.gfpsdk.internal.InitializationResponse

abstract class ProviderConfiguration {

    interface InitializationListener {

        fun onInitializationSucceeded()

        fun onInitializationFailed(error: String)
    }

    /**
     * While this is null, initPlaceId is also null.
     */
    var providerData: InitializationResponse.ProviderData? = null

    enum class InitializationStatus {

        NOT_INITIALIZE_YET,

        INITIALIZING,

        INITIALIZED,

        NOT_SUPPORT_INITIALIZATION,
    }

    abstract val providerType: ProviderType

    /**
     * The setter is protected, so only this class and its subclasses record failures.
     */
    open var lastErrorMessage: String? = null
        protected set

    abstract fun initialize(
        context: Context,
        initializationListener: InitializationListener? = null
    )

    abstract val sdkVersion: String

    abstract val bannerAdAdapter: Class<out GfpBannerAdAdapter>?

    abstract val nativeAdAdapter: Class<out GfpNativeAdAdapter>?

    abstract val nativeSimpleAdAdapter: Class<out GfpNativeSimpleAdAdapter>?

    abstract val interstitialAdAdapter: Class<out GfpInterstitialAdAdapter>?

    abstract val rewardedAdAdapter: Class<out GfpRewardedAdAdapter>?

    abstract val videoAdAdapter: Class<out GfpVideoAdAdapter>?

    abstract val combinedAdAdapter: Class<out GfpCombinedAdAdapter>?

    abstract val currentInitializationStatus: InitializationStatus

    /**
     * Blank values count as absent, so "  " yields null, the same as a missing value.
     */
    val initPlaceId: String?
        get() = providerData?.initPlaceIdValue?.takeIf { !it.isBlank() }

    /**
     * With a null listener, the message is still stored in lastErrorMessage and logged as a
     * warning.
     */
    fun onEmptyInitPlaceId(initializationListener: InitializationListener?) {
        val errorMessage = "Failed to initialize ${providerType.name} SDK due to empty InitPlaceId."
        initializationListener?.onInitializationFailed(errorMessage)
        lastErrorMessage = errorMessage
        NasLogger.w(this::class.java.simpleName, errorMessage)
    }
}
