/*
 * Bridges Compose drawing values onto a platform Canvas and Paint. draw renders an outline centred
 * vertically on y. setBrushAndDraw swaps in a brush's colour or shader and an alpha, runs the
 * drawing block, then puts the previous values back. setDrawStyle picks fill or stroke settings,
 * so it is expected to run before the block draws.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.round
import androidx.compose.ui.graphics.Path

/**
 * Draws [outline] vertically centred on [y], starting at [x]. Rectangles and simple
 * rounded rectangles are stretched horizontally by [count].
 */
internal fun draw(outline: cmc, canvas: Canvas, paint: Paint, x: Float, y: Float, count: Int) {
    // Only the rectangle branch and the simple rounded-rectangle branch use count to widen the
    // shape; path-based outlines are only translated.
    when (outline) {
        is cmc.a -> {
            canvas.save()
            val bounds = outline.bounds
            canvas.translate(x, y - (bounds.bottom - bounds.top) / 2f)
            val path = outline.path
            // The draw call needs the platform path in internalPath, which is read only when path
            // is a pp; any other path type throws.
            if (path is pp) {
                canvas.drawPath(path.internalPath, paint)
                canvas.restore()
            } else {
                throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
            }
        }
        is cmc.c -> {
            if (!outline.roundRect.isSimple) {
                val path = Path()
                path.addRoundRect(outline.roundRect)
                canvas.save()
                canvas.translate(x, y - outline.roundRect.height / 2f)
                if (path is pp) {
                    canvas.drawPath(path.internalPath, paint)
                    canvas.restore()
                } else {
                    throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                }
            } else {
                // A simple rounded rectangle uses the top-left x radius for both radii. With width
                // 10, count 3 and x 5, the right edge is 35.
                val radius = outline.roundRect.topLeftCornerRadius.x
                canvas.drawRoundRect(
                    x,
                    y - outline.roundRect.height / 2f,
                    outline.roundRect.width * count + x,
                    outline.roundRect.height / 2f + y,
                    radius,
                    radius,
                    paint
                )
            }
        }
        is cmc.b -> {
            val rect = outline.rect
            val top = y - (rect.bottom - rect.top) / 2f
            val rect1 = outline.rect
            // The width is multiplied by count, so count 2 draws a shape twice as wide starting at
            // x.
            val right = (rect1.right - rect1.left) * count + x
            val rect2 = outline.rect
            canvas.drawRect(x, top, right, (rect2.bottom - rect2.top) / 2f + y, paint)
        }
    }
}

/**
 * Applies [brush] and [alpha] to [paint], runs [block] and restores the previous paint state.
 * A NaN [alpha] leaves the paint's alpha untouched.
 */
internal fun setBrushAndDraw(paint: Paint, brush: Brush?, alpha: Float, size: Size, block: () -> Unit) {
    // Stays null when alpha is NaN, so the paint's alpha is restored only if it was changed.
    var previousAlpha: Int? = null
    when (brush) {
        null -> {
            if (!alpha.isNaN()) {
                previousAlpha = paint.alpha
                // Maps 0..1 onto 0..255. For example, 0.5 gives round(127.5), which is 128.
                paint.alpha = round(alpha * 255f).toInt()
            }
            block()
            if (previousAlpha != null) {
                paint.alpha = previousAlpha
            }
        }
        is rhg -> {
            val previousColor = paint.color
            paint.color = brush.value.toArgb()
            if (!alpha.isNaN()) {
                // The alpha comes from the saved colour's top byte, for example 0x80FF0000 gives
                // 128. Restoring the colour at 139 already brings back this alpha.
                previousAlpha = previousColor ushr 24
                paint.alpha = round(alpha * 255f).toInt()
            }
            block()
            paint.color = previousColor
            if (previousAlpha != null) {
                paint.alpha = previousAlpha
            }
        }
        is dyf -> {
            val previousShader = paint.shader
            if (!alpha.isNaN()) {
                previousAlpha = paint.alpha
                paint.alpha = round(alpha * 255f).toInt()
            }
            // The shader is created for the given size, so gradients scale to the area being
            // drawn.
            paint.shader = brush.createShader(size)
            block()
            paint.shader = previousShader
            if (previousAlpha != null) {
                paint.alpha = previousAlpha
            }
        }
    }
}

/**
 * Configures [paint] for filling or stroking according to [drawStyle].
 */
internal fun setDrawStyle(paint: Paint, drawStyle: q05) {
    when (drawStyle) {
        nz5 -> paint.style = Paint.Style.FILL
        is Stroke -> {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = drawStyle.width
            paint.strokeMiter = drawStyle.miter
            paint.strokeCap = drawStyle.cap.toAndroidCap()
            paint.strokeJoin = drawStyle.join.toAndroidJoin()
            // A stroke without a path effect sets null, which clears any effect left on the paint.
            paint.pathEffect = drawStyle.pathEffect?.asAndroidPathEffect()
        }
    }
}
