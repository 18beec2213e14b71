package net.daum.android.cafe.v5.presentation.screen.composable.common

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import unnamed.DefaultMinimumSize

/**
 * Places a popup beside its anchor, preferring below and leading-edge alignment, and reports the
 * anchor and chosen rect through onPositionCalculated.
 */
data class DropdownMenuPositionProvider(
    val contentOffset: DpOffset,
    val density: Density,
    val onPositionCalculated: (IntRect, IntRect) -> Unit = { _, _ -> },
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {

        // The menu's 48dp minimum size is reused as the minimum vertical margin kept from the
        // window's top and bottom edges.
        val widthPadding = with(density) { DefaultMinimumSize.roundToPx() }

        val offsetX = with(density) { contentOffset.x.roundToPx() }
        val offsetY = with(density) { contentOffset.y.roundToPx() }

        /**
         * 앵커 왼쪽 여백 + contentOffset.x
         */
        val spaceFromLeft = anchorBounds.left + offsetX

        /**
         * 앵커 오른쪽 여백 - contentOffset.x - content 의 width
         */
        val spaceFromRight = anchorBounds.right - offsetX - popupContentSize.width

        /**
         * 윈도우 사이즈 - content 의 사이즈
         */
        val maxWindowSpaceX = windowSize.width - popupContentSize.width

        // Candidates are tried in order; in RTL the right-aligned position comes first so the menu
        // opens toward the reading direction.
        val xCandidates =
            if (layoutDirection == LayoutDirection.Ltr) {
                sequenceOf(
                    spaceFromLeft,
                    spaceFromRight,
                    if (anchorBounds.left < 0) 0 else maxWindowSpaceX,
                )
            } else {
                sequenceOf(
                    spaceFromRight,
                    spaceFromLeft,
                    if (anchorBounds.right <= windowSize.width) 0 else maxWindowSpaceX,
                )
            }

        // A candidate must fit fully inside the window width; if none does, right alignment is
        // used even though it may overflow.
        val x =
            xCandidates.firstOrNull { x ->
                x >= 0 && popupContentSize.width + x <= windowSize.width
            } ?: spaceFromRight

        /**
         * 여기서 포인트
         * 팝업 기준 아래서부터 여백이 확보되는지 확인하고,
         * 없으면 위로 처리
         * 위도 여백이 없으면 강제로 푸시올림
         * 1. contentOffset.y.roundToPx() : 위 아래 여백 (explicit) 에 대응
         * 2. maxOf(...,widthPadding) : 위아래 최소 여백
         */
        val bottom = maxOf(anchorBounds.bottom + offsetY, widthPadding)

        // Order is below the anchor, above it, centred on its top edge, then pushed up from the
        // window bottom; the first that keeps the margin wins.
        val yCandidates =
            sequenceOf(
                bottom,
                anchorBounds.top - offsetY - popupContentSize.height,
                anchorBounds.top - popupContentSize.height / 2,
                windowSize.height - popupContentSize.height - widthPadding, // 푸시올림
            )

        // If nothing fits, the popup goes above the anchor, which may extend past the top margin.
        val y =
            yCandidates.firstOrNull { y ->
                y >= widthPadding &&
                    popupContentSize.height + y <= windowSize.height - widthPadding
            } ?: (anchorBounds.top - offsetY - popupContentSize.height)

        val rect = IntRect(left = x, top = y, right = x + popupContentSize.width, bottom = y + popupContentSize.height)
        onPositionCalculated(anchorBounds, rect)
        return IntOffset(x, y)
    }
}
