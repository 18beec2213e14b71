/*
 * A FrameLayout placeholder that shows a theme-dependent background colour and an optional centred
 * image. Its height can follow a width-to-height aspect ratio. Construction paints the background
 * and adds the image once. onMeasure then sizes the image from the placeholder's size type and
 * derives this view's own height. The dark colour and dark image are used only when dark mode
 * resolves to true and a dark value exists.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.naver.gfpsdk.ResolvedTheme
import kotlin.math.roundToInt
import unnamed.FixedSize
import unnamed.ItemView
import unnamed.ThemeUtils
import unnamed.ViewMeasurer
import unnamed.dpToPixels

internal class PlaceholderImageLayout(
    context: Context,
    private val resolvedTheme: ResolvedTheme,
    private val placeholder: PlaceholderStyle = PlaceholderStyle.DEFAULT,
    aspectRatio: Float? = null
) : FrameLayout(context), ItemView {

    /**
     * Invalid ratios (null, zero or below, infinite, NaN) are stored as null, which makes the
     * height simply follow the measure spec.
     */
    private var aspectRatio: Float? = validateAspectRatio(aspectRatio)
    private var imageView: ImageView? = null

    init {
        applyBackgroundColor()
        addImageView()
    }

    fun setAspectRatio(aspectRatio: Float?) {
        val validated = validateAspectRatio(aspectRatio)
        // The comparison uses the validated value, so setting -1 while the ratio is already null
        // triggers no relayout.
        if (this.aspectRatio == validated) return

        this.aspectRatio = validated
        requestLayout()
    }

    /**
     * Example: a width of 300 with a ratio of 1.5 gives 200. Under AT_MOST 150 the result is 150,
     * under UNSPECIFIED it is 200, and under EXACTLY the spec size is kept.
     */
    private fun resolveHeight(width: Int, heightSpec: Int): Int {
        val height = MeasureSpec.getSize(heightSpec)
        val aspectRatio = aspectRatio ?: return height
        // A zero width, as on a first measure pass, cannot produce a ratio-based height, so the
        // spec height is used.
        if (width <= 0) return height

        val resolvedHeight = computeHeight(width, aspectRatio) ?: return height

        return when (MeasureSpec.getMode(heightSpec)) {
            MeasureSpec.AT_MOST -> resolvedHeight.coerceAtMost(height)
            MeasureSpec.UNSPECIFIED -> resolvedHeight
            else -> height
        }
    }

    private fun computeHeight(width: Int, aspectRatio: Float): Int? {
        val rawHeight = width / aspectRatio
        // The ratio is validated to be positive and the width is positive, so this guard in
        // practice catches results too large to fit in an Int.
        if (rawHeight.isInfinite() || rawHeight.isNaN() || rawHeight > MAX_MEASURED_SIZE)
            return null

        // A minimum of 1 applies here. For example, a width of 1 with a ratio of 4 gives 0.25,
        // which would otherwise round to 0.
        return rawHeight.roundToInt().coerceAtLeast(1)
    }

    private fun applyBackgroundColor() {
        val bgColor = placeholder.background
        val default = bgColor.default
        val dark = bgColor.dark

        val color = if (ThemeUtils.isDarkMode(resolvedTheme, context) && dark != null) dark else default
        setBackgroundColor(color)
    }

    private fun addImageView() {
        // With no image, imageView stays null and onMeasure skips image sizing.
        val image = placeholder.image ?: return
        val default = image.default
        val dark = image.dark

        val imageView = ImageView(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
            if (ThemeUtils.isDarkMode(resolvedTheme, context) && dark != null) {
                setImageResource(dark)
            } else {
                setImageResource(default)
            }
        }
        this.imageView = imageView
        addView(imageView)
    }

    /**
     * The width is taken from the spec size whatever the mode, and the height comes from
     * resolveHeight.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = resolveHeight(width, heightMeasureSpec)

        val size = placeholder.image?.size
        when (size) {
            is AdaptiveSize -> {
                imageView?.let { imageView ->
                    val side = if (pxToDp(width.toFloat()) >= WIDE_WIDTH_DP) 100F else 84F
                    val sidePixels = dpToPixels(context, side)
                    ViewMeasurer.measureExactly(
                        imageView,
                        sidePixels,
                        sidePixels
                    )
                }
            }
            is FixedSize -> {
                // The fixed width and height are given in dp and are converted to pixels here.
                imageView?.let { imageView ->
                    ViewMeasurer.measureExactly(
                        imageView,
                        dpToPixels(context, size.width),
                        dpToPixels(context, size.height),
                    )
                }
            }
            else -> Unit
        }

        // super.onMeasure is not called, so the image view is the only child measured, and only
        // for AdaptiveSize or FixedSize.
        setMeasuredDimension(width, height)
    }

    companion object {
        private const val WIDE_WIDTH_DP = 220F
        private val MAX_MEASURED_SIZE = Int.MAX_VALUE.toFloat()

        private fun validateAspectRatio(aspectRatio: Float?): Float? {
            return if (aspectRatio == null || aspectRatio <= 0F || aspectRatio.isInfinite() || aspectRatio.isNaN()) {
                null
            } else aspectRatio
        }
    }

}
