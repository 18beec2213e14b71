/*
 * Seek bar drawn entirely in onDraw: a background track, a secondary fill, a progress fill,
 * coloured highlight markers and a thumb drawable, each placed as a fraction of max along a track
 * inset by half the thumb width. onTouchEvent maps each touch to a progress value and drives the
 * private start, move and end handlers, which set progress, toggle the pressed state, run the
 * thumb grow animation and notify the OnSeekListener. Touch mapping reuses the track rectangle
 * stored by the last onDraw.
 */
package com.kakao.tv.player.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.kakao.tv.player.R
import kotlin.math.max
import kotlin.math.min

class KTVSeekBar : View {

    companion object {
        /**
         * Kotlin reads hex literals above Int.MAX_VALUE as Long, hence toInt() on the first two;
         * the third already fits in Int.
         */
        const val DEFAULT_PROGRESS_COLOR = 0xFFFAE100.toInt()
        const val DEFAULT_SECONDARY_PROGRESS_COLOR = 0xB3FFFFFF.toInt()
        const val DEFAULT_NO_PROGRESS_COLOR = 0x66FFFFFF
        const val DEFAULT_MAX = 100
        const val DEFAULT_PROGRESS_HEIGHT = 10
    }

    /**
     * thumbOffset in each callback is half the thumb's intrinsic width, or 0 without a thumb.
     */
    interface OnSeekListener {
        fun onSeekStart(progress: Int, max: Int, thumbOffset: Int)

        fun onSeekEnd(progress: Int, max: Int, thumbOffset: Int)

        fun onSeekPositionChanged(progress: Int, max: Int, thumbOffset: Int)
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * This body runs after all property initializers, so the styled values override the defaults
     * declared below.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.KTVSeekBar, 0, 0).apply {
                progress = getInt(R.styleable.KTVSeekBar_ktv_progress, 0)
                secondaryProgress = getInt(R.styleable.KTVSeekBar_ktv_secondary_progress, 0)
                max = getInt(R.styleable.KTVSeekBar_ktv_max, DEFAULT_MAX)
                thumbDrawable = getDrawable(R.styleable.KTVSeekBar_ktv_thumb)
                // The default is used as raw pixels, not converted from dp.
                progressHeight = getDimensionPixelOffset(R.styleable.KTVSeekBar_ktv_progress_height, DEFAULT_PROGRESS_HEIGHT)
                noProgressPaint.color = getColor(R.styleable.KTVSeekBar_ktv_color_progress_background, DEFAULT_NO_PROGRESS_COLOR)
                progressPaint.color = getColor(R.styleable.KTVSeekBar_ktv_color_progress, DEFAULT_PROGRESS_COLOR)
                secondaryProgressPaint.color = getColor(R.styleable.KTVSeekBar_ktv_color_secondary_progress, DEFAULT_SECONDARY_PROGRESS_COLOR)

                recycle()
            }
        }

        noProgressPaint.strokeWidth = 0f
        progressPaint.strokeWidth = 0f
        secondaryProgressPaint.strokeWidth = 0f
        highlightPaint.strokeWidth = 0f

        // A 40 px wide thumb gives thumbOffset 20.
        thumbOffset = thumbDrawable?.run { intrinsicWidth / 2 } ?: 0

        // The animated value runs 0 to 1 over 200 ms, so thumbScale grows from 1.0 to 1.2; at 0.5
        // it is 1.1. start() on press and reverse() on release make the thumb grow and then shrink
        // back.
        seekAnimator.apply {
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                thumbScale = 1f + (it.animatedValue as Float) * 0.2f
                invalidate()
            }
        }
    }

    /**
     * Setters skip invalidate when the value is unchanged; values are used as given, without
     * clamping to max.
     */
    var progress = 0
        set(value) {
            if (field == value) {
                return
            }

            field = value
            invalidate()
        }

    var secondaryProgress = 0
        set(value) {
            if (field == value) {
                return
            }
            field = value
            invalidate()
        }

    var max = DEFAULT_MAX
        set(value) {
            if (field == value) {
                return
            }

            field = value
            invalidate()
        }

    private val noProgressPaint = Paint()
    private val progressPaint = Paint()
    private val secondaryProgressPaint = Paint()
    private val highlightPaint = Paint()

    private val noProgressRect = Rect()
    private val progressRect = Rect()
    private val secondaryProgressRect = Rect()
    private val highlightRect = Rect()
    private val thumbRect = Rect()

    private var thumbScale = 1f

    private var progressHeight = DEFAULT_PROGRESS_HEIGHT

    private val highlightList = mutableListOf<Highlight>()

    private var thumbDrawable: Drawable? = null
    private var thumbOffset = 0

    private var onSeekListener: OnSeekListener? = null

    /**
     * Progress derived from the latest touch; reset to 0 after a seek ends.
     */
    private var seekPosition = 0
    private var isSeeking = false

    private val seekAnimator = ValueAnimator.ofFloat(0f, 1f)

    /**
     * Reused buffer, so touch handling does not allocate an array per event.
     */
    private val locationOnScreen = IntArray(2)

    fun setOnSeekListener(onSeekListener: OnSeekListener) {
        this.onSeekListener = onSeekListener
    }

    /**
     * Commits the touch position, clears the pressed state so the thumb drawable shows its normal
     * state, then notifies with the final progress.
     */
    private fun onSeekEnd() {
        progress = seekPosition
        isSeeking = false

        isPressed = false
        updateDrawableState()

        seekAnimator.reverse()

        invalidate()
        onSeekListener?.onSeekEnd(progress, max, thumbOffset)

        seekPosition = 0
    }

    private fun onSeekPositionChanged() {
        progress = seekPosition
        invalidate()
        onSeekListener?.onSeekPositionChanged(progress, max, thumbOffset)
    }

    /**
     * Marks pressed before updating the thumb state so the drawable picks up its pressed
     * appearance.
     */
    private fun onSeekStart() {
        progress = seekPosition
        isSeeking = true

        isPressed = true
        updateDrawableState()

        seekAnimator.start()

        invalidate()
        onSeekListener?.onSeekStart(progress, max, thumbOffset)
    }

    /**
     * Uses raw screen X minus the view's screen position, then maps it onto the track and clamps
     * to 0..max. With track left 20, width 200 and max 100, an X of 120 gives 100 / 200 * 100 =
     * 50; an X of 10 clamps to 0.
     */
    private fun resolveRelativeSeekPosition(event: MotionEvent): Int {
        getLocationOnScreen(locationOnScreen)

        val x = event.rawX.toInt() - locationOnScreen[0]

        return max(0, min(((x - noProgressRect.left).toFloat() / noProgressRect.width() * max).toInt(), max))
    }

    /**
     * Float coordinates are truncated toward zero by toInt.
     */
    private fun setF(rect: Rect, left: Float, top: Float, right: Float, bottom: Float) {
        rect.set(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
    }

    private fun updateDrawableState() {
        thumbDrawable?.state = drawableState
    }

    /**
     * The track is inset by half the thumb width at each end so the thumb centre can reach both
     * ends. With width 300, padding 10 on each side and a 20 px thumb, the track runs from 20 over
     * 260 px, and progress 50 of 100 puts the thumb centre at 150.
     */
    override fun onDraw(canvas: Canvas) {
        if (canvas != null) {
            val thumbWidth = thumbDrawable?.intrinsicWidth?.toFloat() ?: 0f

            val thumbHalfWidth = thumbWidth / 2f

            val progressStart = paddingLeft + thumbHalfWidth
            val progressWidth = width - paddingLeft - paddingRight - thumbWidth

            val progressTop = (height / 2f) - (progressHeight / 2f)
            val progressBottom = (height / 2f) + (progressHeight / 2f)

            setF(noProgressRect, progressStart, progressTop, progressStart + progressWidth, progressBottom)

            canvas.drawRect(noProgressRect, noProgressPaint)

            setF(secondaryProgressRect, progressStart, progressTop, progressStart + progressWidth * secondaryProgress / max, progressBottom)

            canvas.drawRect(secondaryProgressRect, secondaryProgressPaint)

            val progressCenter = progressStart + progressWidth * progress / max

            // Scaling both sides around the centre keeps the enlarged thumb centred on its
            // position.
            val thumbDrawableHeight = (thumbDrawable?.intrinsicHeight ?: 0).toFloat() * thumbScale
            val thumbDrawableWidth = thumbWidth * thumbScale

            // While dragging, both the thumb and the progress fill follow the touch position.
            if (isSeeking) {
                val seekPositionCenter = progressStart + progressWidth * seekPosition / max
                setF(thumbRect, seekPositionCenter - thumbDrawableWidth / 2f, (height / 2f) - thumbDrawableHeight / 2f,
                        seekPositionCenter + thumbDrawableWidth / 2f, (height / 2f) + thumbDrawableHeight / 2f)

                setF(progressRect, progressStart, progressTop, seekPositionCenter, progressBottom)
            } else {
                setF(thumbRect, progressCenter - thumbDrawableWidth / 2f, (height / 2f) - thumbDrawableHeight / 2f,
                        progressCenter + thumbDrawableWidth / 2f, (height / 2f) + thumbDrawableHeight / 2f)

                setF(progressRect, progressStart, progressTop, progressCenter, progressBottom)
            }

            canvas.drawRect(progressRect, progressPaint)

            // Each highlight starts at its progress fraction and has a fixed pixel width; if it
            // would pass the track end it is shifted left by the overflow. With the track ending
            // at 280, start 270 and width 20, overflow is 10 and the marker spans 260 to 280.
            highlightList.forEach {
                val start = progressStart + progressWidth * it.startProgress / max
                val end = start + it.width

                val overflowAmount = max(end - (progressStart + progressWidth), 0f)

                setF(highlightRect, start - overflowAmount, progressTop, end - overflowAmount, progressBottom)

                highlightPaint.color = it.color

                canvas.drawRect(highlightRect, highlightPaint)
            }

            // The thumb is drawn last so it sits above the track and highlights.
            thumbDrawable?.bounds = thumbRect
            thumbDrawable?.draw(canvas)
        }
    }

    /**
     * Height is the larger of the thumb and bar heights, capped by the spec size, but never below
     * what resolveSize returns. With AT_MOST 100, a 30 px thumb and a 10 px bar, the height is 30.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val desiredHeight = resolveSize(suggestedMinimumHeight, heightMeasureSpec)

        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)

        setMeasuredDimension(max(desiredWidth, width), max(desiredHeight, min(height, max(thumbDrawable?.intrinsicHeight ?: 0, progressHeight))))
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {

            // Recomputed for every event before dispatch, so each handler sees the current touch
            // position.
            seekPosition = resolveRelativeSeekPosition(event)

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    onSeekStart()
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    onSeekPositionChanged()
                    return true
                }
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    onSeekEnd()
                    return true
                }
            }

            // Other actions, such as extra pointers, are not consumed.
            return false
        }

        return super.onTouchEvent(event)
    }

    /**
     * Copies into the internal list, so later changes to the caller's list do not affect drawing.
     */
    fun setHighlightList(highlightList: List<Highlight>) {
        this.highlightList.clear()
        this.highlightList.addAll(highlightList)
        invalidate()
    }

    fun setThumb(drawable: Drawable?) {
        thumbDrawable = drawable
        // requestLayout because the thumb's height feeds into onMeasure.
        thumbOffset = drawable?.run { intrinsicWidth / 2 } ?: 0
        requestLayout()
    }

    /**
     * startProgress is in progress units, from 0 to max; width is in pixels.
     */
    data class Highlight(val color: Int, val startProgress: Int, val width: Int)
}
