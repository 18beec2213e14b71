/*
 * Draws a dashed rounded-rectangle outline behind content, as one function object that serves
 * either as the cache-building block or as the drawing block, depending on mode, with all stroke
 * settings carried through its constructor.
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

// Mode 0 installs a mode-1 copy of itself as the draw-behind block of a CacheDrawScope;
// mode 1 draws a dashed rounded-rect outline.
class StrokeDrawer(
    private val strokeWidth: Float,
    private val dashLength: Float,
    private val cornerRadius: Float,
    private val mode: Int,
    private val color: Long,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                // The mode-1 copy is made once per cache build with every setting passed on, so
                // later draws reuse it until the cache is rebuilt.
                val scope = arg as CacheDrawScope
                return scope.onDrawBehind(
                    StrokeDrawer(strokeWidth, dashLength, cornerRadius, 1, color) as DrawScope.() -> Unit
                )
            }
            else -> {
                val scope = arg as DrawScope
                val stroke = Stroke(
                    width = strokeWidth,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength, dashLength), 0f),
                )
                scope.drawRoundRect(
                    color = Color(color.toULong()),
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                    style = stroke,
                )
                return Unit
            }
        }
    }
}
