/*
 * Pairs the native ad options with a map of NativeTemplateAdView factories keyed by string. It is
 * built through a Builder, or copied into one with buildUpon(). @JvmOverloads gives Java callers
 * constructors taking none, one or both arguments.
 */
package com.naver.gfpsdk

import com.naver.gfpsdk.mediation.NativeTemplateAdView

/**
 * Data-class equality compares nativeAdOptions by identity, since GfpNativeAdOptions does not
 * override equals. Two instances created with the default arguments are therefore unequal.
 */
data class GfpNativeTemplateOptions @JvmOverloads constructor(
    val nativeAdOptions: GfpNativeAdOptions = GfpNativeAdOptions.Builder().build(),
    val nativeTemplateAdViewFactories: Map<String, NativeTemplateAdView.Factory> = mapOf()
) {
    fun buildUpon() = Builder(this)

    /** Builder for [GfpNativeTemplateOptions]. */
    class Builder {
        constructor()
        constructor(options: GfpNativeTemplateOptions) {
            nativeAdOptions = options.nativeAdOptions
            // Copied into a new mutable map, so adding factories here leaves the source options'
            // map unchanged.
            nativeTemplateAdViewFactories =
                options.nativeTemplateAdViewFactories.toMutableMap()
        }

        private var nativeAdOptions: GfpNativeAdOptions = GfpNativeAdOptions.Builder().build()
        private var nativeTemplateAdViewFactories: MutableMap<String, NativeTemplateAdView.Factory> =
            mutableMapOf()

        fun addNativeTemplateAdViewFactory(
            key: String,
            factory: NativeTemplateAdView.Factory
        ): Builder {
            // A repeated key replaces the earlier factory.
            nativeTemplateAdViewFactories[key] = factory
            return this
        }

        fun setNativeAdOptions(nativeAdOptions: GfpNativeAdOptions): Builder {
            this.nativeAdOptions = nativeAdOptions
            return this
        }

        fun build(): GfpNativeTemplateOptions {
            return GfpNativeTemplateOptions(
                nativeAdOptions = nativeAdOptions,
                nativeTemplateAdViewFactories = nativeTemplateAdViewFactories,
            )
        }
    }

    companion object {
        const val DEFAULT_VISUAL_KEY = "default_visual_key"
    }
}
