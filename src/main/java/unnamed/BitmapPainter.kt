/*
 * Draws a chosen rectangle of an ImageBitmap, stretched to fill whatever area the painter is drawn
 * into. The constructor validates the source rectangle and uses its size as the intrinsic size.
 * applyAlpha and applyColorFilter only store values, and onDraw reads them at each draw together
 * with filterQuality. Equality and hashing ignore alpha and color filter.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

public class BitmapPainter(
    private val image: ImageBitmap,
    private val srcOffset: IntOffset = IntOffset.Zero,
    private val srcSize: IntSize = IntSize(image.width, image.height),
) : Painter() {
    private var colorFilter: ColorFilter? = null

    internal var filterQuality: FilterQuality = FilterQuality.Low

    private val intrinsicIntSize: IntSize

    private var alpha: Float

    init {
        // Rejects negative offsets or sizes and sizes wider or taller than the image with
        // IllegalArgumentException.
        require(
            srcOffset.x >= 0 && srcOffset.y >= 0 && srcSize.width >= 0 && srcSize.height >= 0 &&
                srcSize.width <= image.width && srcSize.height <= image.height
        )

        this.intrinsicIntSize = srcSize
        this.alpha = 1.0f
    }

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        // Returning true tells Painter that onDraw applies alpha itself, so no offscreen layer is
        // needed. applyColorFilter follows the same contract.
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        // Rounds the draw area to whole pixels, e.g. 100.6 by 50.4 becomes 101 by 50. The source
        // rectangle is scaled to exactly that size.
        val dstSize = IntSize(Math.round(size.width), Math.round(size.height))
        val alpha: Float = this@BitmapPainter.alpha
        val colorFilter: ColorFilter? = this@BitmapPainter.colorFilter
        val filterQuality: FilterQuality = this@BitmapPainter.filterQuality

        drawImage(image, srcOffset, srcSize, dstSize = dstSize, alpha = alpha, colorFilter = colorFilter, filterQuality = filterQuality)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is BitmapPainter) {
            return false
        } else {
            if (this.image != other.image) {
                return false
            } else if (this.srcOffset != other.srcOffset) {
                return false
            } else if (this.srcSize != other.srcSize) {
                return false
            } else {
                // alpha and colorFilter are left out, so two painters that differ only in those
                // compare equal.
                return this.filterQuality == other.filterQuality
            }
        }
    }

    override val intrinsicSize: Size
        get() = this.intrinsicIntSize.toSize()

    override fun hashCode(): Int {
        var result: Int = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        return 31 * result + filterQuality.hashCode()
    }

    override fun toString(): String {
        val srcOffsetAsString: String = srcOffset.toString()
        val srcSizeAsString: String = srcSize.toString()

        return "BitmapPainter(image=" + image + ", srcOffset=" + srcOffsetAsString + ", srcSize=" + srcSizeAsString + ", filterQuality=" + filterQuality.toString() + ")"
    }
}
