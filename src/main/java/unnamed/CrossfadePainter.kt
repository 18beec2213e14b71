/*
 * Compose Painter that fades from one painter to another over durationMillis. The fade timing is
 * measured from the first frame it draws. Each draw computes progress from elapsed uptime and
 * draws both layers with complementary alphas. It bumps a state counter so Compose draws again.
 * When progress reaches 1 it drops the start painter and only draws the end painter. Alpha and
 * color filter from the caller are stored and applied to every layer.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.times
import kotlin.math.max

internal class CrossfadePainter(
    private var startPainter: Painter?,
    private val endPainter: Painter?,
    private val contentScale: ContentScale,
    private val durationMillis: Int,
    private val reverse: Boolean,
    private val useAnySize: Boolean,
) : Painter() {

    private var finished = false
    private var startTime = -1L
    private var frameCount by mutableIntStateOf(0)
    private var alpha: Float by mutableFloatStateOf(1f)
    private var colorFilter: ColorFilter? by mutableStateOf(null)

    /**
     * With both sizes specified the result takes the larger width and height, so 100x40 and 60x80
     * give 100x80. A null painter counts as Size.Zero, which is specified. With only one size
     * specified, useAnySize decides whether that one is used or the result is Unspecified.
     */
    override val intrinsicSize: Size
        get() {
            val startSize = startPainter?.intrinsicSize ?: Size.Zero
            val endSize = endPainter?.intrinsicSize ?: Size.Zero
            val isStartUnspecified = startSize != Size.Unspecified
            val isEndUnspecified = endSize != Size.Unspecified
            return when {
                isStartUnspecified && isEndUnspecified -> Size(
                    width = max(startSize.width, endSize.width),
                    height = max(startSize.height, endSize.height),
                )
                useAnySize && isStartUnspecified -> startSize
                useAnySize && isEndUnspecified -> endSize
                else -> Size.Unspecified
            }
        }

    /**
     * Returning true tells Compose this painter applies alpha itself; the value scales both layers
     * in onDraw.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        // Short-circuit every frame after the animation is finished
        if (finished ) {
            drawLayer(endPainter, alpha)
            return
        }

        // Initialize the animation metadata
        val now = SystemClock.uptimeMillis()
        // The clock starts on the first draw, not at construction, so time before the first frame
        // does not count.
        if (startTime == -1L) {
            startTime = now
        }

        // Animate the transition
        val elapsed = now - startTime
        // For example, with durationMillis 300 and 150 ms elapsed, progress is 0.5. With alpha 1
        // the end layer gets 0.5, and the start layer gets 0.5 when reverse is set and 1
        // otherwise.
        val progress = (elapsed.toFloat() / durationMillis).coerceIn(0f, 1f)
        val endAlpha = alpha * progress
        val startAlpha = if (reverse) alpha - endAlpha else alpha

        // Draw the transition and invalidate to continue animating if the animation hasn't finished
        finished = progress >= 1f
        drawLayer(startPainter, startAlpha)
        drawLayer(endPainter, endAlpha)
        if (finished) {
            // After this, intrinsicSize treats the start as Size.Zero and every later frame takes
            // the finished branch.
            startPainter = null
        } else {
            // Invalidate the next frame
            frameCount++
        }
    }

    private fun DrawScope.drawLayer(painter: Painter?, alpha: Float) {
        // Layers with zero or negative alpha are skipped, which also skips the end layer on the
        // very first frame.
        if (painter == null || alpha <= 0f) return
        val size = size
        val dstSize =
            if (
                painter.intrinsicSize == Size.Unspecified || painter.intrinsicSize.isEmpty() ||
                size == Size.Unspecified || size.isEmpty()
            ) {
                size
            } else {
                // For example, a 50x50 painter in a 200x100 area with ContentScale.Fit gets scale
                // 2 and becomes 100x100. It is then inset by dx 50 and dy 0, which centres it.
                val scaleFactor = contentScale.computeScaleFactor(painter.intrinsicSize, size)
                painter.intrinsicSize * scaleFactor
            }
        val colorFilter = colorFilter
        // Without a usable area size, the painter draws at dstSize with no centring.
        if (size == Size.Unspecified || size.isEmpty()) {
            painter.apply { draw(dstSize, alpha, colorFilter) }
        } else {
            val dx = (size.width - dstSize.width) / 2f
            val dy = (size.height - dstSize.height) / 2f
            inset(dx, dy, dx, dy) {
                painter.apply { draw(dstSize, alpha, colorFilter) }
            }
        }
    }
}
