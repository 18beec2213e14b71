/*
 * Placement lambda that stacks a search bar, its content and a fading layer. Their x and y are
 * interpolated from the bar's collapsed bounds toward a target that depends on the drag, as
 * searchBarState.progress goes from 0 to 1. The horizontal target comes from which edge the
 * current drag started on. The vertical target comes from the difference between the current and
 * the previous touch points. Both targets are scaled by fraction before use, and no drag state
 * means a target of 0.
 */
package unnamed

import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.e0
import androidx.compose.material3.internal.SwipeEdge
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.v
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.lerp

/**
 * Provides placement for child nodes that include a search bar and its content, at the
 * appropriate offsets according to the current [searchBarState] and [dragState] values.
 */
class SearchBarPlacement(
    private val dragState: MutableState<DragState?>,
    private val fraction: Float,
    private val searchBarState: e0,
    private val searchBarPlaceable: Placeable,
    private val contentPlaceable: Placeable,
    private val gap: Int,
    private val layerPlaceable: Placeable,
    private val bottomPadding: Int,
    private val constraints: Long,
    private val density: v,
    private val edgeOffset: Int,
    private val previousDragState: MutableState<DragState?>,
    private val verticalOffset: Int,
    private val offsetAdjust: Int
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Without a drag event there is no horizontal offset.
        val endHorizontalOffset: Int =
            dragState.value?.let {
                val offset =
                    if (it.swipeEdge == SwipeEdge.Left) {
                        // A left-edge swipe aims near the right side. For example, with maxWidth
                        // 1080, the Dp margin rounding to 24 px and edgeOffset 0, the target is
                        // 1056. Any other edge aims at the margin from the left.
                        Constraints(constraints).maxWidth - density.run { Dp(SearchBarKt.i).roundToPx() } - edgeOffset
                    } else {
                        density.run { Dp(SearchBarKt.i).roundToPx() }
                    }
                // The lower bound is applied first and the collapsed left is applied after it as
                // an upper bound. So when the two bounds conflict, the result is the collapsed
                // left.
                offset.coerceAtLeast(SearchBarKt.`_access$getCollapsedBounds`(searchBarState).right - edgeOffset)
            }?.coerceAtMost(SearchBarKt.`_access$getCollapsedBounds`(searchBarState).left)
                ?: 0
        // With fraction 0.5 and a target of 1000, the horizontal offset is 500.
        val horizontalOffset: Int =
            lerp(
                start = 0,
                stop = endHorizontalOffset,
                fraction = fraction
            )

        // Without both the current and the previous drag event there is no vertical offset.
        val endVerticalOffset =
            dragState.value?.let {
                val touchY = it.touchY
                previousDragState.value?.let { previous ->
                    val dragDelta = touchY - previous.touchY
                    val dragAmount =
                        Math.abs(dragDelta) / Constraints(constraints).maxHeight

                    // The cap is the smaller of half the height left below the constructor's
                    // verticalOffset minus the Dp margin (never negative) and a second Dp value.
                    val progressThresholdAmount =
                        Math.min(
                            ((Constraints(constraints).maxHeight - verticalOffset) /
                                    2 - density.run { Dp(SearchBarKt.i).roundToPx() }).coerceAtLeast(0),
                            density.run { Dp(SearchBarKt.j).roundToPx() }
                        )

                    // The drag share scales the cap, the sign keeps the direction and offsetAdjust
                    // is added. With a cap of 100, a share of 0.1 and a negative delta, this gives
                    // -10 plus offsetAdjust.
                    val offsetProgress = lerp(
                        start = 0,
                        stop = progressThresholdAmount,
                        fraction = dragAmount
                    ) * Math.signum(dragDelta).toInt() + offsetAdjust

                    // The result is capped at the collapsed top.
                    offsetProgress.coerceAtMost(SearchBarKt.`_access$getCollapsedBounds`(searchBarState).top)
                }
            }
                ?: 0

        val verticalOffset = lerp(
            start = 0,
            stop = endVerticalOffset,
            fraction = fraction
        )

        // At progress 0 the bar sits at its collapsed bounds. At progress 1 it sits at the scaled
        // drag offsets.
        val x = lerp(
            start = SearchBarKt.`_access$getCollapsedBounds`(searchBarState).left,
            stop = horizontalOffset,
            fraction = searchBarState.progress
        )
        val y = lerp(
            start = SearchBarKt.`_access$getCollapsedBounds`(searchBarState).top,
            stop = verticalOffset,
            fraction = searchBarState.progress
        )

        with(scope) {
            searchBarPlaceable.place(x, y)

            // The content goes gap pixels below the bar's top edge. The bar's height is not added.
            val nextY = y + gap
            contentPlaceable.place(x, nextY)

            // The layer goes below the content's bottom, plus bottomPadding.
            val layerY = nextY + contentPlaceable.height + bottomPadding
            layerPlaceable.placeWithLayer(x, layerY) {
                // The layer's alpha follows progress: hidden when collapsed and opaque at full
                // progress.
                alpha = lerp(
                    start = 0f,
                    stop = 1f,
                    fraction = searchBarState.progress
                )
            }
        }
    }
}
