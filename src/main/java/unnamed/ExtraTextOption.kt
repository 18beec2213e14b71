/*
 * Styling of an ad's extra text. Each color, the label span list and the bold flag come as a plain
 * value and a dark-theme value, and each getter that takes a Context returns one value.
 */
package unnamed

import android.content.Context
import com.naver.gfpsdk.internal.NativeComponent.NativeLabelSpan

interface ExtraTextOption {
    val text: String

    val textColor: Int?

    val textColorInDarkTheme: Int?

    val bgColor: Int?

    val bgColorInDarkTheme: Int?

    val borderColor: Int?

    val borderColorInDarkTheme: Int?

    val highlightedBgColor: Int?

    val highlightedBgColorInDarkTheme: Int?

    val labelSpans: List<NativeLabelSpan>?

    val labelSpansInDarkTheme: List<NativeLabelSpan>?

    val isBold: Boolean

    val isBoldInDarkTheme: Boolean

    /**
     * Unlike the two non-null bold properties, isBold(context) returns a nullable Boolean.
     */
    fun getTextColor(context: Context): Int?

    fun getBgColor(context: Context): Int?

    fun getBorderColor(context: Context): Int?

    fun getHighlightedBgColor(context: Context): Int?

    fun getLabelSpans(context: Context): List<NativeLabelSpan>?

    fun isBold(context: Context): Boolean?
}
