/*
 * Drawing helpers for a text field. They place the cursor rect in scroller coordinates, with
 * mirroring for right-to-left text, test whether a brush carries a usable color, round away from
 * zero, and draw the cursor and the selection highlight into a DrawScope.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import kotlin.math.floor
import androidx.compose.ui.text.TextLayoutResult

val cursorWidth = 2.dp

// Cursor rect in scroller coordinates, mirrored horizontally for right-to-left text.
internal fun Density.getCursorRectInScroller(cursorRect: Rect, rtl: Boolean, textFieldWidth: Int): Rect {
    val cursorWidthPx = cursorWidth.roundToPx()
    // For right-to-left text, the left edge is mirrored. For example, with width 300 and cursor
    // right 120, left becomes 180. With a 4 px cursor, right becomes 184, capped at 300.
    val cursorX = if (rtl) textFieldWidth - cursorRect.right else cursorRect.left
    return cursorRect.copy(
        left = cursorX,
        right = (cursorX + cursorWidthPx).coerceAtMost(textFieldWidth.toFloat())
    )
}

internal val Brush.isSpecified: Boolean
    get() = this !is SolidColor || this.value.isSpecified

// Rounds away from zero; NaN and infinite values are returned unchanged.
internal fun Float.roundToNext(): Float {
    if (!isNaN() && !isInfinite()) {
        // For example, 1.2 becomes 2, -1.2 becomes -2 and 0 stays 0.
        return if (this > 0f) ceil(this) else floor(this)
    }
    return this
}

fun drawDefaultCursor(
    node: TextFieldCoreModifierNode,
    scope: DrawScope,
    brush: Brush,
    alwaysShow: Boolean,
    cursorAnimationState: CursorAnimationState?,
    selectionState: TextFieldSelectionState
) {
    // Nothing is drawn when the animation state is null or its alpha is 0, or when alwaysShow is
    // false.
    val cursorAlpha = cursorAnimationState?.cursorAlpha ?: 0f
    if (cursorAlpha == 0f) return
    if (!alwaysShow) return

    val cursorInput = selectionState.cursorRect
    // The line runs down the rect's vertical center, and the rect's width is used as the stroke
    // width.
    scope.drawLine(
        brush = brush,
        start = cursorInput.topCenter,
        end = cursorInput.bottomCenter,
        strokeWidth = cursorInput.right - cursorInput.left,
        alpha = cursorAlpha
    )
}

fun drawDefaultSelectionHighlight(
    node: TextFieldCoreModifierNode,
    scope: DrawScope,
    range: TextRange,
    layoutResult: TextLayoutResult
) {
    val min = range.min
    val max = range.max
    // An empty range, meaning a caret with no selection, draws nothing. min and max order a
    // reversed range, so TextRange(5, 2) covers 2 to 5.
    if (min == max) return

    // The highlight color is read from the selection colors composition local through the node.
    val color = node.currentValueOf(LocalTextSelectionColors).backgroundColor
    val path = layoutResult.getPathForRange(min, max)
    scope.drawPath(path, color)
}
