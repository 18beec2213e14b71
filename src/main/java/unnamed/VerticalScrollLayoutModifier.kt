/*
 * Layout step for a vertically scrolling text field. The text is measured with no height limit and
 * the reported height is clipped to the incoming maximum. Placement inside that window is left to
 * verticalScrollPlacement, along with the scroller position, cursor and text layout.
 */
package unnamed

import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Constraints

data class VerticalScrollLayoutModifier(
    val scrollerPosition: TextFieldScrollerPosition,
    val cursorOffset: Int,
    val transformedText: androidx.compose.ui.text.input.TransformedText,
    val textLayoutResultProvider: () -> TextLayoutResult?
) : LayoutModifier {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // Infinite max height lets the field take its full text height, which gives the scroll
        // range.
        val textFieldPlaceable = measurable.measure(
            constraints.copy(maxHeight = Constraints.Infinity)
        )

        // For example, content 600 px tall with maxHeight 200 reports 200. If maxHeight is itself
        // infinite, the full 600 is kept.
        val mainAxisSize = minOf(textFieldPlaceable.height, constraints.maxHeight)

        return layout(textFieldPlaceable.width, mainAxisSize) {
            verticalScrollPlacement(
                verticalScrollLayoutModifier = this@VerticalScrollLayoutModifier,
                textFieldPlaceable = textFieldPlaceable,
                mainAxisSize = mainAxisSize
            )
        }
    }
}
