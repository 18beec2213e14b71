/*
 * Picks a background color from the style: the default bgColor2, replaced by the dark bgColor2
 * only when the theme resolves to dark mode and that dark value exists. Any exception along the
 * way, such as a parse failure, yields null.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import com.naver.gfpsdk.internal.Style
import unnamed.AdStyleOption
import unnamed.GfpThemeSpec
import unnamed.ThemeUtils
import unnamed.parseRGBAColor

internal class BackgroundColorProvider(
    private val theme: GfpThemeSpec?,
    private val style: Style?
) : AdStyleOption {
    override fun getBackgroundColor(context: Context): Int? {
        return runCatching {
            var color = style?.defaultStyleValue?.bgColor2?.let { parseRGBAColor(it) }
            if (theme?.resolvedTheme?.let { ThemeUtils.isDarkMode(it, context) } == true) {
                style?.darkStyleValue?.bgColor2?.let { color = parseRGBAColor(it) }
            }
            color
        }.getOrNull()
    }
}
