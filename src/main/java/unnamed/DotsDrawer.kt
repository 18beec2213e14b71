package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Responsible for rendering a row of dots.
 *
 * @param selectedIndexProvider provides the index of the dot that should be rendered as selected.
 * @param selectedDotSize size of selected dot.
 * @param dotSize size of not selected dot.
 * @param spacing space between dots.
 * @param count amount of all dots to render.
 * @param color color of dots.
 *
 */
internal class DotsDrawer(
    private val selectedIndexProvider: () -> Number,
    private val selectedDotSize: Dp,
    private val dotSize: Dp,
    private val spacing: Dp,
    private val count: Int,
    private val color: Color
) : (DrawScope) -> Unit {
    override operator fun invoke(drawScope: DrawScope) {
        // Fractional indices truncate toward zero, so 2.7 selects dot 2 and -0.5 selects dot 0.
        val selectedIndex = selectedIndexProvider().toFloat().toInt()
        val selectedDotSizePx = drawScope.run { selectedDotSize.toPx() }
        val dotSizePx = drawScope.run { dotSize.toPx() }
        val spacingPx = drawScope.run { spacing.toPx() }

        // Starts half a dot in, so the first circle's left edge touches zero.
        var startX = dotSizePx / 2f
        val startY = drawScope.size.height / 2f

        for (i in 0 until count) {
            drawScope.drawCircle(
                color = color,
                radius = dotSizePx / 2f,
                center = Offset(startX, startY)
            )
            // With 8px dots, 16px selected and 4px spacing, the next centre moves 20px after the
            // selected dot and 12px after any other.
            val dotSizePx = if (selectedIndex == i) selectedDotSizePx else dotSizePx
            startX += dotSizePx + spacingPx
        }
    }
}
