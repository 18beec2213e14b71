/*
 * Turns label data into the text option used for rendering. When both a theme and a style are set,
 * the result is a styled label; otherwise it is a plain default label that uses only the text.
 */
package com.naver.gfpsdk.internal.mediation.nda

import com.naver.gfpsdk.internal.DefaultLabelOption
import com.naver.gfpsdk.internal.NativeComponent
import com.naver.gfpsdk.internal.NativeData
import unnamed.ExtraTextOption
import unnamed.GfpThemeSpec

/**
 * Label text with an optional link, theme and style.
 */
data class LabelResource(
    override val key: String,
    override val link: NativeData.Link?,
    val text: String,
    val theme: GfpThemeSpec? = null,
    val style: NativeComponent.NativeLabelStyle? = null
) : AdInfoProvider {

    fun createContent(): ExtraTextOption {
        val myTheme = theme
        val myStyle = style
        // Both values must be non-null. With a theme but no style, or a style but no theme, the
        // result falls back to DefaultLabelOption.
        val content = if (myTheme != null && myStyle != null) {
            StyledLabelOption(text, myTheme, myStyle)
        } else {
            DefaultLabelOption(text)
        }
        return content
    }
}
