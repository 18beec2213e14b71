/*
 * Positions a text field's measured parts inside a placement scope. A content height that leaves
 * out the supporting text, and the labelRef label when minimized, drives vertical centering; start
 * icon, prefix and input stack from the start edge, while suffix and end icon stack from the end.
 * The labelRef label is interpolated by labelProgress between an expanded spot and a minimized
 * spot.
 */
package unnamed

import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.lerp
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import androidx.compose.foundation.layout.PaddingKt

// Places the text field's parts; the label moves between its expanded and minimized position by labelProgress.
class TextFieldPlacer(
    val state: TextFieldState,
    val totalHeight: Int,
    val totalWidth: Int,
    val startIcon: Placeable?,
    val endIcon: Placeable?,
    val prefix: Placeable?,
    val suffix: Placeable?,
    val inputField: Placeable,
    val labelRef: Ref.ObjectRef<Placeable?>,
    val placeholder: Placeable?,
    val label: Placeable,
    val supportingText: Placeable?,
    val measureScope: MeasureScope,
    val labelMinimized: Boolean,
    val labelProgress: Float,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        val scope = p1 as Placeable.PlacementScope
        val labelPlaceable = labelRef.element
        val density = measureScope.density
        val layoutDirection = measureScope.layoutDirection
        val iconPaddingPx = with(measureScope) { state.iconPadding.toPx() }
        val fieldLayout = state.labelPosition
        val paddingValues = state.paddingValues
        // When minimized, the other parts shift down by the labelRef label's height, e.g. 16;
        // otherwise nothing shifts.
        val topOffset = if (labelMinimized) PlaceableSizes.getHeightOrZero(labelPlaceable) else 0
        with(scope) {
            label.place(0, topOffset)
            val supportingHeight = PlaceableSizes.getHeightOrZero(supportingText)
            // Example: totalHeight 80, supporting text 20 and minimized label 16 give
            // contentHeight 44.
            val contentHeight = totalHeight - supportingHeight - (if (labelMinimized) PlaceableSizes.getHeightOrZero(labelPlaceable) else 0)
            // Top padding goes from dp to px by density and is rounded, e.g. 8 dp at density 2.75
            // gives 22.
            val topPadding = (paddingValues.calculateTopPadding().value * density).roundToInt()
            if (startIcon != null) startIcon.placeRelative(0, Alignment2.centerVertically.align(startIcon.height, contentHeight) + topOffset)
            if (labelPlaceable != null) {
                val startY = if (labelMinimized) 0 else if (state.singleLine) Alignment2.centerVertically.align(labelPlaceable.height, contentHeight) else topPadding
                val endY = if (labelMinimized) 0 else -(labelPlaceable.height / 2)
                // Int lerp rounds: with startY 30, endY -10 for a 20 px label and progress 0.5,
                // labelY is 10.
                val labelY = lerp(startY, endY, labelProgress)
                if (labelMinimized) {
                    // place, not placeRelative, is used because the alignment already takes
                    // layoutDirection, so x is not mirrored a second time.
                    labelPlaceable.place(TextFieldImplKt.getMinimizedAlignment(fieldLayout).align(labelPlaceable.width, totalWidth, layoutDirection), labelY)
                } else {
                    val startPadding = PaddingKt.calculateStartPadding(paddingValues, layoutDirection).value * density
                    val endPadding = PaddingKt.calculateEndPadding(paddingValues, layoutDirection).value * density
                    // Icon padding is taken out of the side padding, floored at 0, before the icon
                    // width is added: padding 44, icon padding 33 and icon 66 give 77, while icon
                    // padding 50 gives just 66.
                    val expandedStart = if (startIcon == null) startPadding else (startPadding - iconPaddingPx).coerceAtLeast(0.0f) + startIcon.width
                    val expandedEnd = if (endIcon == null) endPadding else (endPadding - iconPaddingPx).coerceAtLeast(0.0f) + endIcon.width
                    val direction = LayoutDirection.Ltr
                    // In RTL the leading side is the end, so the offsets come from the end
                    // padding.
                    val minimizedOffset = if (layoutDirection == direction) startPadding else endPadding
                    val expandedOffset = if (layoutDirection == direction) expandedStart else expandedEnd
                    // x blends the expanded alignment inside the width left after expanded insets
                    // with the minimized alignment inside the width left after plain padding, each
                    // shifted by its leading offset.
                    labelPlaceable.place(
                        lerp(
                            TextFieldImplKt.getExpandedAlignment(fieldLayout).align(labelPlaceable.width, totalWidth - (expandedStart + expandedEnd).roundToInt(), layoutDirection) + expandedOffset,
                            TextFieldImplKt.getMinimizedAlignment(fieldLayout).align(labelPlaceable.width, totalWidth - (startPadding + endPadding).roundToInt(), layoutDirection) + minimizedOffset,
                            labelProgress
                        ).roundToInt(),
                        labelY
                    )
                }
            }
            if (prefix != null) prefix.placeRelative(PlaceableSizes.getWidthOrZero(startIcon), TextFieldState.verticalPosition(topOffset, state, contentHeight, topPadding, labelPlaceable, prefix))
            val textX = PlaceableSizes.getWidthOrZero(startIcon) + PlaceableSizes.getWidthOrZero(prefix)
            inputField.placeRelative(textX, TextFieldState.verticalPosition(topOffset, state, contentHeight, topPadding, labelPlaceable, inputField))
            if (placeholder != null) placeholder.placeRelative(textX, TextFieldState.verticalPosition(topOffset, state, contentHeight, topPadding, labelPlaceable, placeholder))
            // The suffix ends where the end icon begins: width 300, icon 48 and suffix 30 give x
            // 222.
            if (suffix != null) suffix.placeRelative(totalWidth - PlaceableSizes.getWidthOrZero(endIcon) - suffix.width, TextFieldState.verticalPosition(topOffset, state, contentHeight, topPadding, labelPlaceable, suffix))
            if (endIcon != null) endIcon.placeRelative(totalWidth - endIcon.width, Alignment2.centerVertically.align(endIcon.height, contentHeight) + topOffset)
            // Supporting text sits right below the content area, after any minimized label offset.
            if (supportingText != null) supportingText.placeRelative(0, topOffset + contentHeight)
        }
        return Unit
    }
}
