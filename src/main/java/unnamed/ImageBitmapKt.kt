/*
 * Creates Compose image bitmaps, either with given dimensions and defaults or by decoding bytes,
 * and copies pixel regions into a PixelMap.
 */
package unnamed

import androidx.compose.ui.graphics.colorspace.b
import androidx.compose.ui.graphics.PixelMap

fun ImageBitmap(
    width: Int,
    height: Int,
    config: BitmapConfig = BitmapConfig.Argb8888,
    hasAlpha: Boolean = true,
    colorSpace: b = ColorSpaces.srgb,
): Size2 = ActualImageBitmap(width, height, config, hasAlpha, colorSpace)

fun decodeToImageBitmap(bs: ByteArray): Size2 = createImageBitmap(bs)

/**
 * The defaults cover the whole image. A 4 by 3 bitmap fills a new 12-int buffer with stride 4, and
 * callers passing their own buffer must size it to hold bufferOffset plus the rows at that stride.
 */
fun Size2.toPixelMap(
    startX: Int = 0,
    startY: Int = 0,
    width: Int = this.width,
    height: Int = this.height,
    buffer: IntArray = IntArray(width * height),
    bufferOffset: Int = 0,
    stride: Int = width,
): PixelMap {
   readPixels(buffer, startX, startY, width, height, bufferOffset, stride)
   return PixelMap(buffer, width, height, bufferOffset, stride)
}
