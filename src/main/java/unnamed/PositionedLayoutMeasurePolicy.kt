/*
 * Measures children in two groups and lays them out over the full maximum constraints. Children
 * without ParentDataWeight are matched by index to rectangles from positionsProvider, and each is
 * sized to and placed at its rectangle. Children with ParentDataWeight go through
 * measureWithTextRangeMeasureConstraints and are placed by PlaceChildrenBlock. Both providers are
 * called on every measure pass.
 */
package unnamed

import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.fastFilter
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastMapIndexedNotNull
import kotlin.math.floor
import kotlin.math.roundToInt

internal class PositionedLayoutMeasurePolicy(
    val measureConstraintsProvider: () -> TextRangeMeasureConstraints,
    val positionsProvider: () -> List<RectValue?>?,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Children without ParentDataWeight are measured to fit the provided bounds, by index
        val contents =
            measurables.run {
                fastFilter { it.parentData !is ParentDataWeight }
            }
        val detectionResultBounds = positionsProvider()
        // A null rectangle skips the child at that index, and a null list skips the whole group.
        // For left 10.4 and right 50.9 the width cap is floor(40.5) = 40, while x rounds to 10.
        val placeables =
            detectionResultBounds?.fastMapIndexedNotNull { index, detectionResultBound ->
                detectionResultBound?.let {
                    // Only maximums are set, so minimums stay 0 and a child may end up smaller
                    // than its rectangle.
                    contents[index].measure(
                        Constraints(
                            maxWidth =
                                floor(
                                    detectionResultBound.right - detectionResultBound.left,
                                ).toInt(),
                            maxHeight =
                                floor(
                                    detectionResultBound.bottom - detectionResultBound.top,
                                ).toInt(),
                        ),
                    ) to
                        IntOffsetValue(
                            detectionResultBound.left.roundToInt(),
                            detectionResultBound.top.roundToInt(),
                        )
                }
            }
        val remaining =
            measurables.run {
                fastFilter { it.parentData is ParentDataWeight }
            }
        val remainingPlaceables =
            remaining.measureWithTextRangeMeasureConstraints(measureConstraintsProvider)

        // The layout always takes the maximum width and height, whatever size the children
        // measured to. Positioned children are placed first, each in a ModulateAlpha layer, so the
        // weighted group placed after them draws on top.
        return layout(
            width = constraints.maxWidth,
            height = constraints.maxHeight,
            placementBlock = {
                placeables?.fastForEach { (placeable, position) ->
                    placeable.placeWithLayer(
                        position,
                        layerBlock = {
                            compositingStrategy =
                                CompositingStrategy.ModulateAlpha
                        },
                    )
                }
                PlaceChildrenBlock(remainingPlaceables).invoke(this)
            },
        )
    }
}
