/*
 * Holds the NDA-specific options: a deprecated theme and a cache size, in megabytes, for
 * out-stream video. Builder fills in defaults for any value that is not set. The static instance
 * looks up the options registered for NDA in the SDK properties.
 */
package com.naver.gfpsdk.mediation

import com.naver.gfpsdk.ResolvedTheme
import unnamed.GfpThemeSpec
import unnamed.SdkState

class NdaProviderOptions(
    /**
     * @see com.naver.gfpsdk.ResolvedTheme
     * @see com.naver.gfpsdk.GfpSdk.getSdkProperties
     */
    @Deprecated(
        "Use GfpSdk.getSdkProperties().theme instead",
        ReplaceWith("GfpSdk.getSdkProperties().theme")
    )
    val theme: GfpThemeSpec,
    val outStreamVideoCacheSizeMb: Int
) : GfpProviderOptions {
    override val providerType: ProviderType = ProviderType.NDA

    class Builder {
        /**
         * LIGHT is the theme used when setTheme is never called.
         */
        private var theme: GfpThemeSpec = ResolvedTheme.LIGHT
        /**
         * -1 is kept when setOutStreamVideoCacheSizeMb is never called.
         */
        private var outStreamVideoCacheSizeMb = -1

        /**
         * @see com.naver.gfpsdk.ResolvedTheme
         * @see com.naver.gfpsdk.GfpSdk.getSdkProperties
         */
        @Deprecated(
            "Use GfpSdk.getSdkProperties().buildUpon().theme() instead",
            ReplaceWith("GfpSdk.getSdkProperties().buildUpon().theme()")
        )
        fun setTheme(theme: GfpThemeSpec): Builder {
            this.theme = theme
            return this
        }

        /**
         * Stores the value as given, since no range check is done here.
         */
        fun setOutStreamVideoCacheSizeMb(cacheSizeMb: Int): Builder {
            outStreamVideoCacheSizeMb = cacheSizeMb
            return this
        }

        fun build(): NdaProviderOptions {
            // Needed because the theme constructor parameter is itself marked deprecated.
            @Suppress("DEPRECATION")
            return NdaProviderOptions(theme, outStreamVideoCacheSizeMb)
        }
    }

    companion object {
        /**
         * The cast throws if the options found are not NdaProviderOptions, and a null result also
         * throws at the cast, because the target type is non-null.
         */
        @JvmStatic
        val instance: NdaProviderOptions
            get() = SdkState.getSdkProperties().findProviderOptions(ProviderType.NDA) as NdaProviderOptions
    }
}
