/*
 * Lays out a tab row in one placement pass. Content placeables go side by side starting at
 * startLeft, indicators go under the selected tab, and then ScrollableTabData gets the
 * measurements. tabLeft is a shared running x position. It is reset on every invocation, so
 * repeated passes always start at startLeft.
 */
package unnamed

import androidx.compose.material3.ScrollableTabData
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref
import androidx.compose.ui.unit.Dp

/**
 * 放置选项卡内容和指示器，并把布局结果通知给 ScrollableTabData
 */
class MyPlaceFn(
    private val tabLeft: Ref.FloatRef,
    private val startLeft: Float,
    private val contentPlaceables:ArrayList<Placeable>,
    private val indicatorPlaceables:ArrayList<Placeable>,
   private val scrollableTabData:ScrollableTabData,
   private val density:MeasureScope,
   private val edgeOffset:Int,
   private val tabWidths:ArrayList<TabPosition>,
   private val selectedTabIndex:Int,
   private val tabRowHeight:Int,
):(Placeable.PlacementScope) -> Unit{
    override fun invoke(PlaceScope: Placeable.PlacementScope) {
        with(PlaceScope) {
            tabLeft.element = startLeft
            contentPlaceables.forEachIndexed { index, placeable ->
                placeable.placeRelative(x = density.roundToPx(Dp(tabLeft.element)),y = 0)
                // Moves the position on by this tab's width in dp. With startLeft 0 and widths 90
                // and 120, the tabs go at 0 and 90dp and the position ends at 210.
                tabLeft.element = Dp(tabWidths[index].width.value + tabLeft.element).value
            }

            indicatorPlaceables.forEachIndexed { index, placeable ->
                val selectedStart = density.roundToPx(Dp(tabWidths.take(selectedTabIndex).fold(startLeft) { acc, tab -> acc + tab.width.value }))
                // Centres the indicator in the selected tab. A 120dp tab at density 3 is 360px, so
                // a 300px indicator is shifted 30px; a wider indicator is clamped to 0 and starts
                // at the tab's left edge.
                val left = selectedStart + maxOf(0, (density.roundToPx(tabWidths[selectedTabIndex].width) - placeable.width) / 2)
                // Aligns the indicator's bottom with the bottom of the row.
                val top = tabRowHeight - placeable.height

                placeable.placeRelative(left,top)

            }
        }

        //布局完成后通知 ScrollableTabData
        scrollableTabData.onLaidOut(
            density,
            edgeOffset,
            tabWidths,
            selectedTabIndex)
    }

}
