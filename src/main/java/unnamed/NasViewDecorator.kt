/*
 * The host view forwards its onMeasure, onSizeChanged, draw and dispatchDraw here, and the
 * decorator calls the passed super functions itself. The aspect ratio and resize mode setters
 * store their value and request a layout. The border and corner setters rebuild the paths and
 * redraw. clipPath and borderPath are shared by both draw passes and are built by updatePaths from
 * radii and the border width, so they must be rebuilt after a change to either.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import com.naver.ads.ui.AspectRatioDecorator.ResizeMode
import kotlin.math.abs

/**
 * Does the work of a [NasView] for the view that holds it: measures the view to its aspect ratio
 * (a ratio of zero or less leaves the measure as it is), clips its drawing to the rounded corners
 * and draws the border over it. The view's own measure and draw are passed in, so that the
 * decorator can run them.
 */
class NasViewDecorator(
    private val view: View,
    private val superOnMeasure: (Int, Int) -> Unit,
    private val superDraw: (Canvas) -> Unit,
    private val superDispatchDraw: (Canvas) -> Unit,
) : NasView {
    /**
     * -1 means no ratio, so onMeasure keeps the first measure unchanged.
     */
    private var aspectRatio = -1f
    private var resizeMode = ResizeMode.FIT
    private var aspectRatioListener: AspectRatioListener? = null
    /**
     * Corner radii as x/y pairs per corner (top-left, top-right, bottom-right, bottom-left), the
     * layout Path.addRoundRect takes; all zero means no clipping.
     */
    private val radii = FloatArray(8)
    private val clipPath = Path()
    private val borderPath = Path()
    /**
     * Starts transparent with no stroke width, so draw skips the border until both a colour and a
     * width are set.
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.TRANSPARENT
    }

    fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        superOnMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio <= 0f) {
            return
        }
        var width = view.measuredWidth
        var height = view.measuredHeight
        if (width <= 0 || height <= 0) {
            return
        }
        // deformation is the wanted ratio over the measured one, minus one: 300x200 measured with
        // ratio 1 gives 1/1.5 - 1 ≈ -0.33; positive means the wanted shape is wider than measured.
        val naturalAspectRatio = width.toFloat() / height
        val deformation = aspectRatio / naturalAspectRatio - 1
        // Within 1% of the wanted ratio, or in FILL mode, the first measure stays; the listener's
        // last argument tells whether the shape is off by more than 1%.
        if (abs(deformation) <= MAX_ASPECT_RATIO_DEFORMATION_FRACTION || resizeMode == ResizeMode.FILL) {
            aspectRatioListener?.onAspectRatioUpdated(aspectRatio, naturalAspectRatio, abs(deformation) > MAX_ASPECT_RATIO_DEFORMATION_FRACTION)
            return
        }
        when (resizeMode) {
            ResizeMode.FIXED_WIDTH -> height = (width / aspectRatio).toInt()
            ResizeMode.FIXED_HEIGHT -> width = (height * aspectRatio).toInt()
            // ZOOM grows a side, so 300x200 with ratio 1 becomes 300x300; FIT, the else branch,
            // shrinks one instead, giving 200x200.
            ResizeMode.ZOOM -> if (deformation > 0) width = (height * aspectRatio).toInt() else height = (width / aspectRatio).toInt()
            else -> if (deformation > 0) height = (width / aspectRatio).toInt() else width = (height * aspectRatio).toInt()
        }
        aspectRatioListener?.onAspectRatioUpdated(aspectRatio, naturalAspectRatio, true)
        // The second pass fixes both sides exactly to the corrected size.
        superOnMeasure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
        )
    }

    fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        updatePaths(w, h)
    }

    fun draw(canvas: Canvas) {
        clipped(canvas, superDraw)
        // The border is drawn after the clip is restored, so it lies over the children, and only
        // when it has both a width and a visible colour.
        if (borderPaint.strokeWidth > 0f && borderPaint.color != Color.TRANSPARENT) {
            canvas.drawPath(borderPath, borderPaint)
        }
    }

    fun dispatchDraw(canvas: Canvas) {
        clipped(canvas, superDispatchDraw)
    }

    private fun clipped(canvas: Canvas, block: (Canvas) -> Unit) {
        // With no rounded corner, the save and clip are skipped.
        if (radii.all { it <= 0f }) {
            block(canvas)
            return
        }
        val count = canvas.save()
        canvas.clipPath(clipPath)
        block(canvas)
        canvas.restoreToCount(count)
    }

    /**
     * The defaults read view.width and view.height, which can still be zero when a setter runs
     * before the first layout; onSizeChanged rebuilds the paths with the real size.
     */
    private fun updatePaths(width: Int = view.width, height: Int = view.height) {
        clipPath.reset()
        clipPath.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radii, Path.Direction.CW)
        // The stroke is centred on its path, so the border's path lies half a width inside the view.
        val inset = borderPaint.strokeWidth / 2
        borderPath.reset()
        borderPath.addRoundRect(RectF(inset, inset, width - inset, height - inset), radii, Path.Direction.CW)
    }

    override fun setAspectRatio(aspectRatio: Float) {
        // Layout is requested only on a real change, since only onMeasure reads the ratio.
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio
            view.requestLayout()
        }
    }

    override fun setAspectRatioListener(listener: AspectRatioListener?) {
        aspectRatioListener = listener
    }

    override fun setBorderColor(color: Int) {
        borderPaint.color = color
        view.invalidate()
    }

    override fun setBorderWidth(borderWidth: Float) {
        borderPaint.strokeWidth = borderWidth
        // The border's inset depends on its width, so both paths are rebuilt.
        updatePaths()
        view.invalidate()
    }

    override fun setCornerRadius(cornerRadius: Float) {
        setCornerRadius(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
    }

    override fun setCornerRadius(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
            .copyInto(radii)
        updatePaths()
        view.invalidate()
    }

    override fun setResizeMode(resizeMode: ResizeMode) {
        if (this.resizeMode != resizeMode) {
            this.resizeMode = resizeMode
            view.requestLayout()
        }
    }

    private companion object {
        /** A measured ratio this close to the wanted one is left as it is. */
        const val MAX_ASPECT_RATIO_DEFORMATION_FRACTION = 0.01f
    }
}
