/*
 * One function object serves two layout callbacks, and the constructor used fixes which. The
 * fields are reused by both and hold different types per kind, so invoke casts them back. In kind
 * 0, each call takes a PlaceableMeasures, adds its main-axis total to a shared size list and
 * advances a shared line counter. Once that counter equals the line count, a MainAxisLine goes to
 * the callback. In kind 1, the call takes a placement scope, places the leading placeable at the
 * origin, then arranges the rest vertically in the height left over. Every call returns Unit.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.layout.Arrangement

// kind 0 sums the main-axis size of one measured line; kind 1 places the leading element and the items below it.
class ItemMeasureHandler : (Any?) -> Any? {
    /**
     * Set only by the constructor chosen; invoke treats every value other than 0 as kind 1.
     */
    @JvmField val kind: Int
    /**
     * Kind 0 passes it into MainAxisLine; kind 1 uses it as the starting pixel height from which
     * offsets are subtracted.
     */
    @JvmField val index: Int
    @JvmField val needToBeVisibleWhenZeroSize: Any                 // List of lines | MeasureScope
    @JvmField val capturedRef: java.io.Serializable                // Ref.IntRef | Ref.ObjectRef<Placeable?>
    @JvmField val collectedSizesOfVisibleItems: MutableList<*>?    // MutableList<Int> | List<Placeable>
    @JvmField val consumeScroll: Any?                              // line callback | VerticalArrangement
    @JvmField val overriddenOnAppliedListItems: Any                // Arranger | BooleanProvider

    /**
     * Kind 0 constructor; the size list and line counter are shared objects, so every invocation
     * mutates state seen by the caller.
     */
    constructor(
        collectedSizesOfVisibleItems: ArrayList<Int>?,
        lineIndex: Ref.IntRef,
        lines: List<*>,
        onLineMeasured: ((Any?) -> Any?)?,
        index: Int,
        arranger: Arranger
    ) {
        kind = 0
        this.collectedSizesOfVisibleItems = collectedSizesOfVisibleItems
        this.capturedRef = lineIndex
        this.needToBeVisibleWhenZeroSize = lines
        this.consumeScroll = onLineMeasured
        this.index = index
        this.overriddenOnAppliedListItems = arranger
    }

    /**
     * Kind 1 constructor; leadingPlaceableRef is read at invoke time, so a placeable set after
     * construction is still used.
     */
    constructor(
        index: Int,
        measureScope: MeasureScope,
        leadingPlaceableRef: Ref.ObjectRef<Placeable?>,
        placeables: ArrayList<Placeable>?,
        arrangement: VerticalArrangement,
        groupSpacing: BooleanProvider
    ) {
        kind = 1
        this.index = index
        this.needToBeVisibleWhenZeroSize = measureScope
        this.capturedRef = leadingPlaceableRef
        this.collectedSizesOfVisibleItems = placeables
        this.consumeScroll = arrangement
        this.overriddenOnAppliedListItems = groupSpacing
    }

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val lineIndex = this.capturedRef as Ref.IntRef
                val items = this.needToBeVisibleWhenZeroSize as List<*>
                val consumeScroll = this.consumeScroll as ((Any?) -> Any?)?
                val overriddenOnAppliedListItems = this.overriddenOnAppliedListItems as Arranger
                val measures = input as PlaceableMeasures
                val placeablesCount = measures.placeablesCount
                var mainAxisSize = 0
                // Sums heights for a Vertical arranger and widths otherwise; e.g. three placeables
                // of heights 10, 20 and 30 give 60.
                for (i in 0 until placeablesCount) {
                    mainAxisSize += if (overriddenOnAppliedListItems.orientation == Orientation.Vertical) measures.getSize(i).height else measures.getSize(i).width
                }

                val sizes = this.collectedSizesOfVisibleItems as MutableList<Int>?
                if (sizes != null) {
                    // The list grows by one entry per call. With a null list nothing is recorded,
                    // and the callback is never called.
                    sizes.add(mainAxisSize)
                }

                // The check comes before the increment, so the callback runs only on a call made
                // while the counter already equals the line count, and that call does not advance
                // it. E.g. from 0 with 2 lines, calls one and two raise it to 2, and the third
                // invokes the callback.
                if (lineIndex.element == items.size) {
                    if (consumeScroll != null && sizes != null) {
                        consumeScroll.invoke(MainAxisLine(this.index, sizes))
                    }
                } else {
                    lineIndex.element++
                }
            }
            else -> {
                val measureScope = this.needToBeVisibleWhenZeroSize as MeasureScope
                val leadingPlaceableRef = this.capturedRef as Ref.ObjectRef<Placeable?>
                val consumeScroll = this.consumeScroll as VerticalArrangement
                val overriddenOnAppliedListItems = this.overriddenOnAppliedListItems as BooleanProvider
                val placementScope = input as Placeable.PlacementScope
                // Starts from index minus a fixed amount converted to whole pixels in the measure
                // scope's density.
                var availableHeight = this.index - with(measureScope) { androidx.compose.material3.x0.c.roundToPx() }
                val leadingPlaceable = leadingPlaceableRef.element
                // Only a present leading placeable with positive height is placed, at (0,0). Its
                // height plus a further fixed pixel amount becomes the space reserved above the
                // items; otherwise that space is 0.
                val bottomBarHeightPx = if (leadingPlaceable != null && leadingPlaceable.height > 0) {
                    with(placementScope) { (leadingPlaceableRef.element as Placeable).placeRelative(0, 0) }
                    val height = (leadingPlaceableRef.element as Placeable).height
                    with(measureScope) { androidx.compose.material3.x0.d.roundToPx() } + height
                } else {
                    0
                }

                val placeables = this.collectedSizesOfVisibleItems as List<Placeable>?
                if (placeables != null) {
                    // With Center arrangement the reserved space is neither subtracted here nor
                    // added as an offset below, so centring uses the full height.
                    if (consumeScroll != Arrangement.Center) {
                        availableHeight -= bottomBarHeightPx
                    }

                    val heights = IntArray(placeables.size)
                    for (i in 0 until placeables.size) {
                        heights[i] = placeables.get(i).height
                        // Every item but the last gets a spacing added to its height, so gaps fall
                        // only between items; e.g. heights 40, 40, 40 with an 8 px gap become 48,
                        // 48, 40.
                        if (i < placeables.size - 1) {
                            val itemHeight = heights[i]
                            heights[i] = with(measureScope) { androidx.compose.material3.x0.`_access$WideNavigationRailLayout$lambda$10`(overriddenOnAppliedListItems).roundToPx() } + itemHeight
                        }
                    }

                    val positions = IntArray(placeables.size)
                    // arrange writes each item's top offset into positions, within
                    // availableHeight.
                    consumeScroll.arrange(measureScope, availableHeight, heights, positions)
                    // E.g. with availableHeight 500 and 60 reserved, items are arranged in 440 and
                    // then shifted down by 60 so they start below the leading placeable.
                    val topOffset = if (consumeScroll == Arrangement.Center) 0 else bottomBarHeightPx

                    for (i in 0 until placeables.size) {
                        with(placementScope) { placeables.get(i).placeRelative(0, positions[i] + topOffset) }
                    }
                }
            }
        }
        return Unit
    }

}
