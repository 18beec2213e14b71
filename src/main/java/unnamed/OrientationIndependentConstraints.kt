/*
 * Lets row and column layout code work in main-axis and cross-axis terms instead of width and
 * height. Box constraints come in through the orientation constructor, which swaps the axes when
 * the orientation is vertical. They go back out through toBoxConstraints, which swaps them back.
 * The four getters and copy work only on the axis view in between, and maxWidth and maxHeight
 * answer physical-size questions without converting the whole object.
 */
package unnamed

import androidx.compose.foundation.layout.LayoutOrientation

// The main axis is stored as the width and the cross axis as the height of the wrapped constraints.
@JvmInline
value class OrientationIndependentConstraints constructor(private val value: Constraints) {
    // constructors
    constructor(
        mainAxisMin: Int,
        mainAxisMax: Int,
        crossAxisMin: Int,
        crossAxisMax: Int
    ) : this(
        Constraints(
            mainAxisMin,
            mainAxisMax,
            crossAxisMin,
            crossAxisMax
        )
    )

    /**
     * For Vertical with width 10..100 and height 0..500, the main axis becomes 0..500 and the
     * cross axis 10..100, while Horizontal keeps the values as given.
     */
    constructor(constraints: Constraints, orientation: LayoutOrientation) : this(
        if (orientation == LayoutOrientation.Horizontal) constraints.minWidth else constraints.minHeight,
        if (orientation == LayoutOrientation.Horizontal) constraints.maxWidth else constraints.maxHeight,
        if (orientation == LayoutOrientation.Horizontal) constraints.minHeight else constraints.minWidth,
        if (orientation == LayoutOrientation.Horizontal) constraints.maxHeight else constraints.maxWidth
    )

    val mainAxisMin: Int
        get() = value.minWidth

    val mainAxisMax: Int
        get() = value.maxWidth

    val crossAxisMin: Int
        get() = value.minHeight

    val crossAxisMax: Int
        get() = value.maxHeight

    /**
     * Maps back to physical width: the main-axis max when horizontal, the cross-axis max when
     * vertical.
     */
    fun maxWidth(orientation: LayoutOrientation): Int =
        if (orientation == LayoutOrientation.Horizontal) {
            value.maxWidth
        } else {
            value.maxHeight
        }

    fun maxHeight(orientation: LayoutOrientation): Int =
        if (orientation == LayoutOrientation.Horizontal) {
            value.maxHeight
        } else {
            value.maxWidth
        }

    /**
     * Makes children fill the cross axis by raising its min to its max, so cross 0..200 becomes
     * 200..200, while an unbounded max of Int.MAX_VALUE leaves the min unchanged.
     */
    fun stretchCrossAxis(): OrientationIndependentConstraints = OrientationIndependentConstraints(
        value.minWidth,
        value.maxWidth,
        if (value.maxHeight != Int.MAX_VALUE) {
            value.maxHeight
        } else {
            value.minHeight
        },
        value.maxHeight
    )

    fun toBoxConstraints(orientation: LayoutOrientation): Constraints =
        if (orientation == LayoutOrientation.Horizontal) {
            Constraints(
                value.minWidth,
                value.maxWidth,
                value.minHeight,
                value.maxHeight
            )
        } else {
            Constraints(
                value.minHeight,
                value.maxHeight,
                value.minWidth,
                value.maxWidth
            )
        }

    fun copy(
        minMainAxis: Int = mainAxisMin,
        maxMainAxis: Int = mainAxisMax,
        minCrossAxis: Int = crossAxisMin,
        maxCrossAxis: Int = crossAxisMax
    ): OrientationIndependentConstraints = OrientationIndependentConstraints(
        minMainAxis,
        maxMainAxis,
        minCrossAxis,
        maxCrossAxis
    )
}
