/*
 * Draws a pill-shaped countdown badge: a filled rounded rectangle, a full outline stroke, a
 * progress stroke covering the `progress` fraction of the outline clockwise from the top centre,
 * and a centred child text view showing the count. `updateCount`, `setProgress`,
 * `setCountAndProgress` and `animateProgress` only store state (the text, a layout size, and a
 * `progress` clamped to 0..1) and invalidate. `onDraw` then rebuilds the outline path from the
 * current size on every frame. A count of 100 or more widens the view from `iconSize` to
 * `ovalWidth`, while the height stays `iconSize`. `fadeOut` animates alpha to 0 and then sets the
 * view to GONE.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.mediation.nda.R
import unnamed.ItemView

/**
 * 카운트다운 뷰입니다.
 *
 * 알약 형태의 배경 위에 전체 경로 스트로크와 진행 스트로크를 그리고, 가운데에 카운트 텍스트를 표시합니다.
 * - 배경: 채워진 둥근 사각형
 * - 배경 스트로크: 전체 진행 경로
 * - 진행 스트로크: 현재 진행률만큼의 경로
 */
class CircularCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), ItemView {

    /**
     * `iconSize` is always the height, and it is also the width while the count is below 100.
     * `ovalWidth` is the width for counts of 100 and above.
     */
    private val iconSize = resources.getDimensionPixelSize(R.dimen.gfp__ad__fullscreen_video_close_icon_size)
    private val ovalWidth = resources.getDimensionPixelSize(R.dimen.gfp__ad__circular_countdown_oval_width)
    private val ovalRadius = resources.getDimension(R.dimen.gfp__ad__circular_countdown_oval_radius)
    private val strokeWidth = resources.getDimension(R.dimen.gfp__ad__circular_countdown_stroke_width)

    /**
     * Fraction of the outline that is stroked, from 0 to 1. Only `setProgress` writes it, and
     * `animateProgress` reads it as the animation's start value.
     */
    private var progress = 0f

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = this@CircularCountdownView.resolveColor(R.color.gfp__ad__circular_countdown_background_default)
        style = Paint.Style.FILL
    }

    private val strokeBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = this@CircularCountdownView.resolveColor(R.color.gfp__ad__circular_countdown_stroke_background)
        style = Paint.Style.STROKE
        strokeWidth = this@CircularCountdownView.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * `onDraw` overwrites this paint's style, width, cap and join from `strokeBackgroundPaint` on
     * each frame, so the progress line always matches the outline stroke.
     */
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = this@CircularCountdownView.resolveColor(R.color.gfp__ad__circular_countdown_progress)
        style = Paint.Style.STROKE
        strokeWidth = this@CircularCountdownView.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Rects, paths and the measurer are reused across `onDraw` calls instead of being allocated
     * per frame.
     */
    private val bounds = RectF()
    private val topRightRect = RectF()
    private val bottomRightRect = RectF()
    private val bottomLeftRect = RectF()
    private val topLeftRect = RectF()

    private val path = Path()
    private val pathMeasure = PathMeasure()
    private val segmentPath = Path()

    private val countView = NasTextView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        gravity = Gravity.CENTER
        textSize = 14f
        setTypeface(null, Typeface.BOLD)
        setTextColor(ContextCompat.getColor(context, R.color.gfp__ad__circular_countdown_text))
        text = "0"
    }

    init {
        // A FrameLayout skips `onDraw` by default, so without this line neither the background nor
        // the strokes would appear.
        setWillNotDraw(false)
        addView(countView)
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    /** 카운트 텍스트를 변경합니다. 카운트가 100 이상이면 너비를 넓혀 레이아웃 크기를 다시 계산합니다. */
    fun updateCount(count: Int) {
        countView.text = count.toString()
        updateLayoutSize(count)
    }

    private fun updateLayoutSize(count: Int) {
        // Example: a count of 99 gives width = `iconSize`, and a count of 100 gives width =
        // `ovalWidth`.
        val width = if (count >= 100) ovalWidth else iconSize
        val height = iconSize
        val lp = layoutParams
        // Returns early when the size is unchanged, so per-tick count updates do not request a
        // layout every time.
        if (lp != null && lp.width == width && lp.height == height) return
        // With no params yet, this creates FrameLayout.LayoutParams at the target size.
        val params = lp ?: LayoutParams(width, height)
        params.width = width
        params.height = height
        layoutParams = params
        requestLayout()
    }

    /** 프로그래스 아크를 즉시 갱신합니다. 카운트 텍스트는 변경하지 않습니다. */
    fun setProgress(progress: Float) {
        // Example: 1.3 becomes 1.0 and -0.2 becomes 0.0. `onDraw` relies on this range when it
        // computes the target length.
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    /** 카운트와 프로그래스를 한 번에 설정합니다. */
    fun setCountAndProgress(count: Int, progress: Float) {
        updateCount(count)
        setProgress(progress)
    }

    /** 카운트를 즉시 갱신하고, 프로그래스 아크만 목표값까지 애니메이션합니다. */
    fun animateProgress(count: Int, progress: Float, durationMs: Long = 90L) {
        updateCount(count)
        // The text changes at once, and the arc animates from the current `progress` to the
        // clamped target, with each frame going through `setProgress`.
        ValueAnimator.ofFloat(this.progress, progress.coerceIn(0f, 1f)).apply {
            duration = durationMs
            addUpdateListener { setProgress(it.animatedValue as Float) }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {
                    // Here `progress` is the function parameter, so a cancelled animation jumps
                    // straight to the target value.
                    setProgress(progress)
                }
            })
            start()
        }
    }

    fun fadeOut(durationMs: Long = 200L) {
        // Always starts from alpha 1, whatever the current alpha is.
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = durationMs
            addUpdateListener { alpha = it.animatedValue as Float }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    visibility = GONE
                }
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {
                    // On cancel, the view still ends fully transparent and GONE, the same end
                    // state as a normal finish.
                    alpha = 0f
                    visibility = GONE
                }
            })
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // A stroke is centred on its path, so insetting by half the stroke width plus padding
        // keeps it inside the view. Example: a 4 px stroke on a 100×40 view with no padding gives
        // bounds (2, 2, 98, 38).
        val insetX = strokeWidth / 2f + paddingLeft
        val insetYTop = strokeWidth / 2f + paddingTop
        bounds.set(insetX, insetYTop, width - strokeWidth / 2f - paddingRight, height - strokeWidth / 2f - paddingBottom)

        // 알약 형태 배경
        canvas.drawRoundRect(bounds, ovalRadius, ovalRadius, backgroundPaint)
        // 전체 진행 경로 스트로크
        canvas.drawRoundRect(bounds, ovalRadius, ovalRadius, strokeBackgroundPaint)

        // With zero progress, only the background and the outline are drawn.
        if (progress > 0f) {
            // 배경 스트로크 페인트의 스타일/두께/캡/조인을 progress 페인트에 적용
            progressPaint.apply {
                style = Paint.Style.STROKE
                strokeWidth = strokeBackgroundPaint.strokeWidth
                strokeCap = strokeBackgroundPaint.strokeCap
                strokeJoin = strokeBackgroundPaint.strokeJoin
            }
            // 코너 반경은 너비/높이의 절반을 넘지 않음
            val strokeRadiusTL = ovalRadius
                .coerceAtMost((bounds.right - bounds.left) / 2f)
                .coerceAtMost((bounds.bottom - bounds.top) / 2f)
            // Example: `ovalRadius` 30 on 96×36 bounds is clamped to 18, which makes the ends
            // fully round.
            val horizMid = (bounds.left + bounds.right) / 2f

            // 상단 중점에서 시작해 시계 방향으로 한 바퀴 도는 경로
            path.reset()
            // Because the path begins here, `getSegment(0, …)` grows the progress line from the
            // top centre, moving right first.
            path.moveTo(horizMid, bounds.top)
            path.lineTo(bounds.right - strokeRadiusTL, bounds.top)
            topRightRect.set(
                bounds.right - 2 * strokeRadiusTL, bounds.top,
                bounds.right, bounds.top + 2 * strokeRadiusTL,
            )
            // In screen coordinates the y axis points down, so a sweep from -90° to 0° runs from
            // the top edge to the right edge. `arcTo` joins the arc to the previous point with a
            // line.
            path.arcTo(topRightRect, -90f, 90f)                         // 우상 코너
            path.lineTo(bounds.right, bounds.bottom - strokeRadiusTL)   // 우측 CW
            bottomRightRect.set(
                bounds.right - 2 * strokeRadiusTL, bounds.bottom - 2 * strokeRadiusTL,
                bounds.right, bounds.bottom,
            )
            path.arcTo(bottomRightRect, 0f, 90f)                        // 우하 코너
            path.lineTo(bounds.left + strokeRadiusTL, bounds.bottom)    // 하측 CW
            bottomLeftRect.set(
                bounds.left, bounds.bottom - 2 * strokeRadiusTL,
                bounds.left + 2 * strokeRadiusTL, bounds.bottom,
            )
            path.arcTo(bottomLeftRect, 90f, 90f)                        // 좌하 코너
            path.lineTo(bounds.left, bounds.top + strokeRadiusTL)       // 좌측
            topLeftRect.set(
                bounds.left, bounds.top,
                bounds.left + 2 * strokeRadiusTL, bounds.top + 2 * strokeRadiusTL,
            )
            path.arcTo(topLeftRect, 180f, 90f)                          // 좌상 코너
            path.lineTo(horizMid, bounds.top)                           // 상측
            path.close()
            // The last `lineTo` already returns to the start point, so forcing the path closed
            // adds no length.
            pathMeasure.setPath(path, true)
            val total = pathMeasure.length
            // Example: a total of 200 px with progress 0.25 gives a 50 px segment.
            val targetLen = (total * progress).coerceIn(0f, total)

            // Example: a total of 200 with progress 0.998 gives 199.6, which is at least 199.5, so
            // the whole closed path is drawn.
            if (targetLen >= total - 0.5f) {
                // 거의 전체 길이면 닫힌 경로 전체를 그려 이음부가 끊기지 않게 합니다.
                canvas.drawPath(path, progressPaint)
            } else {
                segmentPath.reset()
                // Passing `true` starts the segment with a moveTo at the top centre, so it is not
                // joined to any earlier contour.
                pathMeasure.getSegment(0f, targetLen, segmentPath, true)
                canvas.drawPath(segmentPath, progressPaint)
            }
        }

        // 자식 뷰 (카운트 텍스트) 그리기
        dispatchDraw(canvas)
    }
}
