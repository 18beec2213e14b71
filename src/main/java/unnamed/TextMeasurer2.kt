/*
 * Builds Android StaticLayouts to predict how text wraps, and derives line counts or per-line text
 * from them. The layout settings come either from a TextView or from a prepared
 * TextMeasurementParams. The TextView path first captures the view's paint, alignment, content
 * width and spacing and break settings into params. Both paths then meet in createStaticLayout.
 */
package unnamed

import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.widget.TextView

object TextMeasurer2 {
    fun getTextLineCount(view: TextView, text: CharSequence? = null): Int {
        return getStaticLayout(view, text).lineCount
    }

    fun getStaticLayout(view: TextView, text: CharSequence? = null): StaticLayout {
        // Null text falls back to the view's displayed text, so other text can be measured under
        // the same settings.
        val text = text ?: view.text
        return createStaticLayout(
            text = text,
            measurementParams = view.toTextMeasurementParams(),
        )
    }

    fun TextView.toTextMeasurementParams(): TextMeasurementParams {
        val sdkInt = Build.VERSION.SDK_INT
        // Before the view is laid out its layout is null, so a default TextPaint and normal
        // alignment stand in. Width subtracts compound padding, e.g. 300 minus 16 and 16 gives
        // 268. The direction heuristic is read only on API 29 and above.
        return TextMeasurementParams(
            textPaint = layout?.paint ?: TextPaint(),
            alignment = layout?.alignment ?: Layout.Alignment.ALIGN_NORMAL,
            width = width - compoundPaddingLeft - compoundPaddingRight,
            lineSpacingExtra = lineSpacingExtra,
            lineSpacingMultiplier = lineSpacingMultiplier,
            includeFontPadding = includeFontPadding,
            breakStrategy = breakStrategy,
            hyphenationFrequency = hyphenationFrequency,
            justificationMode = justificationMode,
            useFallbackLineSpacing = isFallbackLineSpacing,
            textDirectionHeuristic = if (sdkInt >= 29) textDirectionHeuristic else null,
        )
    }

    fun createStaticLayout(
        text: CharSequence,
        measurementParams: TextMeasurementParams
    ): StaticLayout {
        val sdkInt = Build.VERSION.SDK_INT
        val layoutBuilder = StaticLayout.Builder
            .obtain(text, 0, text.length, measurementParams.textPaint, measurementParams.width)
            .setAlignment(measurementParams.alignment)
            .setLineSpacing(measurementParams.lineSpacingExtra, measurementParams.lineSpacingMultiplier)
            .setIncludePad(measurementParams.includeFontPadding)
            .setBreakStrategy(measurementParams.breakStrategy)
            .setHyphenationFrequency(measurementParams.hyphenationFrequency)
        layoutBuilder.setJustificationMode(measurementParams.justificationMode)
        layoutBuilder.setUseLineSpacingFromFallbacks(measurementParams.useFallbackLineSpacing)
        val textDirectionHeuristic = measurementParams.textDirectionHeuristic
        // Without both conditions the builder keeps its default text direction.
        if (sdkInt >= 29 && textDirectionHeuristic != null) {
            layoutBuilder.setTextDirection(textDirectionHeuristic)
        }
        return layoutBuilder.build()
    }

    fun getTextLines(view: TextView, text: CharSequence? = null): List<CharSequence> {
        return getStaticLayout(view, text).run { toLines() }
    }

    fun getTextLineCount(measurementParams: TextMeasurementParams, text: CharSequence): Int {
        return getStaticLayout(measurementParams, text).lineCount
    }

    fun getTextLines(measurementParams: TextMeasurementParams, text: CharSequence): List<CharSequence> {
        return getStaticLayout(measurementParams, text).run { toLines() }
    }

    fun getStaticLayout(
        measurementParams: TextMeasurementParams,
        text: CharSequence
    ): StaticLayout {
        return createStaticLayout(
            text = text,
            measurementParams = measurementParams,
        )
    }

    fun StaticLayout.toLines(): List<CharSequence> {
        // Each line is sliced from the layout's text by its start and end offsets, so trailing
        // spaces and newline characters stay in the line.
        return (0 until this.lineCount).map { i: Int ->
            text.subSequence(getLineStart(i), getLineEnd(i))
        }
    }
}
