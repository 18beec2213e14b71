package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.TypedValue
import android.view.View
import com.naver.gfpsdk.ResolvedTheme
import unnamed.ItemView
import unnamed.isDarkMode

/**
 * Paints a vertical gradient over the bottom [gradientHeightPx] pixels of the view.
 *
 * The color fades in from transparent over the first [DEFAULT_GRADIENT_HEIGHT] dp of that strip
 * and stays solid below it. Light and dark themes use different colors.
 */
class BottomGradientView(context: Context) : View(context), ItemView {

    // Length of the fade from transparent to solid color, in pixels.
    private val gradientHeight = dpToPx(DEFAULT_GRADIENT_HEIGHT)
    /**
     * Theme last applied by update; null until the first call, which onDraw treats as light mode.
     */
    var theme: ResolvedTheme? = null
        private set
    private var gradient: LinearGradient? = null
    private var cachedWidth = -1
    private var cachedHeight = -1

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Height of the painted strip at the bottom of the view; zero or less draws nothing.
     */
    var gradientHeightPx = 0
        private set

    init {
        isClickable = false
        isFocusable = false
    }

    fun update(gradientHeightPx: Int, theme: ResolvedTheme) {
        // Themes are compared by identity, so an equal but distinct theme object still counts as a
        // change and rebuilds the gradient.
        val changed = this.gradientHeightPx != gradientHeightPx || this.theme !== theme
        this.gradientHeightPx = gradientHeightPx
        this.theme = theme
        if (changed) {
            // Reflect even a gradientHeight-only change by invalidating the gradient cache.
            gradient = null
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing to paint until update has set a positive strip height and the view has been laid
        // out.
        if (gradientHeightPx <= 0 || width <= 0 || height <= 0) return
        val isDarkMode = theme?.isDarkMode(context) ?: false
        val endColor = if (isDarkMode) DARK_END_COLOR else LIGHT_END_COLOR
        val startColor = if (isDarkMode) {
            DARK_START_COLOR
        } else {
            LIGHT_START_COLOR
        }

        val bottom = height.toFloat()
        // A strip taller than the view is clipped to start at the top edge.
        val top = (height - gradientHeightPx).coerceAtLeast(0).toFloat()

        // The shader is built in absolute coordinates, so it must be rebuilt whenever the view
        // size changes.
        if (gradient == null || cachedWidth != width || cachedHeight != height) {
            // Share of the strip taken by the fade; the rest of the strip is solid.
            val stopRatio = (gradientHeight / gradientHeightPx).coerceIn(0f, 1f)

            gradient = LinearGradient(
                0f, top, 0f, bottom,
                intArrayOf(startColor, endColor, endColor),
                floatArrayOf(0f, stopRatio, 1f),
                Shader.TileMode.CLAMP,
            )
            cachedWidth = width
            cachedHeight = height
        }

        paint.shader = gradient
        canvas.drawRect(0f, top, width.toFloat(), bottom, paint)
    }

    private fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

    companion object {
        private const val LIGHT_START_COLOR = 0x00EDF0F4
        private const val LIGHT_END_COLOR = 0xFFEDF0F4.toInt()
        private const val DARK_START_COLOR = 0x00131313
        private const val DARK_END_COLOR = 0xFF131313.toInt()
        private const val DEFAULT_GRADIENT_HEIGHT = 12f
    }
}
