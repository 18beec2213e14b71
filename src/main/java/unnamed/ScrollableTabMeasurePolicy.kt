/*
 * Measures a scrollable tab row from two content lists, tabs first and indicator content second.
 * Tabs are measured at the tallest tab's intrinsic height and at least minTabWidth wide, then laid
 * side by side after startOffset. The TabPositions built during measurement go to
 * tabPositionsHolder before placement and to tabData.onLaidOut after it.
 */
package unnamed

import androidx.collection.MutableIntList
import androidx.compose.material3.ScrollableTabData
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.TabPositionsHolder

class ScrollableTabMeasurePolicy(
    private val startOffset: Dp,
    private val minTabWidth: Dp,
    private val tabPositionsHolder: TabPositionsHolder,
    private val selectedIndex: Int,
    private val tabData: ScrollableTabData,
) : MultiContentMeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<List<Measurable>>,
        constraints: Constraints,
    ): MeasureResult {

        val tabMeasurables = measurables[0]
        val dividerMeasurables = measurables[1]

        val startOffsetPx = startOffset.roundToPx()
        val tabCount = tabMeasurables.size

        // Height is the largest max intrinsic height; for example, tabs of 40 and 48px give 48.
        // With no tabs it is 0.
        val height = tabMeasurables.fold(0) { max, measurable ->
            maxOf(max, measurable.maxIntrinsicHeight(Int.MAX_VALUE))
        }

        // startOffset is counted twice, leaving equal space before the first tab and after the
        // last. For example, 52px with tabs of 90 and 120px gives 314px.
        var totalWidthPx = 2 * startOffsetPx

        var posX = startOffset

        val tabConstraints = constraints.copy(
            minWidth = minTabWidth.roundToPx(),
            minHeight = height,
            maxHeight = height
        )

        val tabPlaceables = ArrayList<Placeable>(tabMeasurables.size).apply {
            tabMeasurables.forEach { add(it.measure(tabConstraints)) }
        }

        val tabIntrinsicWidths = MutableIntList().apply {
            tabMeasurables.forEach { add(it.maxIntrinsicWidth(Int.MAX_VALUE)) }
        }

        val tabPositions = ArrayList<TabPosition>(tabCount)

        for (i in 0 until tabCount) {

            val widthValue =
                maxOf(minTabWidth, tabPlaceables[i].width.toDp())

            val width =
                widthValue

            totalWidthPx += width.roundToPx()

            // Content width is the intrinsic width minus HorizontalTextPadding on each side,
            // floored at 24dp. For example, 40dp with 10dp per side gives 20dp, which is raised to
            // 24dp.
            val contentWidthValue =
                tabIntrinsicWidths[i].toDp() -
                        (HorizontalTextPadding * 2)

            val contentWidth = maxOf(contentWidthValue, Dp(24f))

            val tabPosition = TabPosition(
                left = posX,
                width = width,
                contentWidth = contentWidth
            )

            posX += width
            tabPositions += tabPosition
        }

        tabPositionsHolder.setTabPositions(tabPositions)

        val dividerPlaceables = ArrayList<Placeable>(dividerMeasurables.size).apply {

            dividerMeasurables.forEach {

                // selectedIndex must index into tabPositions. Indicator content is at most the
                // selected tab's content width wide and at most the row's height tall.
                val dividerConstraints = constraints.copy(
                    minWidth = 0,
                    maxWidth = tabPositions[selectedIndex].contentWidth.roundToPx(),
                    minHeight = 0,
                    maxHeight = height
                )

                add(it.measure(dividerConstraints))
            }
        }

        return layout(totalWidthPx, height) {

            // placeRelative mirrors these x offsets in right-to-left layouts.
            var offsetX = startOffsetPx

            tabPlaceables.forEach {
                it.placeRelative(offsetX, 0)
                offsetX += it.width
            }

            dividerPlaceables.forEach {
                val indicatorOffset = tabPositions[selectedIndex]
                // Indicator content sits at the selected tab's left edge, flush with the row's
                // bottom.
                it.placeRelative(indicatorOffset.left.roundToPx(), height - it.height)
            }

            // Runs inside the placement block, after all children are placed.
            tabData.onLaidOut(this@measure, startOffsetPx, tabPositions, selectedIndex)
        }
    }
}
