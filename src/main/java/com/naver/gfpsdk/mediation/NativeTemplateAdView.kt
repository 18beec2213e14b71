/*
 * Defines what a template view implements. A Factory creates it, bind fills it with assets, and
 * onUserShowInterestChanged receives visibility-interest changes. The interest hook does nothing
 * by default.
 */
package com.naver.gfpsdk.mediation

import android.content.Context
import com.naver.gfpsdk.GfpNativeAdView
import unnamed.NativeMediaData

/**
 * Base interface for rendering the ad content of a particular native template.
 */
interface NativeTemplateAdView {
    interface Factory {
        fun create(context: Context): NativeTemplateAdView
    }

    fun bind(
        nativeAdView: GfpNativeAdView,
        nativeAssetProvider: NativeAssetProvider,
        renderingOptions: RenderingOptions,
    )

    fun onUserShowInterestChanged(
        showInterest: Boolean,
        nativeAssetProvider: NativeAssetProvider,
        renderingOptions: RenderingOptions,
    ) {
    }

    /**
     * NativeTemplateApi builds one instance per trackView and passes the same one to bind and to
     * every later interest callback.
     */
    data class RenderingOptions(
        val visualKey: String?,
        val mediaData: NativeMediaData,
        val isDarkMode: Boolean,
    )
}
