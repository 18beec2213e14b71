package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import com.naver.gfpsdk.internal.NativeData
import com.naver.gfpsdk.internal.Style
import com.naver.gfpsdk.internal.StyleRecord
import com.naver.gfpsdk.mediation.NativeAdResolveResult
import unnamed.BackgroundStyle
import unnamed.GfpThemeSpec
import unnamed.dpToPixels
import unnamed.isDarkMode

/**
 * Resolves the bottom background style of a native ad and the bottom padding, gradient height
 * and additional margin derived from it. Computed values are cached; [reset] clears them.
 */
internal class BottomBackgroundResolver(
    private val slotExtension: NativeData.Extension2?,
    private val theme: GfpThemeSpec,
    private val defaultStyle: BackgroundStyle? = null,
    private val darkStyle: BackgroundStyle? = null,
) {
    // Extended bottom background height (dp) last used and its pixel value.
    private var lastExtendedHeight: Float? = null
    private var cachedExtendedHeightPx: Int? = null

    private var cachedBottomMarginPx: Int? = null

    // Style record cached for the last dark mode state.
    private var lastDarkMode: Boolean? = null
    private var cachedStyleRecord: StyleRecord? = null

    private var cachedGradientHeightPx: Int? = null

    private var cachedAdditionalMarginPx: Int? = null

    /**
     * Clears the cached values so they are computed again. The bottom margin stays cached since
     * it does not depend on the styles.
     */
    fun reset() {
        // Clearing lastExtendedHeight together with its pixel value makes the next
        // getBottomPaddingPx convert the height again.
        lastExtendedHeight = null
        cachedExtendedHeightPx = null
        lastDarkMode = null
        cachedStyleRecord = null
        cachedGradientHeightPx = null
        cachedAdditionalMarginPx = null
    }

    /** Returns the dark style in dark mode when there is one, the default style otherwise. */
    fun getBackgroundStyle(isDarkMode: Boolean): BackgroundStyle? {
        if (isDarkMode) {
            val darkStyle = darkStyle
            if (darkStyle != null) return darkStyle
        }
        return defaultStyle
    }

    /**
     * Extended bottom background height in dp. In dark mode the dark style's height is used
     * only when it is positive.
     */
    fun getExtendedBottomHeight(isDarkMode: Boolean): Float {
        if (isDarkMode) {
            val darkStyle = darkStyle
            if (darkStyle != null && darkStyle.getExtendedBottomBackgroundHeight() > 0f) {
                return darkStyle.getExtendedBottomBackgroundHeight()
            }
        }
        return defaultStyle?.getExtendedBottomBackgroundHeight() ?: 0f
    }

    /**
     * Bottom padding in pixels: the extended bottom background height of the current theme plus,
     * if [isNeededBottomMargin], a fixed bottom margin.
     */
    fun getBottomPaddingPx(context: Context, isNeededBottomMargin: Boolean): Int {
        // Dark mode is read again on each call, so a theme switch picks the height of the other
        // style without a reset.
        val isDarkMode = theme.resolvedTheme.isDarkMode(context)
        val extendedHeight = getExtendedBottomHeight(isDarkMode)
        // The dp to pixel conversion is redone only when the height differs from the last one
        // used.
        if (lastExtendedHeight != extendedHeight || cachedExtendedHeightPx == null) {
            lastExtendedHeight = extendedHeight
            cachedExtendedHeightPx = context.dpToPixels(extendedHeight)
        }
        val marginPx = if (isNeededBottomMargin) {
            // The margin depends only on the constant and the display density, so it is computed
            // once and reset keeps it.
            cachedBottomMarginPx ?: context.dpToPixels(BOTTOM_MARGIN_DP).also {
                cachedBottomMarginPx = it
            }
        } else {
            0
        }
        return (cachedExtendedHeightPx ?: 0) + marginPx
    }

    /**
     * Style record of the background for the current theme. A style from the slot extension
     * takes precedence and is resolved as premium when [isRichMedia] is set.
     */
    fun getStyleRecord(context: Context, isRichMedia: Boolean = false): StyleRecord? {
        val isDarkMode = theme.resolvedTheme.isDarkMode(context)
        // The slot extension style is resolved on every call and never stored in
        // cachedStyleRecord.
        slotExtension?.styleRef?.let { styleRef ->
            val result = if (isRichMedia) NativeAdResolveResult.PREMIUM else NativeAdResolveResult.NOT_PREMIUM
            return Style.resolveStyleForResult(styleRef, context, theme, result)
        }
        // A null record is never cached, so a missing style is looked up again on each call.
        if (lastDarkMode != isDarkMode || cachedStyleRecord == null) {
            cachedStyleRecord = getBackgroundStyle(isDarkMode)?.toStyleRecord().also {
                lastDarkMode = isDarkMode
            }
        }
        return cachedStyleRecord
    }

    /** Height of the bottom gradient in pixels, taken from the default style. */
    fun getGradientHeightPx(context: Context): Int {
        // Cached on first use until reset; the dark style and the current theme do not affect it.
        cachedGradientHeightPx?.let { return it }
        val dp = defaultStyle?.getSpecialDAGradientHeight() ?: 0f
        return context.dpToPixels(dp).also { cachedGradientHeightPx = it }
    }

    /** Additional margin in pixels, taken from the default style. */
    fun getAdditionalMarginPx(context: Context): Int {
        cachedAdditionalMarginPx?.let { return it }
        val marginDp = defaultStyle?.getSpecialDAAdditionalMargin() ?: 0f
        return context.dpToPixels(marginDp).also { cachedAdditionalMarginPx = it }
    }

    /** Whether the background style of the current theme uses a bottom gradient. */
    fun hasBottomGradient(context: Context): Boolean {
        val isDarkMode = theme.resolvedTheme.isDarkMode(context)
        // With no style for the current theme this reports false.
        return getBackgroundStyle(isDarkMode)?.getUseBottomGradient() ?: false
    }

    private companion object {
        private const val BOTTOM_MARGIN_DP = 8f
    }
}
