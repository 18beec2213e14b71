/*
 * Turns a list of vector PathNode commands into a Compose Path by replaying each command in order.
 * While doing so it tracks the current point, the start of the current subpath and the last
 * control point. Smooth (reflective) curve commands mirror that stored control point, but only
 * when the previous node is of the matching kind, so the bookkeeping must run for every node. Arc
 * commands go to appendArc, which maps the arc onto a unit circle, finds its center and sweep, and
 * emits it as a run of cubic Beziers.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.Path

val EmptyArray = FloatArray(0)

/**
 * Converts an SVG arc from (startX, startY) to (endX, endY) into cubic Bezier curves appended to [path].
 * @param a horizontal radius of the ellipse.
 * @param b vertical radius of the ellipse.
 * @param inclination rotation of the ellipse in degrees.
 */
fun appendArc(path: Path, startX: Double, startY: Double, endX: Double, endY: Double,
              a: Double, b: Double, inclination: Double, isLargerThanHalf: Boolean,
              isPositiveCurve: Boolean) {

    // First compute (x1', y1') and (x2', y2').
    val inclinationInRadians = inclination / 180 * Math.PI
    val cosInclination = Math.cos(inclinationInRadians)
    val sinInclination = Math.sin(inclinationInRadians)
    // Rotating by minus the inclination and dividing by the radii maps the ellipse onto a unit
    // circle, so the center can be found with circle geometry.
    val startX1 = (startX * cosInclination + startY * sinInclination) / a
    val startY1 = (startX * -sinInclination + startY * cosInclination) / b
    val endX1 = (endX * cosInclination + endY * sinInclination) / a
    val endY1 = (endX * -sinInclination + endY * cosInclination) / b

    // Difference and midpoint of the transformed points.
    val midX1 = (startX1 - endX1)
    val midY1 = (startY1 - endY1)
    val scaledMidX = (startX1 + endX1) / 2f
    val scaledMidY = (startY1 + endY1) / 2f

    // Squared distance between the transformed points.
    val d2 = midX1 * midX1 + midY1 * midY1
    // Coincident endpoints define no arc, so nothing is appended.
    if (d2 == 0.0)
        return

    // On the unit circle the center lies sqrt(1 - d2/4) from the midpoint, along the chord's
    // perpendicular. r_2 is that squared distance divided by d2, so r times the chord vector has
    // the right length. It goes negative once the chord is longer than the diameter 2.
    val r_2 = 1f / d2 - 1 / 4f
    // The radii are too small to reach both points: scale them up and retry.
    if (r_2 < 0.0) {
        // Scaling both radii by just over half the chord shrinks the transformed chord to about
        // 1.99999, so the retry finds r_2 positive. For example, d2 = 9 gives scale ≈ 1.500008 and
        // a new d2 of about 3.99996.
        val scale = (Math.sqrt(d2) / 1.99999).toFloat()
        appendArc(path, startX, startY, endX, endY, a * scale, b * scale, inclination, isLargerThanHalf,
                isPositiveCurve)
        return
    }

    val r = Math.sqrt(r_2)

    val dqX = r * midX1
    val dqY = r * midY1
    val centerX1: Double
    val centerY1: Double
    // The two possible centers lie on opposite sides of the chord. Equal large-arc and sweep flags
    // take one side, differing flags the other.
    if (isLargerThanHalf == isPositiveCurve) {
        centerX1 = scaledMidX - dqY
        centerY1 = scaledMidY + dqX
    } else {
        centerX1 = scaledMidX + dqY
        centerY1 = scaledMidY - dqX
    }

    // Start angle and sweep of the arc on the unit circle, in radians.
    val theta1 = Math.atan2((startY1 - centerY1), (startX1 - centerX1))
    val endTheta1 = Math.atan2((endY1 - centerY1), (endX1 - centerX1))
    var dTheta = endTheta1 - theta1
    // Forces the sweep's sign to match isPositiveCurve by going the other way round. For example,
    // start 0 and end -π/2 with a positive curve gives -π/2, which becomes 3π/2.
    if (isPositiveCurve != (dTheta >= 0)) {
        dTheta = if (dTheta > 0) dTheta - 2 * Math.PI else dTheta + 2 * Math.PI
    }

    // Undoes the unit-circle mapping for the center: scale by the radii, then rotate back by the
    // inclination.
    val cx = centerX1 * a
    val cy = centerY1 * b
    val centerX = (cx * cosInclination - cy * sinInclination)
    val centerY = (cx * sinInclination + cy * cosInclination)
    // One Bezier segment per quarter turn at most.
    val segs = Math.ceil(Math.abs(dTheta * 4 / Math.PI)).toInt()

    val cosTheta2 = Math.cos(inclinationInRadians)
    val sinTheta2 = Math.sin(inclinationInRadians)
    val cosTheta1 = Math.cos(theta1)
    val sinTheta1 = Math.sin(theta1)

    // These four values are the coefficients of the rotated ellipse's derivative. endPointX and
    // endPointY below reuse them for the point itself.
    val ar = -a * cosTheta2
    val br = b * sinTheta2
    val ax2 = -a * sinTheta2
    val by2 = b * cosTheta2
    // Each segment spans dTheta / segs, which is at most π/4 in magnitude; a 3π/2 sweep gives
    // ceil(6) = 6 segments of π/4.
    val segAngle = dTheta / segs

    // Derivative of the ellipse at the current point.
    var derivX = ar * sinTheta1 - br * cosTheta1
    var derivY = cosTheta1 * by2 + sinTheta1 * ax2
    var eta1 = theta1
    var pointX = startX
    var pointY = startY

    for (i in 0 until segs) {
        val eta2 = eta1 + segAngle
        val sinEta2 = Math.sin(eta2)
        val cosEta2 = Math.cos(eta2)
        val endPointX = a * cosTheta2 * cosEta2 + centerX - br * sinEta2
        val endPointY = by2 * sinEta2 + (a * sinTheta2 * cosEta2 + centerY)
        val endDerivX = ar * sinEta2 - br * cosEta2
        val endDerivY = cosEta2 * by2 + sinEta2 * ax2
        val delta = eta2 - eta1
        val tanHalf = Math.tan(delta / 2)
        // alpha sets how far along each end's tangent the control points sit. It depends only on
        // the segment angle, so all segments of one call share it.
        val alpha = (Math.sqrt(tanHalf * 3.0 * tanHalf + 4.0) - 1.0) * Math.sin(delta) / 3.0

        // The control points are the start point plus alpha times the start tangent and the end
        // point minus alpha times the end tangent; the curve ends on the ellipse at eta2.
        path.cubicTo((derivX * alpha + pointX).toFloat(),
                (derivY * alpha + pointY).toFloat(),
                (endPointX - alpha * endDerivX).toFloat(),
                (endPointY - alpha * endDerivY).toFloat(),
                endPointX.toFloat(), endPointY.toFloat())

        // This segment's end point and tangent become the next one's start, so consecutive
        // segments join with matching tangents.
        pointX = endPointX
        eta1 = eta2
        derivY = endDerivY
        derivX = endDerivX
        pointY = endPointY
    }
}

// Replays the nodes onto the path, tracking the current point and the last control point.
fun toPath(nodes: List<PathNode>, path: Path = Path()): Path {
    // The fill type is read before rewind and written back after it, so a path passed in keeps its
    // fill type whatever rewind does.
    val fillType = path.fillType
    path.rewind()
    path.fillType = fillType
    // prev is the node before the one being replayed, and reflective commands check its kind. An
    // empty list skips the loop and returns the rewound path.
    var prev: PathNode = if (nodes.isEmpty()) Close else nodes[0]
    var currentX = 0f
    var currentY = 0f
    var ctrlPointX = 0f
    var ctrlPointY = 0f
    var currentSegmentStartX = 0f
    var currentSegmentStartY = 0f

    for (node in nodes) {
        when (node) {
            is Close -> {
                path.close()
                // After a close the tracked point returns to the subpath start recorded by the
                // last move, so following relative commands measure from there.
                currentX = currentSegmentStartX
                ctrlPointX = currentSegmentStartX
                currentY = currentSegmentStartY
                ctrlPointY = currentSegmentStartY
            }
            is PathNode.RelativeMoveTo -> {
                currentX += node.dx
                currentY += node.dy
                path.relativeMoveTo(node.dx, node.dy)
                currentSegmentStartX = currentX
                currentSegmentStartY = currentY
            }
            is PathNode.MoveTo -> {
                currentX = node.x
                currentY = node.y
                path.moveTo(node.x, node.y)
                currentSegmentStartX = currentX
                currentSegmentStartY = currentY
            }
            is PathNode.RelativeLineTo -> {
                path.relativeLineTo(node.dx, node.dy)
                currentX += node.dx
                currentY += node.dy
            }
            is PathNode.LineTo -> {
                path.lineTo(node.x, node.y)
                currentX = node.x
                currentY = node.y
            }
            is PathNode.RelativeHorizontalLineTo -> {
                path.relativeLineTo(node.dx, 0f)
                currentX += node.dx
            }
            is PathNode.HorizontalLineTo -> {
                // Horizontal and vertical lines take the other coordinate from the tracked point,
                // which is why every command must keep it current.
                path.lineTo(node.x, currentY)
                currentX = node.x
            }
            is PathNode.RelativeVerticalLineTo -> {
                path.relativeLineTo(0f, node.dy)
                currentY += node.dy
            }
            is PathNode.VerticalLineTo -> {
                path.lineTo(currentX, node.y)
                currentY = node.y
            }
            is PathNode.RelativeCurveTo -> {
                path.relativeCubicTo(node.dx1, node.dy1, node.dx2, node.dy2, node.dx3, node.dy3)
                // The second control point is stored in absolute terms for a following smooth
                // curve. It is computed before the current point advances, because dx2 is relative
                // to the segment start.
                ctrlPointX = currentX + node.dx2
                ctrlPointY = currentY + node.dy2
                currentX += node.dx3
                currentY += node.dy3
            }
            is PathNode.CurveTo -> {
                path.cubicTo(node.x1, node.y1, node.x2, node.y2, node.x3, node.y3)
                ctrlPointX = node.x2
                ctrlPointY = node.y2
                currentX = node.x3
                currentY = node.y3
            }
            is PathNode.ReflectiveRelativeCurveTo -> {
                var reflectiveCntrlPtX = 0f
                var reflectiveCntrlPtY = 0f
                // Mirroring the last control point through the current point gives the new first
                // control point, written here relative to the current point. For example, current
                // (10, 10) and control (8, 6) give (2, 4). After a non-curve node it stays (0, 0),
                // which is the current point itself.
                if (prev.isCurve) {
                    reflectiveCntrlPtX = currentX - ctrlPointX
                    reflectiveCntrlPtY = currentY - ctrlPointY
                }
                path.relativeCubicTo(
                        reflectiveCntrlPtX, reflectiveCntrlPtY,
                        node.dx1, node.dy1,
                        node.dx2, node.dy2)

                ctrlPointX = currentX + node.dx1
                ctrlPointY = currentY + node.dy1
                currentX += node.dx2
                currentY += node.dy2
            }
            is PathNode.ReflectiveCurveTo -> {
                var reflectiveCntrlPtX = currentX
                var reflectiveCntrlPtY = currentY
                if (prev.isCurve) {
                    // Absolute form of the same mirror: current (10, 10) and control (8, 6) give
                    // (12, 14). After a non-curve node it is the current point.
                    reflectiveCntrlPtX = 2 * currentX - ctrlPointX
                    reflectiveCntrlPtY = 2 * currentY - ctrlPointY
                }
                path.cubicTo(
                        reflectiveCntrlPtX, reflectiveCntrlPtY,
                        node.x1, node.y1,
                        node.x2, node.y2)

                ctrlPointX = node.x1
                ctrlPointY = node.y1
                currentX = node.x2
                currentY = node.y2
            }
            is PathNode.RelativeQuadraticTo -> {
                path.relativeQuadraticTo(node.dx1, node.dy1, node.dx2, node.dy2)
                ctrlPointX = currentX + node.dx1
                ctrlPointY = currentY + node.dy1
                currentX += node.dx2
                currentY += node.dy2
            }
            is PathNode.QuadraticTo -> {
                path.quadraticTo(node.x1, node.y1, node.x2, node.y2)
                ctrlPointX = node.x1
                ctrlPointY = node.y1
                currentX = node.x2
                currentY = node.y2
            }
            is PathNode.ReflectiveRelativeQuadraticTo -> {
                var reflectiveCntrlPtX = 0f
                var reflectiveCntrlPtY = 0f
                if (prev.isQuad) {
                    reflectiveCntrlPtX = currentX - ctrlPointX
                    reflectiveCntrlPtY = currentY - ctrlPointY
                }
                path.relativeQuadraticTo(reflectiveCntrlPtX, reflectiveCntrlPtY, node.dx, node.dy)
                // The reflected control point that was actually used is stored, so a chain of
                // smooth quadratics keeps mirroring it.
                ctrlPointX = currentX + reflectiveCntrlPtX
                ctrlPointY = currentY + reflectiveCntrlPtY
                currentX += node.dx
                currentY += node.dy
            }
            is PathNode.ReflectiveQuadraticTo -> {
                var reflectiveCntrlPtX = currentX
                var reflectiveCntrlPtY = currentY
                if (prev.isQuad) {
                    reflectiveCntrlPtX = 2 * currentX - ctrlPointX
                    reflectiveCntrlPtY = 2 * currentY - ctrlPointY
                }
                path.quadraticTo(reflectiveCntrlPtX, reflectiveCntrlPtY, node.x, node.y)
                ctrlPointX = reflectiveCntrlPtX
                ctrlPointY = reflectiveCntrlPtY
                currentX = node.x
                currentY = node.y
            }
            is PathNode.RelativeArcTo -> {
                // The arc runs from the tracked current point to arcStartX/Y, found here by adding
                // the relative deltas.
                val arcStartX = currentX + node.arcStartDx
                val arcStartY = currentY + node.arcStartDy
                appendArc(path, currentX.toDouble(), currentY.toDouble(), arcStartX.toDouble(),
                        arcStartY.toDouble(), node.horizontalEllipseRadius.toDouble(),
                        node.verticalEllipseRadius.toDouble(), node.theta.toDouble(),
                        node.isMoreThanHalf, node.isPositiveArc)
                currentX = arcStartX
                currentY = arcStartY
                // The control point moves to the arc's end, so the control point of a curve before
                // the arc is not kept.
                ctrlPointX = currentX
                ctrlPointY = currentY
            }
            is PathNode.ArcTo -> {
                val arcStartX = node.arcStartX
                val arcStartY = node.arcStartY
                appendArc(path, currentX.toDouble(), currentY.toDouble(), arcStartX.toDouble(),
                        arcStartY.toDouble(), node.horizontalEllipseRadius.toDouble(),
                        node.verticalEllipseRadius.toDouble(), node.theta.toDouble(),
                        node.isMoreThanHalf, node.isPositiveArc)
                currentX = arcStartX
                currentY = arcStartY
                ctrlPointX = currentX
                ctrlPointY = currentY
            }
        }
        prev = node
    }
    return path
}
