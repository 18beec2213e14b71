/*
 * Draws an image scaled to the view's width and slides it vertically according to where the view
 * sits on screen, giving a parallax effect while scrolling. While the view is attached, each
 * pre-draw pass posts at most one Choreographer frame callback. That callback maps the view's
 * screen position to a 0..1 progress and rebuilds the image matrix with a vertical offset
 * proportional to it. The frameScheduled flag keeps callbacks from piling up. Detaching removes
 * both the listener and any pending callback. The nested factory builds these views from an image
 * description.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Choreographer
import android.view.ViewTreeObserver
import android.widget.ImageView
import unnamed.ImageInfo2
import unnamed.ImageViewFactory
import unnamed.RenderListener
import unnamed.getScreenHeightInPixels

internal class ParallaxImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ResourceImageView(context, attrs, defStyleAttr), ViewTreeObserver.OnPreDrawListener {
    /**
     * Clears frameScheduled before updating so the next pre-draw can post a new frame. The frame
     * time is not used.
     */
    private val frameCallback = Choreographer.FrameCallback { frameTimeNanos: Long ->
        frameScheduled = false
        updateProgress()
    }
    private val drawMatrix = Matrix()
    private var progress = 0f
    private var frameScheduled = false

    init {
        // MATRIX is needed for imageMatrix to take effect. Before layout the width and height are
        // 0, so updateImageMatrix returns at once here.
        scaleType = ScaleType.MATRIX
        updateImageMatrix()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnPreDrawListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnPreDrawListener(this)
        // Drops a frame that was already posted, so updateProgress does not run after detaching.
        // Resetting the flag lets scheduling start again on reattach.
        Choreographer.getInstance().removeFrameCallback(frameCallback)
        frameScheduled = false
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateImageMatrix()
    }

    // Square by default; an exact, positive height spec overrides it.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val resolvedHeight = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY && heightSize > 0) {
            heightSize
        } else {
            widthSize
        }
        setMeasuredDimension(widthSize, resolvedHeight)
    }

    override fun onPreDraw(): Boolean {
        scheduleFrame()
        // Returning true lets the current draw go ahead, and the matrix update lands in a later
        // frame.
        return true
    }

    private fun scheduleFrame() {
        if (!frameScheduled) {
            frameScheduled = true
            Choreographer.getInstance().postFrameCallback(frameCallback)
        }
    }

    private fun updateImageMatrix() {
        val drawable = drawable ?: return
        val drawableWidth = drawable.intrinsicWidth.toFloat()
        val drawableHeight = drawable.intrinsicHeight.toFloat()
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()

        if (viewWidth <= 0f || viewHeight <= 0f || drawableWidth <= 0f || drawableHeight <= 0f) {
            return
        }

        // Fits the width exactly. For example, a 1000x1500 drawable in a 400x400 view gets scale
        // 0.4 (600 tall) and is centered, 100 px above the top.
        val scale = viewWidth / drawableWidth
        drawMatrix.reset()
        drawMatrix.setScale(scale, scale)
        drawMatrix.postTranslate(
            (viewWidth - drawableWidth * scale) * 0.5f,
            (viewHeight - drawableHeight * scale) * 0.5f,
        )
        imageMatrix = drawMatrix
    }

    private fun updateProgress() {
        if (!isAttachedToWindow || visibility != VISIBLE) {
            return
        }

        // When the view is off screen, or the screen height is unknown, the last matrix stays in
        // place.
        val computedProgress = computeScrollProgress() ?: return
        progress = computedProgress
        applyScrollProgress(progress)
    }

    private fun applyScrollProgress(progress: Float) {
        val drawable = drawable ?: return
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val drawableWidth = drawable.intrinsicWidth.toFloat()
        val drawableHeight = drawable.intrinsicHeight.toFloat()

        if (viewWidth <= 0f || viewHeight <= 0f || drawableWidth <= 0f || drawableHeight <= 0f) {
            return
        }

        val scale = viewWidth / drawableWidth
        val scaledHeight = drawableHeight * scale
        val dx = (viewWidth - drawableWidth * scale) * 0.5f
        // Same example: a 600 scaled height in a 400 view gives dy from 0 (top edges aligned,
        // progress 0) to -200 (bottom edges aligned, progress 1).
        val dy = -(scaledHeight - viewHeight) * progress

        drawMatrix.reset()
        drawMatrix.setScale(scale, scale)
        drawMatrix.postTranslate(dx, dy)
        imageMatrix = drawMatrix
    }

    // Position of the view on screen mapped to 0..1; null while it is off screen.
    private fun computeScrollProgress(): Float? {
        val location = IntArray(2)
        getLocationOnScreen(location)

        val viewTop = location[1].toFloat()
        val viewBottom = viewTop + height
        val screenHeightInPixels = context.getScreenHeightInPixels()?.toFloat() ?: return null

        if (viewBottom <= 0f || viewTop >= screenHeightInPixels) {
            return null
        }

        // The range always equals the screen height. With a 2000 px screen and a 400 px view, a
        // top at 1800 gives 0, a top at 800 (centered) gives 0.5, and a top at -200 gives 1.
        val startOffset = -height * 0.5f
        val endOffset = screenHeightInPixels - height * 0.5f
        val range = endOffset - startOffset

        val rawProgress = if (range <= 0f) {
            0.5f
        } else {
            1f - ((viewTop - startOffset) / range)
        }

        // A partly visible view can fall outside the offsets. For example, a top at 1900 gives
        // -0.05, which is clamped to 0.
        return rawProgress.coerceIn(0f, 1f)
    }

    internal class ParallaxImageViewFactory : ImageViewFactory {
        override fun createImageView(context: Context, image: ImageInfo2, renderListener: RenderListener): ImageView {
            // Returns a new view for each image, with the render listener attached before
            // setResource is called with the image.
            return ParallaxImageView(context).apply {
                setRenderListener(renderListener)
                setResource(image)
            }
        }
    }
}
