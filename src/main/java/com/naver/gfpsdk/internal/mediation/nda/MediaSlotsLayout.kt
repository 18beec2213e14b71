/*
 * A vertical layout that stacks a rounded-corner frame holding media above a row of slots. addView
 * routes each child: a slots view becomes a direct child with a top margin, and anything else goes
 * into the frame, where its aspect ratio is recorded. For a single-line horizontal slide grid with
 * items, onMeasure picks one width that the frame and the slot row share. With an exact height,
 * that width makes both fill the height together; every other case uses LinearLayout's
 * measurement.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.naver.ads.ui.NasFrameLayout
import com.naver.gfpsdk.internal.SlotsType
import com.naver.gfpsdk.internal.mediation.nda.slots.BaseSlotsView
import kotlin.math.min
import kotlin.math.round

internal class MediaSlotsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), ItemView, BlurContainer {

    companion object {
        const val CORNER_RADIUS = 16f
        const val DEFAULT_MARGIN = 10f
    }

    private val frame = NasFrameLayout(context).apply {
        cornerRadius = dpToPx(CORNER_RADIUS)
    }

    private var slots: BaseSlotsView? = null

    /**
     * Media width divided by height, used by onMeasure; it stays 1 until media is added.
     */
    private var aspectRatio = 1f
    private val slotMarginTop = dpToPx(DEFAULT_MARGIN)

    init {
        orientation = VERTICAL
        frame.layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER_HORIZONTAL }
        // MATCH_PARENT is passed here as the index, and -1 appends. This overload skips the
        // routing override below, so the frame stays the first direct child.
        addView(frame, LayoutParams.MATCH_PARENT)
    }

    /**
     * Only this single-argument overload is routed; other addView overloads go straight to
     * LinearLayout.
     */
    override fun addView(child: View) {
        if (child is BaseSlotsView) {
            val params =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.CENTER_HORIZONTAL
            params.setMargins(
                params.leftMargin,
                slotMarginTop,
                params.rightMargin,
                params.bottomMargin
            )
            slots = child
            child.layoutParams = params
            super.addView(child)
        } else {
            // An image of 1200 by 600 gives 2.0; a video with a scale of 0 or less, or any other
            // view, gives 1.
            aspectRatio = when (child) {
                is ResourceImageView -> child.imageWidth.toFloat() / child.imageHeight.toFloat()
                is OutStreamVideoAdView -> if (child.scale > 0) child.scale else 1f
                else -> 1f
            }
            frame.addView(child)
        }
    }

    override fun removeView(child: View) {
        if (child is BaseSlotsView) {
            // The tracked slots reference is cleared only when this exact view is removed.
            if (child == slots) slots = null
            super.removeView(child)
        } else {
            frame.removeView(child)
        }
    }

    override fun onReady() {
    }

    override fun setBackgroundBlur(blurDrawable: Drawable) {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxWidth = MeasureSpec.getSize(widthMeasureSpec)

        val heightMeasureSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightMeasureSpecSize = MeasureSpec.getSize(heightMeasureSpec)

        val slots = slots
        val slotGrid = slots?.slotGrid

        // The custom measurement applies only to a one-line horizontal slide grid with at least
        // one item.
        if (slots != null &&
            slotGrid != null &&
            slotGrid.slotsType == SlotsType.SLIDE_HORIZONTAL_ONE_LINE &&
            slotGrid.itemCount > 0
        ) {
            val option = slotGrid.itemCount

            val recyclerView = slots.recyclerView

            val recyclerViewPaddingLeft = recyclerView.paddingLeft
            val recyclerViewPaddingRight = recyclerView.paddingRight
            val hComponentFrame = recyclerViewPaddingLeft + recyclerViewPaddingRight
            val recyclerViewPaddingVertical = recyclerView.paddingTop + recyclerView.paddingBottom

            // The first slot's aspect ratio stands for every slot.
            val slotRatio = slotGrid.aspectRatioAt(0)

            // With more than three items, 3.5 slots show and three gaps count; otherwise three
            // slots and two gaps.
            val dx = if (option > 3) {
                slotGrid.horizontalSpacing * 3f
            } else {
                slotGrid.horizontalSpacing * 2f
            }

            // Number of slots visible in the single row
            val visibleSlots = if (option > 3) 3.5f else 3f

            val dxOffset = if (option > 3) {
                recyclerViewPaddingLeft
            } else {
                hComponentFrame
            }

            // With an exact height, pick the width at which the media frame and the slot row fill it
            val preferWidth = if (heightMeasureSpecSize > 1 &&
                heightMeasureSpecMode == MeasureSpec.EXACTLY
            ) {
                // Solves for a width W such that H minus margin minus padding equals (W - hPad) /
                // a + (W - dxOffset - dx) / (v * s). For example, 500 px height, 10 px margin, no
                // padding or spacing, a = 2, s = 1, three items: W = 490*2*3/5 = 588, video 294,
                // slots 196.
                val availableHeight =
                    (heightMeasureSpecSize - slotMarginTop - recyclerViewPaddingVertical).toFloat()
                ((dx * aspectRatio + (dxOffset * aspectRatio + (hComponentFrame * visibleSlots * slotRatio +
                        availableHeight * aspectRatio * visibleSlots * slotRatio))) /
                        (visibleSlots * slotRatio + aspectRatio)).toInt()
            } else {
                // Without an exact height, the full offered width is used.
                maxWidth
            }

            // The result never exceeds the width the parent offered.
            maxWidth = min(preferWidth, maxWidth)

            (frame.layoutParams as LayoutParams).setMargins(
                recyclerViewPaddingLeft,
                (frame.layoutParams as LayoutParams).topMargin,
                recyclerViewPaddingRight,
                (frame.layoutParams as LayoutParams).bottomMargin
            )
            // The frame gets side margins equal to the row's horizontal padding, so its width
            // leaves that padding out.
            val videoFinalWidth = maxWidth - hComponentFrame
            val videoFinalHeight = (videoFinalWidth / aspectRatio)
            measureExactly(frame, videoFinalWidth, videoFinalHeight.toInt())

            val slotsFinalWidth = maxWidth
            // Width left after the offset and gaps is split across the visible slots, turned into
            // height by the slot ratio, then vertical padding is added.
            val slotsFinalHeight =
                round((maxWidth - dxOffset - dx) / visibleSlots / slotRatio) + recyclerViewPaddingVertical
            measureExactly(slots, slotsFinalWidth, slotsFinalHeight.toInt())

            // The total is the frame height plus the slot margin plus the slot row height.
            setMeasuredDimension(
                maxWidth, (slotsFinalHeight + slotMarginTop + videoFinalHeight).toInt()
            )

        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
