/*
 * Resolves a native label's text style for a light or dark theme from a NativeLabelStyle. Each
 * light value is read from style.default, and each dark value from style.dark, falling back to the
 * light one. The context getters choose between each pair by asking ThemeUtils whether the
 * resolved theme is dark.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import com.naver.gfpsdk.internal.NativeComponent.NativeLabelSpan
import com.naver.gfpsdk.internal.NativeComponent.NativeLabelStyle
import unnamed.ThemeUtils
import unnamed.ExtraTextOption
import unnamed.GfpThemeSpec

/**
 * Label option whose dark theme values fall back to the default ones when unset.
 */
internal data class StyledLabelOption(
    override val text: String,
    internal val theme: GfpThemeSpec,
    internal val style: NativeLabelStyle,
) : ExtraTextOption {
    /**
     * A missing default style gives false here and null for every color and span list below.
     */
    override val isBold: Boolean =
        style.default?.isBold ?: false
    /**
     * Each dark property reads the light property declared above it, so the light one must stay
     * first in declaration order, or the fallback would read false or null.
     */
    override val isBoldInDarkTheme: Boolean =
        style.dark?.isBold ?: isBold

    override val textColor: Int? =
        style.default?.textColor
    /**
     * Example: a default textColor with a null dark textColor gives the default color in both
     * themes.
     */
    override val textColorInDarkTheme: Int? =
        style.dark?.textColor ?: textColor

    override val highlightedBgColor: Int? =
        style.default?.bgColor
    override val highlightedBgColorInDarkTheme: Int? =
        style.dark?.bgColor ?: highlightedBgColor

    override val bgColor: Int? =
        style.default?.defaultBgColor
    override val bgColorInDarkTheme: Int? =
        style.dark?.defaultBgColor ?: bgColor

    override val borderColor: Int? =
        style.default?.borderColor
    override val borderColorInDarkTheme: Int? =
        style.dark?.borderColor ?: borderColor

    override val labelSpans: List<NativeLabelSpan>? =
        style.default?.labelSpans
    override val labelSpansInDarkTheme: List<NativeLabelSpan>? =
        style.dark?.labelSpans ?: labelSpans

    override fun getBgColor(context: Context): Int? {
        // The dark check runs on every call, so a theme change is picked up without rebuilding the
        // option.
        return if (ThemeUtils.isDarkMode(theme.getResolvedTheme(), context)) {
            bgColorInDarkTheme
        } else {
            bgColor
        }
    }

    override fun getBorderColor(context: Context): Int? {
        return if (ThemeUtils.isDarkMode(theme.getResolvedTheme(), context)) {
            borderColorInDarkTheme
        } else {
            borderColor
        }
    }

    override fun getHighlightedBgColor(context: Context): Int? {
        return if (ThemeUtils.isDarkMode(theme.getResolvedTheme(), context)) {
            highlightedBgColorInDarkTheme
        } else {
            highlightedBgColor
        }
    }

    override fun getLabelSpans(context: Context): List<NativeLabelSpan>? {
        return if (ThemeUtils.isDarkMode(theme.getResolvedTheme(), context)) {
            labelSpansInDarkTheme
        } else {
            labelSpans
        }
    }

    override fun getTextColor(context: Context): Int? {
        return if (ThemeUtils.isDarkMode(theme.getResolvedTheme(), context)) {
            textColorInDarkTheme
        } else {
            textColor
        }
    }

    /**
     * Never returns null, though the signature allows it.
     */
    override fun isBold(context: Context): Boolean? {
        return if (ThemeUtils.isDarkMode(theme.getResolvedTheme(), context)) {
            isBoldInDarkTheme
        } else {
            isBold
        }
    }
}
