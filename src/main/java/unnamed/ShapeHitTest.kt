package unnamed

import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Path

/**
 * Half-width of the probe square around the point. Each side is 0.01 px long.
 */
internal const val DefaultBoundsImpact = 0.005f

/**
 * Checks if the area defined by [path] intersects a tiny square around the point with
 * coordinates [x] and [y], given in pixels.
 *
 * [tmpBoundsPath] and [rect] optionally provide reusable path instances to
 * the hit test logic; they are reset before returning.
 */
internal fun intersectsPoint(path: Path, x: Float, y: Float, tmpBoundsPath: Path?, rect: Path?): Boolean {
    val boundsHit = AnimationValue(
        left = x - DefaultBoundsImpact,
        top = y - DefaultBoundsImpact,
        right = x + DefaultBoundsImpact,
        bottom = y + DefaultBoundsImpact
    )

    val boundsTester = tmpBoundsPath ?: PathFactory.Path()
    boundsTester.addRect(boundsHit)

    val maskPath = rect ?: PathFactory.Path()

    // The intersection is written into maskPath. A non-empty result means the shape touches the
    // probe square.
    maskPath.op(path, boundsTester, PathOperation.Intersect)
    val isShapeEmpty = maskPath.isEmpty()

    maskPath.reset()
    boundsTester.reset()

    return !isShapeEmpty
}

/**
 * Checks whether the point [x] [y] lies within the ellipse centered
 * at the point [ellipseX] [ellipseY] with radii [radiusX] and [radiusY].
 */
internal fun isInsideCornerEllipse(x: Float, y: Float, ellipseX: Float, ellipseY: Float, radiusX: Float, radiusY: Float): Boolean {
    val dx = x - ellipseX
    val dy = y - ellipseY

    // Normalized ellipse equation. For example, radii 10 and 5 with offset (6, 3) give 0.36 + 0.36
    // = 0.72 <= 1, so the point is inside. A zero radius never reaches here, because the bounds
    // check already rules out its corner box.
    return (dx * dx) / (radiusX * radiusX) + (dy * dy) / (radiusY * radiusY) <= 1f
}

/**
 * Checks if the point ([origin], [stroke]) lies inside the [outline].
 *
 * When the outline is a path, or a round rect whose corners overlap, the check is done
 * against a path; [saturation] and [isInOutline] may supply reusable path instances
 * to avoid allocating new ones.
 */
internal fun isInOutline(
    outline: Outline2,
    origin: Float,
    stroke: Float,
    saturation: Path? = null,
    isInOutline: Path? = null,
): Boolean {
    // Bounds are half-open: left and top are inclusive, right and bottom exclusive.
    when (outline) {
        is Outline2.Rectangle -> return outline.rect.let { rect ->
            rect.left <= origin && origin < rect.right &&
                rect.top <= stroke && stroke < rect.bottom
        }

        is Outline2.RoundRectOutline -> {
            val rrect = outline.roundRect
            val left = rrect.left
            val top = rrect.top
            val right = rrect.right
            val bottom = rrect.bottom

            // Fast path for when the origin doesn't fall within the bounds of the round rect
            if (origin < left ||
                origin >= right ||
                stroke < top ||
                stroke >= bottom
            ) {
                return false
            }

            val topLeftRadiusX = rrect.topLeftCornerRadius.x
            val topRightRadiusX = rrect.topRightCornerRadius.x
            val bottomRightRadiusX = rrect.bottomRightCornerRadius.x
            val bottomLeftRadiusX = rrect.bottomLeftCornerRadius.x
            val topLeftRadiusY = rrect.topLeftCornerRadius.y
            val topRightRadiusY = rrect.topRightCornerRadius.y
            val bottomLeftRadiusY = rrect.bottomLeftCornerRadius.y
            val bottomRightRadiusY = rrect.bottomRightCornerRadius.y

            // For example, with width 10, top radii of 6 and 6 sum to 12 > 10, so the two top
            // corner ellipses overlap.
            if (topLeftRadiusX + topRightRadiusX > rrect.width ||
                bottomLeftRadiusX + bottomRightRadiusX > rrect.width ||
                topLeftRadiusY + bottomLeftRadiusY > rrect.height ||
                topRightRadiusY + bottomRightRadiusY > rrect.height
            ) {
                // If the round rect contains corner ellipses that intersect then we have
                // to fall back to checking against a path containing the exact round rect
                // shape to account for places where the ellipses intersect
                val path = isInOutline ?: PathFactory.Path()
                // The same isInOutline instance serves as both the shape and the result path of
                // the intersection.
                path.addRoundRect(rrect)
                return intersectsPoint(path, origin, stroke, saturation, isInOutline)
            }

            // compute the center of the corner ellipse that the current
            // pixel offset lands in
            val rightCornerX: Float
            val rightCornerY: Float
            val leftCornerX: Float
            val leftCornerY: Float
            // The sum checks above keep the four corner boxes disjoint, so the order of these
            // tests does not change the result.
            if (origin < left + topLeftRadiusX && stroke < top + topLeftRadiusY) {
                leftCornerX = left + topLeftRadiusX
                leftCornerY = top + topLeftRadiusY
                return isInsideCornerEllipse(
                    origin,
                    stroke,
                    leftCornerX,
                    leftCornerY,
                    topLeftRadiusX,
                    topLeftRadiusY
                )
            } else if (origin < left + bottomLeftRadiusX &&
                stroke > bottom - bottomLeftRadiusY
            ) {
                rightCornerX = left + bottomLeftRadiusX
                rightCornerY = bottom - bottomLeftRadiusY
                return isInsideCornerEllipse(
                    origin,
                    stroke,
                    rightCornerX,
                    rightCornerY,
                    bottomLeftRadiusX,
                    bottomLeftRadiusY
                )
            } else if (origin > right - topRightRadiusX &&
                stroke < top + topRightRadiusY
            ) {
                rightCornerX = right - topRightRadiusX
                rightCornerY = top + topRightRadiusY
                return isInsideCornerEllipse(
                    origin,
                    stroke,
                    rightCornerX,
                    rightCornerY,
                    topRightRadiusX,
                    topRightRadiusY
                )
            } else if (origin > right - bottomRightRadiusX &&
                stroke > bottom - bottomRightRadiusY
            ) {
                rightCornerX = right - bottomRightRadiusX
                rightCornerY = bottom - bottomRightRadiusY
                return isInsideCornerEllipse(
                    origin,
                    stroke,
                    rightCornerX,
                    rightCornerY,
                    bottomRightRadiusX,
                    bottomRightRadiusY
                )
            } else {
                // Inside the bounds but outside every corner box, the point lies in the
                // straight-edged part of the shape.
                return true
            }
        }

        is Outline2.PathOutline -> return intersectsPoint(outline.path, origin, stroke, saturation, isInOutline)
    }
}
