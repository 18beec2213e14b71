/*
 * Lays out a tab row with three content slots in order: tabs, indicators and divider. The maximum
 * width is split evenly among the tabs, and the tallest tab's intrinsic height at that width
 * becomes the row height. A TabPosition per tab is computed and handed to tabState before the tabs
 * are measured at exactly that width and height. The indicators and divider are then measured, and
 * placement is passed to TabLayoutPlacer.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach

class TabLayoutMeasurePolicy(private val tabState: TabRowState) : MultiContentMeasurePolicy {
    override fun MeasureScope.measure(measurables: List<List<Measurable>>, constraints: Constraints): MeasureResult {
        val tabWidth = measurables[0]
        val tabIndicators = measurables[1]
        val divider = measurables[2]

        val tabMaxWidth = constraints.maxWidth

        val tabCount = tabWidth.size
        // Integer division drops any remainder, for example 1000 px over 3 tabs gives 333 each and
        // leaves 1 px unused. Zero tabs gives 0.
        var tabRawWidth = if (tabCount > 0) tabMaxWidth / tabCount else 0

        var tabMaxHeight = 0
        tabWidth.forEach { measurable -> tabMaxHeight = maxOf(tabMaxHeight, measurable.maxIntrinsicHeight(tabRawWidth)) }

        val tabRects = ArrayList<TabPosition>(tabCount)
        for (i in 0 until tabCount) {
            // The intrinsic width is capped at the tab width. After horizontalTextPadding is
            // removed from both sides, the result never drops below 24.dp.
            val contentWidth = tabWidth[i].maxIntrinsicWidth(tabMaxHeight).coerceAtMost(tabRawWidth).toDp()
            tabRects.add(
                TabPosition(
                    left = tabRawWidth.toDp() * i,
                    width = tabRawWidth.toDp(),
                    contentWidth = maxOf(contentWidth - (horizontalTextPadding * 2), 24.dp),
                )
            )
        }
        tabState.setTabPositions(tabRects)

        val tabPlaceables = ArrayList<Placeable>(tabWidth.size)
        tabWidth.fastForEach {
            tabPlaceables.add(
                it.measure(
                    constraints.copy(
                        minWidth = tabRawWidth,
                        maxWidth = tabRawWidth,
                        minHeight = tabMaxHeight,
                        maxHeight = tabMaxHeight
                    )
                )
            )
        }

        val indicatorsPlaceables = ArrayList<Placeable>(tabIndicators.size)
        // Indicators keep the incoming width and max height, with only the minimum height relaxed
        // to 0.
        tabIndicators.fastForEach {
            indicatorsPlaceables.add(
                it.measure(
                    constraints.copy(minHeight = 0)
                )
            )
        }

        val dividerPlaceables = ArrayList<Placeable>(divider.size)
        // The divider gets one tab's width and at most the row height.
        divider.fastForEach {
            dividerPlaceables.add(
                it.measure(
                    constraints.copy(
                        minWidth = tabRawWidth,
                        maxWidth = tabRawWidth,
                        minHeight = 0,
                        maxHeight = tabMaxHeight
                    )
                )
            )
        }

        // The layout always takes the full max width and the tallest tab height, even when the
        // equal tab widths sum to slightly less.
        return layout(width = tabMaxWidth, height = tabMaxHeight, placementBlock = TabLayoutPlacer(tabPlaceables, indicatorsPlaceables, dividerPlaceables, tabRawWidth, tabMaxHeight))
    }
}
