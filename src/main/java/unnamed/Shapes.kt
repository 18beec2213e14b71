/*
 * Holds a set of corner shapes: five public sizes plus three internal larger ones, all defaulting
 * to ShapeDefaults. The public constructor and public copy reach only the five public sizes, while
 * the internal copy carries all eight. Equality, hashing and toString are written by hand over the
 * eight shapes and leave out the mutable drag handle cache.
 */
package unnamed

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.ShapeDefaults

class Shapes(
    val extraSmall: CornerBasedShape = ShapeDefaults.extraSmall,
    val small: CornerBasedShape = ShapeDefaults.small,
    val medium: CornerBasedShape = ShapeDefaults.medium,
    val large: CornerBasedShape = ShapeDefaults.large,
    val extraLarge: CornerBasedShape = ShapeDefaults.extraLarge,
    internal val largeIncreased: CornerBasedShape = ShapeDefaults.largeIncreased,
    internal val extraLargeIncreased: CornerBasedShape = ShapeDefaults.extraLargeIncreased,
    internal val extraExtraLarge: CornerBasedShape = ShapeDefaults.extraExtraLarge,
) {
    /**
     * Callers that pass only the five public sizes get the three internal shapes from
     * ShapeDefaults.
     */
    constructor(
        extraSmall: CornerBasedShape = ShapeDefaults.extraSmall,
        small: CornerBasedShape = ShapeDefaults.small,
        medium: CornerBasedShape = ShapeDefaults.medium,
        large: CornerBasedShape = ShapeDefaults.large,
        extraLarge: CornerBasedShape = ShapeDefaults.extraLarge,
    ) : this(
        extraSmall,
        small,
        medium,
        large,
        extraLarge,
        ShapeDefaults.largeIncreased,
        ShapeDefaults.extraLargeIncreased,
        ShapeDefaults.extraExtraLarge,
    )

    /**
     * Cached vertical drag handle shapes, or null until set.
     */
    internal var defaultVerticalDragHandleShapesCached: CachedShape? = null

    /**
     * Built through the five-argument constructor, so the internal sizes reset to ShapeDefaults
     * instead of keeping this instance's values, and the drag handle cache starts empty again.
     */
    fun copy(
        extraSmall: CornerBasedShape = this.extraSmall,
        small: CornerBasedShape = this.small,
        medium: CornerBasedShape = this.medium,
        large: CornerBasedShape = this.large,
        extraLarge: CornerBasedShape = this.extraLarge,
    ): Shapes = Shapes(extraSmall, small, medium, large, extraLarge)

    /**
     * Keeps all eight shapes unless overridden, but the cache still starts null on the copy.
     */
    internal fun copy(
        extraSmall: CornerBasedShape = this.extraSmall,
        small: CornerBasedShape = this.small,
        medium: CornerBasedShape = this.medium,
        large: CornerBasedShape = this.large,
        extraLarge: CornerBasedShape = this.extraLarge,
        largeIncreased: CornerBasedShape = this.largeIncreased,
        extraLargeIncreased: CornerBasedShape = this.extraLargeIncreased,
        extraExtraLarge: CornerBasedShape = this.extraExtraLarge,
    ): Shapes = Shapes(
        extraSmall,
        small,
        medium,
        large,
        extraLarge,
        largeIncreased,
        extraLargeIncreased,
        extraExtraLarge,
    )

    /**
     * defaultVerticalDragHandleShapesCached takes no part, so two instances differing only in
     * their cache are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shapes) return false
        if (extraSmall != other.extraSmall) return false
        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false
        if (extraLarge != other.extraLarge) return false
        if (largeIncreased != other.largeIncreased) return false
        if (extraLargeIncreased != other.extraLargeIncreased) return false
        if (extraExtraLarge != other.extraExtraLarge) return false
        return true
    }

    /**
     * Folds the same eight fields as equals with the 31 multiplier, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = extraSmall.hashCode()
        result = 31 * result + small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        result = 31 * result + extraLarge.hashCode()
        result = 31 * result + largeIncreased.hashCode()
        result = 31 * result + extraLargeIncreased.hashCode()
        result = 31 * result + extraExtraLarge.hashCode()
        return result
    }

    /**
     * The cache is omitted from the text.
     */
    override fun toString(): String {
        return "Shapes(extraSmall=$extraSmall, small=$small, medium=$medium, large=$large, " +
            "largeIncreased=$largeIncreased, extraLarge=$extraLarge, " +
            "extralargeIncreased=$extraLargeIncreased, extraExtraLarge=$extraExtraLarge)"
    }
}
