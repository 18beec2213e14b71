/*
 * Builds BoringLayouts and checks whether text can use one, but reports right-to-left text as not
 * boring. It does this by returning null metrics whenever the given direction heuristic finds the
 * text RTL.
 */
package unnamed

import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

/**
 * RTL 텍스트는 boring으로 취급하지 않도록 TextDirectionHeuristic을 사용
 * */
object BoringLayoutUtil {
    /**
     * Passes every argument unchanged to the BoringLayout constructor. With no ellipsize given, no
     * truncation is asked for, and the ellipsized width defaults to the layout width.
     */
    @JvmStatic
    fun create(
        sequence: CharSequence,
        paint: TextPaint,
        width: Int,
        alignment: Layout.Alignment,
        spacingMult: Float,
        spacingAdd: Float,
        metrics: BoringLayout.Metrics,
        includePad: Boolean,
        ellipsize: TextUtils.TruncateAt? = null,
        ellipsizedWidth: Int = width,
    ): BoringLayout =
        BoringLayout(sequence, paint, width, alignment, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth)

    @JvmStatic
    fun isBoring(
        sequence: CharSequence,
        paint: TextPaint,
        textDirectionHeuristic: TextDirectionHeuristic,
    ): BoringLayout.Metrics? =
        when {
            // The heuristic checks the whole sequence, from 0 to its length. A null result tells
            // the caller the same thing as BoringLayout.isBoring returning null.
            textDirectionHeuristic.isRtl(sequence, 0, sequence.length) -> null
            else -> BoringLayout.isBoring(sequence, paint, null)
        }
}
