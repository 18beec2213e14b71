package unnamed

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import androidx.compose.ui.geometry.Offset

/** An axis-aligned rectangle given by its [left], [top], [right] and [bottom] edges. */
public data class AnimationValue(
  public val left: Float,
  public val top: Float,
  public val right: Float,
  public val bottom: Float,
) {
  /** Returns the intersection of this rectangle with the one given by the four edges. */
  public fun intersect(
    otherLeft: Float,
    otherTop: Float,
    otherRight: Float,
    otherBottom: Float,
  ): AnimationValue =
    AnimationValue(
      max(left, otherLeft),
      max(top, otherTop),
      min(right, otherRight),
      min(bottom, otherBottom),
    )

  /**
   * Whether the point lies inside this rectangle. Rectangles include their top and left edges but
   * exclude their bottom and right edges.
   */
  public operator fun contains(offset: Offset): Boolean =
    offset.x >= left && offset.x < right && offset.y >= top && offset.y < bottom

  /** Returns a new rectangle with edges moved inwards by the given delta. */
  public fun deflate(delta: Float): AnimationValue = inflate(-delta)

  public val bottomCenter: Offset
    get() = Offset(left + width / 2.0f, bottom)

  public val bottomLeft: Offset
    get() = Offset(left, bottom)

  public val bottomRight: Offset
    get() = Offset(right, bottom)

  /**
   * Halves the signed width and height, e.g. (0, 0, 10, 4) gives (5, 2).
   */
  public val center: Offset
    get() = Offset(left + width / 2.0f, top + height / 2.0f)

  public val centerLeft: Offset
    get() = Offset(left, top + height / 2.0f)

  public val centerRight: Offset
    get() = Offset(right, top + height / 2.0f)

  /**
   * Negative when bottom is above top, e.g. top 10 and bottom 4 give -6.
   */
  public val height: Float
    get() = bottom - top

  /**
   * Uses absolute values, so an inverted rectangle with width -6 and height 4 gives 6.
   */
  public val maxDimension: Float
    get() = max(abs(width), abs(height))

  public val minDimension: Float
    get() = min(abs(width), abs(height))

  public val size: Size
    get() = Size(width, height)

  public val topCenter: Offset
    get() = Offset(left + width / 2.0f, top)

  public val topLeft: Offset
    get() = Offset(left, top)

  public val topRight: Offset
    get() = Offset(right, top)

  /**
   * Not clamped, so intersecting disjoint rectangles yields a negative width.
   */
  public val width: Float
    get() = right - left

  /** Returns a new rectangle with edges moved outwards by the given delta. */
  public fun inflate(delta: Float): AnimationValue =
    AnimationValue(left - delta, top - delta, right + delta, bottom + delta)

  /** Returns the intersection of this rectangle and the given one. */
  public infix fun intersect(other: AnimationValue): AnimationValue =
    AnimationValue(
      max(left, other.left),
      max(top, other.top),
      min(right, other.right),
      min(bottom, other.bottom),
    )

  /** Whether this rectangle encloses a non-zero area. Negative areas are considered empty. */
  public val isEmpty: Boolean
    get() = left >= right || top >= bottom

  /**
   * False if any edge is NaN or either infinity.
   */
  public val isFinite: Boolean
    get() = left.isFinite() && top.isFinite() && right.isFinite() && bottom.isFinite()

  /**
   * Only positive infinity counts, so a rectangle with a NaN or negative-infinite edge is neither
   * finite nor infinite.
   */
  public val isInfinite: Boolean
    get() =
      left == Float.POSITIVE_INFINITY ||
        top == Float.POSITIVE_INFINITY ||
        right == Float.POSITIVE_INFINITY ||
        bottom == Float.POSITIVE_INFINITY

  /** Whether this rectangle and the given one share a non-empty area. */
  public fun overlaps(other: AnimationValue): Boolean =
    left < other.right && other.left < right && top < other.bottom && other.top < bottom

  override fun toString(): String =
    "Rect.fromLTRB(" +
      left.toStringAsFixed(1) + ", " +
      top.toStringAsFixed(1) + ", " +
      right.toStringAsFixed(1) + ", " +
      bottom.toStringAsFixed(1) + ")"

  /**
   * Both edges on each axis move by the same amount, so width and height are unchanged.
   */
  public fun translate(translateX: Float, translateY: Float): AnimationValue =
    AnimationValue(left + translateX, top + translateY, right + translateX, bottom + translateY)

  public fun translate(offset: Offset): AnimationValue =
    AnimationValue(left + offset.x, top + offset.y, right + offset.x, bottom + offset.y)

  public companion object {
    // Has zero area, so isEmpty is true.
    public val Zero: AnimationValue = AnimationValue(0.0f, 0.0f, 0.0f, 0.0f)
  }
}
