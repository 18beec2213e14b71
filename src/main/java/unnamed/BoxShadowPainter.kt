/*
 * Renders a shadow in two phases. First, drawShadow rasterises the shape described by ShadowStyle
 * (blur, spread, offset) into an Alpha8 bitmap and keeps it as a ShaderBrush. Later,
 * drawShadowWithBrush paints that brush over the path, rect or round rect. The two calls share
 * shadowBrush, so drawShadow must run first; until it has, drawShadowWithBrush draws nothing.
 * Outlines with a path take the path branch, and the rest use a round rect. When the style's own
 * brush is a ShaderBrush, the mask is combined with it through a cached TintedBrush.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.ceil
import androidx.compose.ui.graphics.Outline

internal class BoxShadowPainter(
    private val shadow: ShadowStyle,
    outline: Outline
) : OutlinePainter(outline) {
    /**
     * Replaced on every drawShadow call and null until the first one, which keeps
     * drawShadowWithBrush from drawing.
     */
    private var shadowBrush: ShaderBrush? = null
    /**
     * Cache that drawShadowWithBrush reuses while its srcBrush still equals shadow.brush.
     */
    private var tintedBrush: TintedBrush? = null
    /**
     * One Paint shared by every draw step; each step passes it through configureShadow with the
     * blend mode, style or filter it needs.
     */
    private val paint: Paint = Paint()

    /**
     * Dp values in shadow are converted to pixels with the scope's density before any bitmap is
     * sized.
     */
    override fun drawShadow(scope: DrawScope, size: Size, cornerRadius: CornerRadius, path: Path?) {
        shadowBrush = with(scope) {
            val blurRadius = shadow.radius.toPx()
            val spreadRadius = shadow.spread.toPx()
            val dx = shadow.offset.x.toPx()
            val dy = shadow.offset.y.toPx()

            val resultShader = if (path != null) {
                // Spread가 있으면 path 크기의 마스크 비트맵을 만들고, 외곽선(spreadRadius * 2 두께)을 Clear로 지움
                val spreadSize: ImageBitmap? = if (spreadRadius > 0) {
                    val b = path.getBounds()
                    val w = b.width
                    val h = b.height

                    // Mask sized to the path bounds, rounded up; for example, bounds of 40.2 by 30
                    // give a 41 by 30 bitmap.
                    val bitmap = ImageBitmap(ceil(w).toInt(), ceil(h).toInt(), ImageBitmapConfig.Alpha8)
                    val canvas = Canvas(bitmap)

                    // 원본 모양을 그림
                    canvas.drawPath(path, paint)

                    canvas.clipRect(0f, 0f, w, h)
                    val strokePaint = paint.configureShadow(
                        blendMode = BlendMode.Clear,
                        style = PaintingStyle.Stroke
                    ).apply {
                        // A stroke is centred on the path, so a width of spreadRadius * 2 clears a
                        // band spreadRadius deep inside the filled shape; a spread of 6 erases 6
                        // px inward.
                        strokeWidth = spreadRadius * 2
                    }
                    canvas.drawPath(path, strokePaint)

                    bitmap
                } else null

                // 그림자 본체를 그릴 비트맵 (blurRadius만큼 여백을 둠)
                val blurPadding = ceil(blurRadius).toInt() * 2
                // Blur needs room past the shape on each side: a blur of 4.3 px gives padding
                // ceil(4.3) * 2 = 10, so a size of 100.2 by 50 yields a 111 by 60 bitmap.
                val targetWidth = ceil(size.width).toInt() + blurPadding
                val targetHeight = ceil(size.height).toInt() + blurPadding

                val shadowBitmap = ImageBitmap(targetWidth, targetHeight, ImageBitmapConfig.Alpha8)
                val canvas = Canvas(shadowBitmap)

                // With an opaque paint, Xor clears the pixels the mask covers and keeps the rest
                // filled, so the bitmap ends up covering everything except the offset, shrunken
                // shape.
                if (spreadSize != null) {
                    // Spread가 있는 경우: 전체를 채운 뒤 마스크 비트맵을 오프셋 위치에 Xor로 그림
                    canvas.drawRect(
                        0f,
                        0f,
                        shadowBitmap.width.toFloat(),
                        shadowBitmap.height.toFloat(),
                        paint.configureShadow()
                    )
                    // A blur of zero or less passes no filter, so the edges stay hard.
                    val filter = if (blurRadius > 0) BlurFilter(blurRadius) else null
                    canvas.drawImage(
                        spreadSize,
                        Offset(dx, dy),
                        paint.configureShadow(blendMode = BlendMode.Xor, filter = filter)
                    )

                    ShaderBrush(
                        ImageShader(
                            shadowBitmap,
                        )
                    )
                } else {
                    // Spread가 없는 경우 (일반 그림자)
                    canvas.save()
                    // The offset is applied by moving the canvas rather than the path, and restore
                    // undoes it before the full-rect Xor.
                    canvas.translate(dx, dy)
                    val filter = if (blurRadius > 0) BlurFilter(blurRadius) else null
                    canvas.drawPath(path, paint.configureShadow(filter = filter))
                    canvas.restore()

                    // Xor 처리: 그림자 모양만 남기고 나머지 영역을 뒤집음
                    canvas.drawRect(
                        0f,
                        0f,
                        shadowBitmap.width.toFloat(),
                        shadowBitmap.height.toFloat(),
                        paint.configureShadow(blendMode = BlendMode.Xor)
                    )

                    ShaderBrush(
                        ImageShader(
                            shadowBitmap
                        )
                    )
                }
            } else {
                // Path가 없는 경우 (RoundRect)
                val targetWidth = ceil(size.width).toInt()
                val targetHeight = ceil(size.height).toInt()
                val shadowBitmap = ImageBitmap(
                    width = targetWidth,
                    height = targetHeight,
                    config = ImageBitmapConfig.Alpha8
                )
                val canvas = Canvas(shadowBitmap)

                // 스프레드 적용된 크기 계산
                val spreadedWidth = (size.width - spreadRadius * 2).coerceAtLeast(0f)
                // Spread shrinks the rect on every side: a size of 100 by 60 with spread 8 gives
                // 84 by 44, and spread 40 gives 20 by 0 because the negative height is clamped.
                val spreadedHeight = (size.height - spreadRadius * 2).coerceAtLeast(0f)

                // The shrunken rect starts spreadRadius in from the offset: dx 2, dy 3 and spread
                // 8 give left 10, top 11, right 94 and bottom 55.
                val left = dx + spreadRadius
                val top = dy + spreadRadius
                val right = left + spreadedWidth
                val bottom = top + spreadedHeight

                val filter = if (blurRadius > 0) BlurFilter(blurRadius) else null

                // Rounded Rect 그리기
                canvas.drawRoundRect(
                    left = left,
                    top = top,
                    right = right,
                    bottom = bottom,
                    radiusX = cornerRadius.x,
                    radiusY = cornerRadius.y,
                    paint = paint.configureShadow(filter = filter)
                )

                // Xor 처리
                canvas.drawRect(
                    0f,
                    0f,
                    shadowBitmap.width.toFloat(),
                    shadowBitmap.height.toFloat(),
                    paint.configureShadow(blendMode = BlendMode.Xor)
                )

                ShaderBrush(ImageShader(shadowBitmap))
            }

            resultShader
        }
    }

    /**
     * Paints the brush made by drawShadow: a path goes through drawPath, a zero corner radius
     * through drawRect over the whole scope, and any other radius through drawRoundRect.
     */
    override fun drawShadowWithBrush(
        scope: DrawScope,
        cornerRadius: CornerRadius,
        path: Path?,
        alpha: Float,
        colorFilter: ColorFilter?,
        brush: Brush?,
        blendMode: BlendMode
    ) {
        // The when builds a new TintedBrush only when shadow.brush is a ShaderBrush and the cached
        // one was made from a different source; any other kind of brush draws the plain mask.
        shadowBrush?.let { originBrush ->
            val brushToDraw = when (val shadowBrush = shadow.brush) {
                is ShaderBrush -> tintedBrush
                    .takeIf { it?.srcBrush == shadowBrush }
                    ?: TintedBrush(
                        maskBrush = originBrush.toShaderBrush(),
                        srcBrush = shadowBrush.toShaderBrush(),
                        filterQuality = BlendMode.SrcIn
                    ).also { tintedBrush = it }

                else -> originBrush
            }

            with(scope) {
                if (path != null) {
                    drawPath(
                        path = path,
                        brush = brushToDraw,
                        alpha = alpha,
                        colorFilter = colorFilter,
                        blendMode = blendMode
                    )
                } else {
                    when (cornerRadius) {
                        CornerRadius.Zero -> drawRect(
                            brush = brushToDraw,
                            alpha = alpha,
                            colorFilter = colorFilter,
                            blendMode = blendMode
                        )

                        else -> drawRoundRect(
                            brush = brushToDraw,
                            cornerRadius = cornerRadius,
                            alpha = alpha,
                            colorFilter = colorFilter,
                            blendMode = shadow.blendMode
                        )
                    }
                }
            }
        }
    }
}
