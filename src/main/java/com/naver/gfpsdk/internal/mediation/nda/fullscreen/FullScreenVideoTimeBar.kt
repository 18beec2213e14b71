/*
 * Draws a thin horizontal progress bar for a full-screen video ad, with played, buffered and
 * unplayed segments and an optional circular marker at a set time. update stores the duration,
 * current and buffered millis from a progress value and calls updateProgressRects, which turns
 * them into pixel rectangles inside bounds and invalidates. onLayout recomputes bounds and the
 * same rectangles on every layout pass. onDraw paints the segments from those rectangles and reads
 * the millis values only for the empty state and the marker.
 */
package com.naver.gfpsdk.internal.mediation.nda.fullscreen

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.naver.ads.video.VideoAdState
import com.naver.gfpsdk.mediation.nda.R
import unnamed.AdProgress
import androidx.core.content.ContextCompat
import unnamed.VideoAdStateUpdater
import unnamed.dpToPixels

internal class FullScreenVideoTimeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), VideoAdStateUpdater {

    /**
     * bounds is the whole bar area set in onLayout; the two other rects copy it and only their
     * right edges move with progress.
     */
    private val bounds = RectF()
    private val playedBounds = RectF()
    private val bufferedBounds = RectF()

    private val playedPaint = Paint()
    private val bufferedPaint = Paint()
    private val unplayedPaint = Paint()

    private val barHeightPx: Int

    private var durationMillis: Long = 0
    private var currentMillis: Long = 0
    private var bufferedMillis: Long = 0
    private var thumbTimeMillis: Long = 0

    init {
        playedPaint.color = ContextCompat.getColor(
            context, R.color.gfp__ad__fullscreen_video_time_bar_playing
        )
        bufferedPaint.color = ContextCompat.getColor(
            context, R.color.gfp__ad__fullscreen_video_time_bar_buff
        )
        unplayedPaint.color = ContextCompat.getColor(
            context, R.color.gfp__ad__fullscreen_video_time_bar_def
        )
        barHeightPx = dpToPixels(context, BAR_HEIGHT_DP)

        setPadding(
            0, dpToPixels(context, VERTICAL_PADDING_DP),
            0, dpToPixels(context, VERTICAL_PADDING_DP)
        )
    }

    /**
     * Only stores the value and does not invalidate, so the marker moves at the next redraw, such
     * as after the next update call.
     */
    fun setThumbTimeMillis(rewardGrant: Long) {
        this.thumbTimeMillis = rewardGrant
    }

    /**
     * Both widths scale the bounds width by a fraction of the duration and are capped at
     * bounds.right. With a 200 px bar, duration 10000, buffered 5000 and current 2500, buffered
     * ends 100 px and played ends 50 px past bounds.left. The buffered width is truncated to whole
     * pixels and the played width is not.
     */
    private fun updateProgressRects() {
        bufferedBounds.set(bounds)
        playedBounds.set(bounds)
        if (durationMillis > 0) {
            val bufferedWidth =
                (bounds.width() * bufferedMillis / durationMillis).toInt()
            bufferedBounds.right =
                (bounds.left + bufferedWidth).coerceAtMost(bounds.right)
            val playedWidth = bounds.width() * currentMillis / durationMillis
            playedBounds.right =
                (bounds.left + playedWidth).coerceAtMost(bounds.right)
        } else {
            bufferedBounds.right = bounds.left
            playedBounds.right = bounds.left
        }
        invalidate()
    }

    private fun drawBar(canvas: Canvas) {
        val barBounds = RectF(bounds)
        // The painted strip is centered on bounds and is as tall as bounds minus the vertical
        // padding, so it is thinner than bounds.
        barBounds.top = barBounds.centerY() - (bounds.height() - paddingTop - paddingBottom) / 2
        barBounds.bottom = barBounds.top + (bounds.height() - paddingTop - paddingBottom)

        // bar is empty if duration is unknown
        if (durationMillis <= 0) {
            // This empty state fills the full bounds height rather than the thinner strip.
            canvas.drawRect(
                bounds.left,
                bounds.top,
                bounds.right,
                bounds.bottom,
                unplayedPaint
            )
            return
        }
        // Segments are painted back to front with no overlap: unplayed from the further of the
        // buffered and played edges, then buffered past the played edge, then played from the
        // start.
        val (unplayedStartX, unplayedEndX) =
            bounds.left.coerceAtLeast(bufferedBounds.right).coerceAtLeast(playedBounds.right) to bounds.right
        if (unplayedStartX < unplayedEndX) {
            canvas.drawRect(unplayedStartX, barBounds.top, unplayedEndX, barBounds.bottom, unplayedPaint)
        }
        val (bufferedStartX, bufferedEndX) =
            bufferedBounds.left.coerceAtLeast(playedBounds.right) to bufferedBounds.right
        if (bufferedBounds.right > bufferedStartX) {
            canvas.drawRect(bufferedStartX, barBounds.top, bufferedEndX, barBounds.bottom, bufferedPaint)
        }

        val (playedStartX, playedEndX) = playedBounds.left to playedBounds.right
        if (playedBounds.width() > 0) {
            canvas.drawRect(playedStartX, barBounds.top, playedEndX, barBounds.bottom, playedPaint)
        }
    }

    private fun drawThumb(canvas: Canvas) {
        // No marker when the duration is unknown, when no marker time is set, or when the marker
        // sits exactly at the end.
        if (durationMillis <= 0 || thumbTimeMillis <= 0 || durationMillis == thumbTimeMillis) {
            return
        }
        // x is the bounds width times the fraction of duration, so a marker at 5000 of 10000 ms on
        // a 200 px bar gives x = 100.
        canvas.drawCircle(
            bounds.width() * (thumbTimeMillis.toFloat() / durationMillis),
            bounds.centerY(),
            (bounds.height() - bounds.centerY()),
            playedPaint
        )
    }

    override fun onDraw(canvas: Canvas) {
        val saveCount = canvas.save()
        try {
            drawBar(canvas)
            drawThumb(canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // bounds is barHeightPx tall, vertically centered and inset by the horizontal padding; the
        // vertical padding from init is applied only in drawBar.
        val barTop = (bottom - top - barHeightPx) / 2f
        val barStart = paddingLeft.toFloat()
        val barEnd = right - left - paddingRight.toFloat()
        bounds[barStart, barTop, barEnd] = barTop + barHeightPx
        updateProgressRects()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMeasureMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // UNSPECIFIED takes the bar height, EXACTLY the given size, and AT_MOST the bar height
        // capped by the limit; the width always takes the spec size.
        val height = when (heightMeasureMode) {
            MeasureSpec.UNSPECIFIED -> barHeightPx
            MeasureSpec.EXACTLY -> heightSize
            else -> barHeightPx.coerceAtMost(heightSize)
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }

    override fun update(state: VideoAdState, progressUpdate: AdProgress, muted: Boolean) {
        // NOT_READY zeroes all three times, which makes the bar draw in its empty state.
        if (progressUpdate == AdProgress.NOT_READY) {
            durationMillis = 0
            currentMillis = 0
            bufferedMillis = 0
        } else {
            durationMillis = progressUpdate.durationTimeMillis
            currentMillis = progressUpdate.currentTimeMillis
            bufferedMillis = progressUpdate.bufferedTimeMillis
        }
        updateProgressRects()
    }

    private companion object {
        const val BAR_HEIGHT_DP = 5f
        const val VERTICAL_PADDING_DP = 2f
    }
}
