/*
 * Extends the provider configuration for bidding: subclasses implement collectSignals, which gets
 * a SignalData and reports through a SignalListener. checkAdapters tests a set of adapter classes
 * against this provider's adapters, and getErrorMessage builds the text for a failed bidding
 * token.
 */
package com.naver.gfpsdk.mediation

/**
 * RTB 방식을 사용하는 GFP Mediation Adapter에서 사용할 Provider 정보가 정의되비 동작합니다.
 */
abstract class RtbProviderConfiguration : ProviderConfiguration() {

    abstract fun collectSignals(
		signalData: SignalData,
		signalListener: SignalListener
	)

    /**
     * True if any class equals one of the seven adapter properties; an empty set gives false.
     */
    internal fun checkAdapters(adapterClasses: Set<Class<out GfpAdAdapter>>) = adapterClasses.any {
        it == bannerAdAdapter ||
          it == videoAdAdapter ||
          it == nativeAdAdapter ||
          it == nativeSimpleAdAdapter ||
          it == combinedAdAdapter ||
          it == rewardedAdAdapter ||
          it == interstitialAdAdapter
    }

    fun getErrorMessage(errorMessage: String?, bidToken: String? = null): String {
        // For example, "timeout" with no bidToken gives "... from X (error: timeout)"; if both are
        // null the list is empty, and takeIf drops the parentheses.
        val errorInfo = buildList {
            errorMessage?.let { add("error: $errorMessage") }
            bidToken?.let { add("bidToken: $bidToken") }
        }.takeIf { it.isNotEmpty() }
        return "Failed to get BiddingToken from $providerType".let { msg ->
            errorInfo?.let { info ->
                "$msg (${info.joinToString(", ")})"
            } ?: msg
        }
    }
}
