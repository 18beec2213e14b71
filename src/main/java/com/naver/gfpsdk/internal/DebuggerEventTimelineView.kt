/*
 * Shows a vertical timeline of events inside an inflated layout. setEvents clears the container
 * and builds one horizontal row for each TimelineEvent, in list order. Each row has a fixed-width
 * column and a text column. The fixed-width column draws a connector line split into top and
 * bottom halves with a colored dot over them. The text column shows the event name and its time
 * text. The bottom half is hidden on an entry marked isLast, so the line stops at that dot.
 */
package com.naver.gfpsdk.internal

import com.naver.gfpsdk.R
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes

import com.naver.ads.ui.NasFrameLayout

import unnamed.ItemView

/** 이벤트 타임라인을 표시하는 View. */
internal class DebuggerEventTimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NasFrameLayout(
    context,
    attrs
), ItemView {

    /**
     * Resolved on first use, which happens in setEvents after init has inflated the layout holding
     * this id. Every row built by createEventRow is added here.
     */
    private val timelineContainer: LinearLayout by lazy {
        findViewById(R.id.gfp__ad__debugger_event_timeline_container)
    }

    init {
        // Full width, wrap height, so the view grows with the number of rows.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // attachToRoot is true, so the inflated content becomes a child of this view and
        // findViewById can reach the container.
        LayoutInflater.from(context)
            .inflate(R.layout.gfp__ad__debugger_ad_logs_item_event_timeline, this, true)
    }

    fun setEvents(events: List<TimelineEvent>) {
        // Clearing first makes each call a full replace. Calling twice with the same list still
        // shows each row once, and an empty list leaves the timeline blank.
        timelineContainer.removeAllViews()
        events.forEach { event ->
            timelineContainer.addView(createEventRow(event))
        }
    }

    /**
     * Converts every dp size and resolves every color on each call. Only the dot color depends on
     * the event. The connector lines and the time text share lineColor.
     */
    private fun createEventRow(event: TimelineEvent): View {
        // Each line half gets rowHeight / 2, so the halves meet at the row's center, where the dot
        // is centered. For example, a 168px row gives two 84px halves.
        val rowHeight = dpToPx(ROW_HEIGHT_DP)
        val textColumn = dpToPx(TEXT_COLUMN_DP)
        val lineWidth = dpToPx(LINE_WIDTH_DP)
        val dotMargin = dpToPx(DOT_MARGIN_DP)
        val iconMargin = dpToPx(ICON_MARGIN_DP)
        val lineColor = colorOf(R.color.gfp__ad__debugger_color_on_surface_variant)
        val titleColor = colorOf(R.color.gfp__ad__debugger_color_on_surface)
        val dotColor = colorOf(event.colorRes)

        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                rowHeight
            )
            gravity = Gravity.CENTER_VERTICAL

            // Timeline column
            addView(
                FrameLayout(context).apply {
                    // The column is DOT_MARGIN_DP (24dp) wide. The 2dp line halves and the 12dp
                    // dot are centered horizontally inside it.
                    layoutParams = LinearLayout.LayoutParams(dotMargin, rowHeight)

                    // Top line
                    addView(
                        View(context).apply {
                            layoutParams = FrameLayout.LayoutParams(lineWidth, rowHeight / 2).apply {
                                gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                            }
                            setBackgroundColor(lineColor)
                        }
                    )

                    // Bottom line
                    addView(
                        View(context).apply {
                            layoutParams = FrameLayout.LayoutParams(lineWidth, rowHeight / 2).apply {
                                gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                            }
                            setBackgroundColor(lineColor)
                            // INVISIBLE rather than GONE, so the final row keeps the same geometry
                            // while showing only the top half.
                            visibility = if (event.isLast) View.INVISIBLE else View.VISIBLE
                        }
                    )

                    // Circle
                    addView(
                        View(context).apply {
                            // A square of TEXT_COLUMN_DP (12dp) per side that the oval drawable
                            // renders as a circle. It is added after both line halves, so it draws
                            // on top of them.
                            layoutParams = FrameLayout.LayoutParams(textColumn, textColumn).apply {
                                gravity = Gravity.CENTER
                            }
                            background = GradientDrawable().apply {
                                shape = GradientDrawable.OVAL
                                setColor(dotColor)
                            }
                        }
                    )
                }
            )

            // Text column
            addView(
                LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    // Zero width with weight 1 gives the text column all the row width left after
                    // the timeline column.
                    layoutParams = LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f
                    ).apply {
                        setMarginStart(iconMargin)
                    }
                    gravity = Gravity.CENTER_VERTICAL

                    addView(
                        TextView(context).apply {
                            text = event.name
                            setTextColor(titleColor)
                            textSize = TITLE_TEXT_SP
                            maxLines = 1
                        }
                    )

                    addView(
                        TextView(context).apply {
                            text = event.timeText
                            // The time text uses the same color as the connector lines.
                            setTextColor(lineColor)
                            textSize = SUBTITLE_TEXT_SP
                            maxLines = 1
                        }
                    )
                }
            )
        }
    }

    /**
     * Data for one row. isLast is not derived from list position, so the caller must set it on the
     * final entry for the line to end there.
     */
    internal data class TimelineEvent(
        val name: String,
        val timeText: String,
        @ColorRes val colorRes: Int,
        val isLast: Boolean
    )

    /**
     * The dp values go through dpToPx for each row. The sp values are assigned straight to
     * TextView.textSize, which treats them as scaled pixels.
     */
    companion object {
        private const val ROW_HEIGHT_DP = 56f
        private const val TEXT_COLUMN_DP = 12f
        private const val LINE_WIDTH_DP = 2f
        private const val DOT_MARGIN_DP = 24f
        private const val ICON_MARGIN_DP = 16f
        private const val TITLE_TEXT_SP = 14f
        private const val SUBTITLE_TEXT_SP = 12f
    }
}
