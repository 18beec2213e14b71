/*
 * Each constructor sets kind, packs its arguments into the shared untyped fields content, policy,
 * scope, size, extent and payload, and invoke casts them back according to kind before placing
 * children. What a field means depends on the constructor that filled it, so the casts in invoke
 * must stay in step with the constructors. invoke expects a Placeable.PlacementScope as its
 * argument and always returns Unit.
 */
package unnamed

import androidx.compose.material3.SegmentedButtonContentMeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/**
 * Placement block for one of three layouts, chosen by [kind]:
 * 0 places a single child in a box, 1 places the children of a row or column,
 * 2 places the icon and content children of a segmented button.
 */
class ContentPlacer : (Any?) -> Any? {
    /**
     * Selects both the constructor layout of the fields and the branch run in invoke; any value
     * other than 0 or 1 takes the segmented button branch.
     */
    @JvmField val kind: Int
    @JvmField val content: Any
    @JvmField val policy: Any
    @JvmField val scope: MeasureScope
    /**
     * Holds the box width, the cross axis layout size or the content offset, depending on kind.
     */
    @JvmField val size: Int
    /**
     * Holds the box height, the line passed to a child's own cross axis alignment, or the button
     * height used for vertical placement.
     */
    @JvmField val extent: Int
    @JvmField val payload: Any

    /**
     * size stores the fallback horizontal content offset, and extent stores the height that both
     * icon and content rows use for their vertical offsets.
     */
    constructor(
        iconPlaceables: ArrayList<*>,
        scope: MeasureScope,
        policy: SegmentedButtonContentMeasurePolicy,
        offset: Int,
        contentPlaceables: ArrayList<*>,
        height: Int
    ) {
        kind = 2
        this.content = iconPlaceables
        this.scope = scope
        this.policy = policy
        this.size = offset
        this.payload = contentPlaceables
        this.extent = height
    }

    /**
     * mainAxisPositions is read by the same index as placeables, so it needs at least one entry
     * per placeable or invoke throws.
     */
    constructor(
        placeables: Array<Placeable>,
        policy: RowColumnPolicy,
        crossAxisLayoutSize: Int,
        beforeCrossAxisAlignmentLine: Int,
        scope: MeasureScope,
        mainAxisPositions: IntArray
    ) {
        kind = 1
        this.content = placeables
        this.policy = policy
        this.size = crossAxisLayoutSize
        this.extent = beforeCrossAxisAlignmentLine
        this.scope = scope
        this.payload = mainAxisPositions
    }

    constructor(
        placeable: Placeable,
        child: BoxChild,
        scope: MeasureScope,
        boxWidth: Int,
        boxHeight: Int,
        boxPolicy: BoxPlacementPolicy
    ) {
        kind = 0
        this.content = placeable
        this.policy = child
        this.scope = scope
        this.size = boxWidth
        this.extent = boxHeight
        this.payload = boxPolicy
    }

    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val placeable = content as Placeable
                val child = policy as BoxChild
                val boxPolicy = payload as BoxPlacementPolicy
                // A non-PlacementScope argument fails here with a ClassCastException, and the same
                // holds for the other two branches.
                val placementScope = p as Placeable.PlacementScope
                val layoutDirection = scope.layoutDirection
                val alignment = boxPolicy.alignment
                // Placement is delegated with the box size and the policy's alignment; the child
                // data is passed along as well.
                BoxLayout.placeInBox(placementScope, placeable, child, layoutDirection, size, extent, alignment)
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val placeables = content as Array<Placeable>
                val rowColumnPolicy = policy as RowColumnPolicy
                val mainAxisPositions = payload as IntArray
                val placementScope = p as Placeable.PlacementScope
                // Child data and alignment are looked up again for every placeable, so children of
                // one layout may align differently.
                for ((index, placeable) in placeables.withIndex()) {
                    val rowColumnParentData = RowColumnLayout.getRowColumnParentData(placeable)
                    val layoutDirection = scope.layoutDirection
                    val crossAxisAlignment = rowColumnParentData?.crossAxisAlignment
                    val crossAxisLayoutSize = size
                    // A child's own cross axis alignment wins over the layout's default one
                    val crossAxisPosition = if (crossAxisAlignment != null) {
                        crossAxisAlignment.align(
                            crossAxisLayoutSize,
                            rowColumnPolicy.crossAxisSize(placeable),
                            layoutDirection,
                            placeable,
                            extent
                        )
                    } else {
                        rowColumnPolicy.defaultAlignment.align(
                            rowColumnPolicy.crossAxisSize(placeable),
                            crossAxisLayoutSize,
                            layoutDirection
                        )
                    }
                    with(placementScope) {
                        // The cross axis position becomes x and the main axis entry at the same
                        // index becomes y.
                        placeable.place(crossAxisPosition, mainAxisPositions[index])
                    }
                }
                return Unit
            }
            else -> {
                val iconPlaceables = content as ArrayList<*>
                val measurePolicy = policy as SegmentedButtonContentMeasurePolicy
                val contentPlaceables = payload as ArrayList<*>
                val placementScope = p as Placeable.PlacementScope
                val height = extent
                // Every icon is placed at x 0, with its y offset from PlacementMath.centeredOffset
                // using the button height and 2.
                for (i in 0 until iconPlaceables.size) {
                    val placeable = iconPlaceables[i] as Placeable
                    with(placementScope) {
                        placeable.place(0, PlacementMath.centeredOffset(height, 2, placeable))
                    }
                }
                val iconSize = with(scope) { SegmentedIconDefaults.IconSize.roundToPx() }
                // Content starts after the icon size plus f0.a, both rounded to pixels. For
                // example, 18 px and 8 px give iconEnd 26; with size 10 and no animation, contentX
                // becomes 36.
                val iconEnd = with(scope) { androidx.compose.material3.f0.a.roundToPx() } + iconSize
                // A running animation supplies the content offset, else the measured one is used
                val animatable = measurePolicy.c_3
                // The animated value is converted with toInt, so a value of 4.7 adds 4 pixels.
                val contentX = iconEnd + (if (animatable != null) (animatable.value as Number).toInt() else size)
                for (i in 0 until contentPlaceables.size) {
                    val placeable = contentPlaceables[i] as Placeable
                    with(placementScope) {
                        // Content children share one x position and use the same vertical offset
                        // rule as the icons.
                        placeable.place(contentX, PlacementMath.centeredOffset(height, 2, placeable))
                    }
                }
                return Unit
            }
        }
    }
}
