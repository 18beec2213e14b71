/*
 * Immutable settings for rendering a media extension: a resolved theme, optional rich-media
 * options, a max-height provider that defaults to unlimited, an extended bottom background height,
 * an optional background view factory and free-form localExtras.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.view.View
import com.naver.gfpsdk.NativeSimpleAdOptions
import com.naver.gfpsdk.ResolvedTheme
import unnamed.MaxHeightProvider

data class MediaExtensionRenderingOptions(
    val resolvedTheme: ResolvedTheme,
    val richMediaRenderingOptions: RichMediaRenderingOptions? = null,
    val maxHeightProvider: MaxHeightProvider = NativeSimpleAdOptions.UNLIMITED_MAX_HEIGHT_PROVIDER,
    val extendedBottomBackgroundHeight: Int,
    val internalBackgroundViewProvider: (() -> View?)? = null,
    val localExtras: Map<String, Any> = emptyMap(),
) {
    companion object {
        const val useBottomGradientKey = "useBottomGradient"
        const val specialDAGradientHeightKey = "specialDAGradientHeight"
    }
}
