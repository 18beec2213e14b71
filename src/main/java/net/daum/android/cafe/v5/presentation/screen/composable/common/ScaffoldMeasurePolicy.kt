package net.daum.android.cafe.v5.presentation.screen.composable.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * Measure block for a SubcomposeLayout that provides [PaddingValues] to the body content.
 *
 * The TopBar is measured first, then the body is measured with a top padding
 * equal to the measured TopBar height.
 */
class ScaffoldMeasurePolicy(
    val topBarContent: @Composable () -> Unit,
    val contentSlot: @Composable (PaddingValues) -> Unit,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(
        scope: SubcomposeMeasureScope,
        constraints: Constraints
    ): MeasureResult = with(scope) {
        // The layout always takes the maximum constraints, so an unbounded parent height would not
        // give a usable size here.
        val layoutWidth = constraints.maxWidth
        val layoutHeight = constraints.maxHeight

        // Measure TopBar
        val topBarMeasurables = subcompose(
            slotId = CafeScaffoldLayoutContent.TopBar,
            content = topBarContent
        )
        // Minimum sizes are dropped so the top bar and body can each take their own size instead
        // of being stretched to the parent's minimum.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val topBarPlaceables = topBarMeasurables.map { it.measure(looseConstraints) }
        // No top-bar content gives height 0; with several children, the tallest sets the padding.
        val topBarHeight = topBarPlaceables.maxOfOrNull { it.height } ?: 0

        // Measure Content with the calculated padding
        val contentMeasurables = subcompose(
            slotId = CafeScaffoldLayoutContent.Content,
            content = {
                // Create PaddingValues for the body content
                val topPadding = if (topBarPlaceables.isEmpty()) 0.dp else topBarHeight.toDp()
                contentSlot(PaddingValues(top = topPadding, bottom = 0.dp))
            }
        )
        val contentPlaceables = contentMeasurables.map { it.measure(looseConstraints) }

        // TopBar is placed last so it stays above the content
        layout(layoutWidth, layoutHeight) {
            // Body and top bar share the origin; the body is offset only by the top padding it
            // receives, not by placement.
            contentPlaceables.forEach { it.placeRelative(0, 0) }
            topBarPlaceables.forEach { it.placeRelative(0, 0) }
        }
    }
}
