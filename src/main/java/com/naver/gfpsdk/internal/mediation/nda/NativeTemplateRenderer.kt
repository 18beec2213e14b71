/*
 * Builds a NativeAdRenderer3 for a native normal ad and its options; NativeTemplateAdRenderer adds
 * the result's view to the parent itself.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.view.ViewGroup
import com.naver.gfpsdk.GfpNativeAdOptions

internal interface NativeTemplateRenderer : LabelledItem {
    fun createTemplate(
        parent: ViewGroup,
        nativeAdOptions: GfpNativeAdOptions,
        nativeNormalAd: NativeNormalAd
    ): NativeAdRenderer3
}
