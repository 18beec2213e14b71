/*
 * Draws a loading spinner: two stroked arcs set 180 degrees apart that rotate around the bounds'
 * center while their sweep shrinks and grows. The ValueAnimator sets the rotation angle and
 * invalidates the drawable. Each draw call then rebuilds the rectangle, steps the sweep angle and
 * rebuilds the path before drawing. The sweep moves once per draw call, not per unit of elapsed
 * time, so its pace follows the frame rate. The update listener keeps the last play time, and
 * start() uses it to resume the rotation where it left off.
 */
package com.kakao.tv.player.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation

import androidx.annotation.ColorInt

import com.kakao.tv.player.R

import kotlin.math.min

internal class ProgressDrawable(context: Context) : Drawable(), Animatable {
    /**
     * Play time of the last animator frame; start() seeks back to it so a restart continues from
     * the same angle.
     */
    private var lastAnimatorTime: Long = 0
    /**
     * Direction of the sweep change. It starts false, so the first draw pushes the sweep past 150,
     * clamps it back and flips to shrinking.
     */
    private var isDownSizing = false
    private var progressRotateAngle = 0F
    private var progressSweepAngle = MAX_SWEEP_ANGLE

    private val progressPaint: Paint
    private val progressRect = RectF()
    private val progressPath = Path()

    private val progressAnimator: ValueAnimator
    private val progressAnimation: Animation

    private val progressWidth: Float
    private val minSize: Int
    private val maxSize: Int

    /**
     * Moves the sweep 1.5 degrees per draw between 0 and 150 and reverses at each end: going from
     * 150 down to 0 takes 100 draws, and returning takes 100 more.
     */
    private fun updateAngle() {
        if (isDownSizing) {
            progressSweepAngle -= 1.5f
            if (progressSweepAngle <= MIN_SWEEP_ANGLE) {
                progressSweepAngle = MIN_SWEEP_ANGLE
                isDownSizing = false
            }
        } else {
            progressSweepAngle += 1.5f
            if (progressSweepAngle >= MAX_SWEEP_ANGLE) {
                progressSweepAngle = MAX_SWEEP_ANGLE
                isDownSizing = true
            }
        }
    }

    /**
     * The arcs start at 90 and 270 degrees and share one sweep, so the spinner stays symmetric
     * about its center.
     */
    private fun updatePath() {
        progressPath.reset()
        progressPath.addArc(progressRect, START_ANGLE, progressSweepAngle)
        progressPath.addArc(progressRect, START_ANGLE + 180, progressSweepAngle)
    }

    /**
     * The diameter does not follow the bounds directly. If the shorter side exceeds maxSize the
     * diameter is maxSize, otherwise it is minSize, and shr(1) halves it. For example, 300x200
     * bounds with a maxSize of 96 give a half width of 48. The rect is then inset by the stroke
     * width on each side.
     */
    private fun updateRect() {
        val halfWidth = min(bounds.width(), bounds.height()).let {
            if (it > maxSize) {
                maxSize
            } else {
                minSize
            }
        }.shr(1)
        val centerX = bounds.exactCenterX()
        val centerY = bounds.exactCenterY()
        progressRect.set(
            centerX - halfWidth + progressWidth,
            centerY - halfWidth + progressWidth,
            centerX + halfWidth - progressWidth,
            centerY + halfWidth - progressWidth
        )
    }

    init {
        // A stroke width of 1.7 dp, converted to pixels.
        progressWidth = 1.7F * context.resources.displayMetrics.density
        progressAnimator = ValueAnimator.ofFloat(0F, 360F).apply {
            duration = 700L
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            // Each frame stores the play time and angle, then invalidates so that draw() runs,
            // which also advances the sweep.
            addUpdateListener {
                lastAnimatorTime = it.currentPlayTime
                progressRotateAngle = it.animatedValue as Float
                invalidateSelf()
            }
        }

        progressAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                progressRotateAngle = 360F * interpolatedTime
                invalidateSelf()
            }
        }.apply {
            duration = 700L
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        progressPaint = Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            strokeWidth = progressWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }

        minSize = context.resources.getDimensionPixelSize(R.dimen.kakaotv_progress_min_width_height)
        maxSize = context.resources.getDimensionPixelSize(R.dimen.kakaotv_progress_max_width_height)
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return 0
    }

    /**
     * Order matters: the rect must be set before the path is built from it, and the sweep must be
     * stepped before updatePath reads it.
     */
    override fun draw(canvas: Canvas) {
        updateRect()
        updateAngle()
        updatePath()
        // Rotates around the bounds' center, which is also the center of the arc rect.
        canvas.rotate(progressRotateAngle, bounds.exactCenterX(), bounds.exactCenterY())
        canvas.drawPath(progressPath, progressPaint)
    }

    /**
     * Changes only the animator's rotation period; the sweep speed stays tied to draw calls.
     */
    fun setDuration(duration: Long) {
        progressAnimator.duration = duration
    }

    fun setProgressColor(@ColorInt color: Int) {
        progressPaint.color = color
    }

    /**
     * start() resets the play time, so the saved time is applied afterwards to resume at the
     * earlier angle.
     */
    override fun start() {
        lastAnimatorTime.also {
            progressAnimator.start()
            progressAnimator.currentPlayTime = it
        }
    }

    override fun stop() {
        with(progressAnimator) {
            cancel()
        }
    }

    override fun isRunning(): Boolean {
        return false
    }

    companion object {
        private const val START_ANGLE = 90F
        private const val MIN_SWEEP_ANGLE = 0F
        private const val MAX_SWEEP_ANGLE = 150F
    }
}
