package com.naver.gfpsdk.mediation

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.ItemView
import kotlin.math.abs

/**
 * Base class for native template view.
 */
abstract class NativeTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), ItemView {

    /**
     * Returns baseWidth in dp.
     *
     * @return baseWidth in dp.
     */
    abstract val baseWidthInDp: Float

    /**
     * Returns baseHeight in dp.
     *
     * @return baseHeight in dp.
     */
    abstract val baseHeightInDp: Float

    /**
     * Returns baseWidth in pixels.
     *
     * @return baseWidth in pixels.
     */
    open val baseWidthInPixels: Int
        get() = dpToPx(baseWidthInDp)

    /**
     * Returns baseHeight in pixels.
     *
     * @return baseHeight in pixels.
     */
    open val baseHeightInPixels: Int
        get() = dpToPx(baseHeightInDp)

    /**
     * Returns measuredHeight in dp.
     *
     * @return measuredHeight in dp.
     */
    val measuredHeightInDp: Float
        get() = pxToDp(measuredHeight.toFloat())

    /**
     * Returns the aspect ratio of the renderer.
     *
     * @return The aspect ratio of the renderer.
     */
    abstract val aspectRatio: Float

    /**
     * Controls which dimension is kept when the measured size does not match aspectRatio.
     */
    var resizeMode = ResizeMode.FIXED_WIDTH

    /**
     * Returns measuredWidth in dp.
     *
     * @return measuredWidth in dp.
     */
    val measuredWidthInDp: Float
        get() = pxToDp(measuredWidth.toFloat())

    abstract fun measureAllChildrenWithRatio(width: Int, height: Int)

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A ratio that is not positive turns off aspect correction, but children are still not
        // re-measured here.
        if (aspectRatio <= 0) return

        var newMeasuredWidth = measuredWidth
        var newMeasuredHeight = measuredHeight
        // Ratios within 1% count as matching, which avoids re-measuring for rounding drift; for
        // example 3.2 against 3.19 passes.
        if (abs(aspectRatio / (newMeasuredWidth.toFloat() / newMeasuredHeight.toFloat()) - 1) > ASPECT_RATIO_TOLERANCE) {
            when (resizeMode) {
                ResizeMode.FIXED_WIDTH -> newMeasuredHeight = (newMeasuredWidth.toFloat() / aspectRatio).toInt()
                ResizeMode.FIXED_HEIGHT -> newMeasuredWidth = (newMeasuredHeight.toFloat() * aspectRatio).toInt()
                ResizeMode.FIT -> {
                    // FIT shrinks the dimension that overflows: a 3.2 ratio in a 300×200 box keeps
                    // the width and gives a height of 93.
                    if (aspectRatio > newMeasuredWidth.toFloat() / newMeasuredHeight.toFloat()) {
                        newMeasuredHeight = (newMeasuredWidth / aspectRatio).toInt()
                    } else {
                        newMeasuredWidth = (newMeasuredHeight * aspectRatio).toInt()
                    }
                }
            }
            // Re-measured with EXACTLY specs so that measuredWidth and measuredHeight hold the
            // corrected size.
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(newMeasuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(newMeasuredHeight, MeasureSpec.EXACTLY),
            )
        }
        measureAllChildrenWithRatio(measuredWidth, measuredHeight)
    }

    enum class ResizeMode {
        FIT,
        FIXED_WIDTH,
        FIXED_HEIGHT,
    }

    companion object {
        private const val ASPECT_RATIO_TOLERANCE = 0.01f
    }
}
