/*
 * Immutable popup ad request that can only be made through the nested Builder; the companion build
 * helper runs a configuration block on a new Builder and then builds it.
 */
package com.kakao.adfit.ads.popup

class AdFitPopupAdRequest private constructor(
    val type: AdFitPopupAd.Type,
    val testModeEnabled: Boolean,
    val testOptions: Map<String, String>?
) {

    class Builder(private var type: AdFitPopupAd.Type) {

        private var testModeEnabled: Boolean = false
        private var testOptions: Map<String, String>? = null

        fun setPopupType(type: AdFitPopupAd.Type) = apply { this.type = type }

        fun setTestModeEnabled(enabled: Boolean) = apply { testModeEnabled = enabled }
        /**
         * Passing options, even null, also turns test mode on; a later setTestModeEnabled(false)
         * turns it off again but keeps the options.
         */
        fun setTestOptions(options: Map<String, String>?) = apply { testModeEnabled = true; testOptions = options }

        fun build() = AdFitPopupAdRequest(type, testModeEnabled, testOptions)
    }

    companion object {

        inline fun build(type: AdFitPopupAd.Type, block: Builder.() -> Unit = {}): AdFitPopupAdRequest {
            return Builder(type).apply(block).build()
        }
    }
}
