/*
 * Provides a centered dialog-like panel for a reward video, with a title and positive and negative
 * buttons inflated from a layout. The view's own click listener is routed to the positive button,
 * and the negative button has its own setter. onMeasure sizes the panel and both buttons, and
 * fadeIn animates its alpha.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.Interpolators
import unnamed.ItemView
import unnamed.measureExactly
import com.naver.gfpsdk.mediation.nda.R

internal class RewardVideoPreventLeaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ItemView {

    /**
     * Size constants are converted from dp to pixels once, at construction.
     */
    private val maxWidth = dpToPixels(374f)
    private val minHeight = dpToPixels(136f)
    private val verticalPadding = dpToPixels(30f)
    private val horizontalPadding = dpToPixels(20f)
    private val verticalSpacing = dpToPixels(20f)
    private val buttonGap = dpToPixels(5f)
    private val buttonHeight = dpToPixels(34f)

    private val container: LinearLayout
    private val positiveButton: TextView
    private val negativeButton: TextView
    private val titleView: TextView

    init {
        View.inflate(context, R.layout.gfp__ad__reward_video_prevent_leave, this)
        container = requireViewById<LinearLayout>(R.id.gfp__ad__reward_video_prevent_leave_container)
        positiveButton = requireViewById<TextView>(R.id.gfp__ad__reward_video_prevent_leave_positive_btn)
        negativeButton = requireViewById<TextView>(R.id.gfp__ad__reward_video_prevent_leave_negative_btn)
        titleView = requireViewById<TextView>(R.id.gfp__ad__reward_video_prevent_leave_title)
        // Uses the default family at weight 500, non-italic.
        titleView.typeface = Typeface.create(null, 500, false)
    }

    /**
     * Clicks on the panel itself are not handled; the listener goes to the positive button only.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        positiveButton.setOnClickListener(listener)
    }

    fun setNegativeClickListener(listener: OnClickListener?) {
        negativeButton.setOnClickListener(listener)
    }

    /**
     * Animates alpha from 0 to 1 over 300 ms; a cancelled animation snaps to fully opaque so the
     * view never stays half visible.
     */
    fun fadeIn() {
        ValueAnimator.ofFloat(0F, 1F).apply {
            addUpdateListener { alpha = it.animatedFraction }
            duration = 300
            interpolator = Interpolators.EASE_IN
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) = Unit

                override fun onAnimationEnd(animator: Animator) = Unit

                override fun onAnimationCancel(animator: Animator) {
                    alpha = 1F
                }

                override fun onAnimationRepeat(animator: Animator) = Unit
            })
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measures the children first; the title's measured height used below comes from this
        // pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example at density 1: a 400 px spec gives 400 − 40 = 360, which stays under the 374 px
        // cap.
        val width = resolveSize(suggestedMinimumWidth, widthMeasureSpec)
            .minus(horizontalPadding.times(2))
            .coerceAtMost(maxWidth)

        // With a 40 px title: 60 + 40 + 20 + 34 = 154 px, above the 136 px minimum. If the title
        // measured 0, the resolved spec height is used instead.
        val height = resolveSize(suggestedMinimumHeight, heightMeasureSpec)
            .let { resolvedHeight ->
                if (titleView.measuredHeight > 0) {
                    (verticalPadding.times(2) + titleView.measuredHeight + verticalSpacing + buttonHeight)
                        .coerceAtLeast(minHeight)
                } else {
                    resolvedHeight
                }
            }

        positiveButton.layoutParams.apply {
            // Each button takes half the inner width minus the gap. Example: (360 − 40) / 2 − 5 =
            // 155 px.
            this.width = ((width - horizontalPadding.times(2)).div(2F) - buttonGap).toInt()
            this.height = buttonHeight
        }

        negativeButton.layoutParams.apply {
            this.width = ((width - horizontalPadding.times(2)).div(2F) - buttonGap).toInt()
            this.height = buttonHeight
        }

        // The new button layout params only take effect because the container is measured again
        // here, after they are set.
        container.measureExactly(width, height)
    }
}
