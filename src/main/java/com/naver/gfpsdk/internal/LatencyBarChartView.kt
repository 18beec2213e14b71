/*
 * Debugger view that draws a horizontal bar chart of latency per adapter inside an inflated
 * container. setBars clears the container and adds one row per entry. Each row holds a name label,
 * a bar scaled against the largest latency in the list, and a millisecond text. Because a track's
 * width is unknown until layout, each bar starts at a minimum width and is resized in a posted
 * callback.
 */
package com.naver.gfpsdk.internal

import com.naver.gfpsdk.R
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.naver.ads.ui.NasFrameLayout
import unnamed.ItemView

internal class LatencyBarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : NasFrameLayout(context, attrs), ItemView {
    /**
     * Lazy, so the lookup runs on first use, after init has inflated the layout that contains this
     * id.
     */
    private val chartContainer: LinearLayout by lazy { findViewById(R.id.gfp__ad__debugger_latency_bar_chart_container) }

    data class LatencyBarData(
        val adapterName: String,
        val latencyMillis: Long,
        val isError: Boolean,
        val isLast: Boolean,
    )

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        /**
         * attachToRoot is true, so the inflated views are added directly under this frame.
         */
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__debugger_ad_logs_item_latency_bar_chart, this, true)
    }

    /**
     * Replaces any previous rows; an empty list leaves the chart blank.
     */
    fun setBars(bars: List<LatencyBarData>) {
        chartContainer.removeAllViews()
        if (bars.isEmpty()) return

        // The longest latency is the full-width reference. It is floored at 1 so ratios stay
        // finite when every latency is 0. For example, latencies 50 and 200 give maxLatency 200
        // and ratios 0.25 and 1.0.
        val maxLatency = bars.maxOfOrNull(LatencyBarData::latencyMillis)?.coerceAtLeast(1L) ?: 1L

        bars.forEach { barData ->
            chartContainer.addView(createBarRow(barData, maxLatency))
        }
    }

    /**
     * Builds one row: a fixed-width name label, a weighted track holding the bar, and a
     * fixed-width latency text, all centered vertically.
     */
    private fun createBarRow(data: LatencyBarData, maxLatency: Long): View {
        val rowHeightDp = dpToPixelsAsInt(ROW_HEIGHT_DP)
        val labelWidthDp = dpToPixelsAsInt(MAX_BAR_WIDTH_DP)
        val barHeightDp = dpToPixelsAsInt(LABEL_TEXT_SIZE_DP)
        val barCornerRadius = dpToPixelsAsFloat(8f)
        val latencyLabelWidthDp = dpToPixelsAsInt(LATENCY_LABEL_WIDTH_DP)
        val barHorizontalMarginDp = dpToPixelsAsInt(BAR_SPACING_DP)
        val barWidthDp = dpToPixelsAsInt(BAR_WIDTH_DP)
        val colorOnSurface = getColorCompat(R.color.gfp__ad__debugger_color_on_surface)
        val colorOnSurfaceVariant = getColorCompat(R.color.gfp__ad__debugger_color_on_surface_variant)
        // isError is checked first, so an erroring entry that is also last is drawn in the error
        // color.
        val barColor = when {
            data.isError -> getColorCompat(R.color.gfp__ad__debugger_color_error)
            data.isLast -> getColorCompat(R.color.gfp__ad__debugger_color_pass)
            else -> getColorCompat(R.color.gfp__ad__debugger_color_text_gray)
        }

        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeightDp)
            gravity = Gravity.CENTER_VERTICAL
        }

        val label = TextView(context).apply {
            text = data.adapterName
            setTextColor(colorOnSurface)
            textSize = LABEL_TEXT_SIZE_SP
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            layoutParams = LinearLayout.LayoutParams(labelWidthDp, LinearLayout.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER_VERTICAL
        }

        val trackLayout = LinearLayout(context).apply {
            // Width 0 with weight 1 lets the track take whatever width the label and latency text
            // leave over.
            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f).apply {
                marginStart = barHorizontalMarginDp
                marginEnd = barHorizontalMarginDp
            }
            gravity = Gravity.CENTER_VERTICAL
        }

        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = barCornerRadius
            setColor(barColor)
        }

        // The bar starts at barWidthDp wide until the posted update resizes it.
        val barView = View(context).apply {
            this.background = drawable
            layoutParams = LinearLayout.LayoutParams(barWidthDp, barHeightDp)
        }

        // The bar's share of the track, 0 to 1 for latencies between 0 and maxLatency.
        val widthRatio = data.latencyMillis.toFloat() / maxLatency
        // The track width is only known once it has been laid out
        trackLayout.post {
            updateBarWidth(trackLayout, widthRatio, barWidthDp, barView, barHeightDp)
        }
        trackLayout.addView(barView)

        val latencyText = TextView(context).apply {
            // The raw millisecond count is formatted through a string resource.
            text = context.getString(R.string.gfp__ad__debugger_latency_ms_format, data.latencyMillis)
            setTextColor(colorOnSurfaceVariant)
            textSize = TEXT_SIZE_SP
            maxLines = 1
            layoutParams = LinearLayout.LayoutParams(latencyLabelWidthDp, LinearLayout.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }

        row.apply {
            addView(label)
            addView(trackLayout)
            addView(latencyText)
        }

        return row
    }

    companion object {
        private const val ROW_HEIGHT_DP = 40f
        private const val MAX_BAR_WIDTH_DP = 100f
        private const val LABEL_TEXT_SIZE_DP = 14f
        private const val BAR_MARGIN_DP = 8f
        private const val LATENCY_LABEL_WIDTH_DP = 60f
        private const val BAR_SPACING_DP = 6f
        private const val BAR_WIDTH_DP = 4f
        private const val TEXT_SIZE_SP = 12f
        private const val LABEL_TEXT_SIZE_SP = 12f

        /**
         * Scales the laid-out track width by the ratio but keeps at least minBarWidth, so short
         * latencies stay visible. For example, a 300 px track with ratio 0.25 gives 75 px, and
         * ratio 0 gives the minimum. Assigning new layout params makes the bar lay out again at
         * that size.
         */
        private fun updateBarWidth(
            trackLayout: LinearLayout,
            widthRatio: Float,
            minBarWidth: Int,
            barView: View,
            barHeight: Int,
        ) {
            val trackWidth = trackLayout.width
            val totalBarWidth = (trackWidth * widthRatio).toInt().coerceAtLeast(minBarWidth)
            barView.layoutParams = LinearLayout.LayoutParams(totalBarWidth, barHeight)
        }
    }
}
