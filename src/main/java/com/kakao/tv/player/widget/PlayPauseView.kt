/*
 * Draws a white play triangle that morphs into a two-bar pause icon, with a faint black shadow
 * drawn offset below it. Layout fixes eight corner points for each shape. A ValueAnimator fraction
 * from 0 (play) to 1 (pause) blends each pair of points into one path made of two closed
 * four-point shapes. Selecting the view moves the icon toward pause and deselecting moves it
 * toward play; the change animates only if showNextAnimation was called just before, and otherwise
 * jumps. The accessibility delegate names the action that matches the current selection.
 */
package com.kakao.tv.player.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.AccelerateDecelerateInterpolator
import com.kakao.tv.player.R

internal class PlayPauseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private val paint: Paint
    private val paintShadow: Paint
    private val valueAnimator: ValueAnimator
    private val path = Path()
    /**
     * Indexes 0 to 3 form the first closed shape and 4 to 7 the second, and each index is blended
     * with the same index in pointPause.
     */
    private val pointPlay = Array(8) { Point() }
    private val pointPause = Array(8) { Point() }
    private val shadowDistance: Int
    /**
     * Doubles as the paint stroke width, so the round joins soften every corner; updatePoints
     * insets by half of it so the stroke stays inside the padding.
     */
    private val strokeWidth: Int
    /**
     * One-shot flag that the next setSelected call consumes.
     */
    private var showAnimation = false

    init {
        shadowDistance = context.resources.getDimensionPixelOffset(R.dimen.kakaotv_play_pause_view_shadow_distance)
        strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.kakaotv_play_pause_view_rounded_radius_twice)
        valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 200
            addUpdateListener { animator ->
                updatePath(animator.animatedValue as Float)
                postInvalidateOnAnimation()
            }
        }
        paint = Paint().apply {
            color = Color.WHITE
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            strokeWidth = this@PlayPauseView.strokeWidth.toFloat()
            style = Paint.Style.FILL_AND_STROKE
        }
        paintShadow = Paint().apply {
            color = Color.BLACK
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            strokeWidth = this@PlayPauseView.strokeWidth.toFloat()
            style = Paint.Style.FILL_AND_STROKE
            // An alpha of 20 out of 255 keeps the shadow faint.
            alpha = 20
        }

        accessibilityDelegate = object : AccessibilityDelegate() {
            override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                // The description is refreshed when focus arrives, so it matches the selection at
                // that moment; a selected view shows the pause bars and so reads as pause.
                if (action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) {
                    host.contentDescription = resources.getString(
                        if (isSelected) R.string.content_description_pause
                        else R.string.content_description_play
                    )
                }
                return super.performAccessibilityAction(host, action, args)
            }
        }
    }

    /**
     * Each coordinate is play*(1-percent)+pause*percent; for example, percent 0.5 puts point 0
     * halfway between (left, top) and (right, top). Closing both sub-paths lets the fill cover
     * each shape.
     */
    private fun updatePath(percent: Float) {
        path.reset()
        path.moveTo(
            pointPlay[0].x.toFloat() * (1f - percent) + pointPause[0].x.toFloat() * percent,
            pointPlay[0].y.toFloat() * (1f - percent) + pointPause[0].y.toFloat() * percent
        )
        path.lineTo(
            pointPlay[1].x.toFloat() * (1f - percent) + pointPause[1].x.toFloat() * percent,
            pointPlay[1].y.toFloat() * (1f - percent) + pointPause[1].y.toFloat() * percent
        )
        path.lineTo(
            pointPlay[2].x.toFloat() * (1f - percent) + pointPause[2].x.toFloat() * percent,
            pointPlay[2].y.toFloat() * (1f - percent) + pointPause[2].y.toFloat() * percent
        )
        path.lineTo(
            pointPlay[3].x.toFloat() * (1f - percent) + pointPause[3].x.toFloat() * percent,
            pointPlay[3].y.toFloat() * (1f - percent) + pointPause[3].y.toFloat() * percent
        )
        path.close()
        path.moveTo(
            pointPlay[4].x.toFloat() * (1f - percent) + pointPause[4].x.toFloat() * percent,
            pointPlay[4].y.toFloat() * (1f - percent) + pointPause[4].y.toFloat() * percent
        )
        path.lineTo(
            pointPlay[5].x.toFloat() * (1f - percent) + pointPause[5].x.toFloat() * percent,
            pointPlay[5].y.toFloat() * (1f - percent) + pointPause[5].y.toFloat() * percent
        )
        path.lineTo(
            pointPlay[6].x.toFloat() * (1f - percent) + pointPause[6].x.toFloat() * percent,
            pointPlay[6].y.toFloat() * (1f - percent) + pointPause[6].y.toFloat() * percent
        )
        path.lineTo(
            pointPlay[7].x.toFloat() * (1f - percent) + pointPause[7].x.toFloat() * percent,
            pointPlay[7].y.toFloat() * (1f - percent) + pointPause[7].y.toFloat() * percent
        )
        path.close()
    }

    private fun updatePoints() {
        // Example: a 90x90 view with no padding and strokeWidth 6 gives margin 3, left and top 3,
        // right and bottom 87, and middle 45.
        val margin = strokeWidth shr 1
        val left = margin + paddingLeft
        val right = width - paddingRight - margin
        val top = margin + paddingTop
        val bottom = height - paddingBottom - margin
        val middle = (top + bottom) shr 1

        pointPlay[0].set(left, top)
        pointPlay[1].set(left, middle)
        pointPlay[2].set(right, middle)
        // Points 2 and 3 sit together at the tip, so this shape draws as half a triangle but still
        // has a fourth corner to morph into a bar corner.
        pointPlay[3].set(right, middle)

        pointPlay[4].set(left, middle)
        pointPlay[5].set(left, bottom)
        pointPlay[6].set(right, middle)
        pointPlay[7].set(right, middle)


        // With the example, internalPauseWidth is 28, so the right bar spans x 62 to 87 and the
        // left bar x 3 to 28, each 25 wide plus stroke.
        val internalPauseWidth = (right - left) / 3
        pointPause[0].set(right, top)
        pointPause[1].set(right - internalPauseWidth + margin, top)
        pointPause[2].set(right - internalPauseWidth + margin, bottom)
        pointPause[3].set(right, bottom)

        pointPause[4].set(left + internalPauseWidth - margin, top)
        pointPause[5].set(left, top)
        pointPause[6].set(left, bottom)
        pointPause[7].set(left + internalPauseWidth - margin, bottom)

        // The path is rebuilt at the animator's current fraction, so a relayout keeps whichever
        // shape is showing.
        val animationValue = valueAnimator.animatedValue as Float
        updatePath(animationValue)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // The shadow is drawn first and shifted down, so the white icon covers all of it except
        // its lower edge.
        canvas.translate(0f, shadowDistance.toFloat())
        canvas.drawPath(path, paintShadow)
        canvas.restore()
        canvas.drawPath(path, paint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The points depend on size and padding, so they are recomputed only when the bounds
        // change.
        if (changed) {
            updatePoints()
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        // start runs toward pause and reverse runs back toward play; the flag is cleared so that
        // only this one change animates.
        if (showAnimation) {
            showAnimation = false
            if (selected) valueAnimator.start()
            else valueAnimator.reverse()
        } else {
            // Setting the play time to either end applies the final shape at once, without
            // animating.
            if (selected) valueAnimator.currentPlayTime = valueAnimator.duration
            else valueAnimator.currentPlayTime = 0
        }
    }

    fun showNextAnimation() {
        this.showAnimation = true
    }
}
