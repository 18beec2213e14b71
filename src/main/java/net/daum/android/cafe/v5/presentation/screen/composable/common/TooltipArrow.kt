package net.daum.android.cafe.v5.presentation.screen.composable.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draw step for a tooltip bubble's arrow: a triangle of [color], [arrowSize] px high and twice as
 * wide, centred on the bubble's top edge pointing up ([ArrowAlignment.TopCenter]) or on its bottom
 * edge pointing down ([ArrowAlignment.BottomCenter]); no arrow when [alignment] is null.
 */
fun tooltipArrow(
    color: Color,
    alignment: ArrowAlignment?,
    arrowSize: Float,
): DrawScope.() -> Unit = {
    if (alignment != null) {
        val centerX = size.width / 2f
        val edgeY = if (alignment == ArrowAlignment.TopCenter) 0f else size.height
        val tipY = if (alignment == ArrowAlignment.TopCenter) -arrowSize else size.height + arrowSize
        val path = Path().apply {
            moveTo(centerX - arrowSize, edgeY)
            lineTo(centerX, tipY)
            lineTo(centerX + arrowSize, edgeY)
            close()
        }
        drawPath(path = path, color = color)
    }
}

