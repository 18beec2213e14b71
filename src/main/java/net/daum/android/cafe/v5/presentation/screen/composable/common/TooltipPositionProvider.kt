package net.daum.android.cafe.v5.presentation.screen.composable.common

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Places the tooltip popup against its anchor as [alignment] says (centred or end-aligned, below
 * or above the anchor), then moves it by [offset].
 */
class TooltipPositionProvider(
    val alignment: TooltipAlignment,
    val offset: IntOffset,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val x = when (alignment) {
            // Centred: with left 100, anchor width 200 and popup width 80, x is 160.
            TooltipAlignment.BottomCenter, TooltipAlignment.TopCenter ->
                anchorBounds.left + anchorBounds.width / 2 - popupContentSize.width / 2
            // Right edges align: with left 100, width 200 and popup width 80, x is 220.
            TooltipAlignment.BottomEnd, TooltipAlignment.TopEnd ->
                anchorBounds.left + anchorBounds.width - popupContentSize.width
        }
        val y = when (alignment) {
            // Below the anchor, the popup's top starts at the anchor's bottom edge.
            TooltipAlignment.BottomCenter, TooltipAlignment.BottomEnd -> anchorBounds.bottom
            // Above it, the popup's bottom edge sits on the anchor's top edge.
            TooltipAlignment.TopCenter, TooltipAlignment.TopEnd -> anchorBounds.top - popupContentSize.height
        }
        return IntOffset(x + offset.x, y + offset.y)
    }
}
