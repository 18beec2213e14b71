/*
 * Wraps a segment between two Offsets together with the infinite line through them. Intersection
 * and perpendicular-foot queries are solved on that line, then kept only if they fall inside the
 * segment's padded bounding box from inRange.
 */
package com.kakao.kandinsky.crop.math

import androidx.compose.ui.geometry.Offset

data class Line(
    val start: Offset = Offset.Zero,
    val end: Offset = Offset.Zero
) {

    /**
     * Built once per instance; if start equals end, all coefficients are zero and intersections
     * return null.
     */
    private val equation = LinearEquation.from(start, end)

    fun findIntersection(line: Line): Offset? = equation.intersection(line.equation)

    // target 과 가장 가까운 교차점 찾기
    fun findNearestIntersection(target: Offset, candidates: List<Line>): Offset? {
        val points = ArrayList<Offset>(candidates.size)
        candidates.forEach {
            findIntersection(it)?.let { point ->
                if (inRange(point) && it.inRange(point)) {
                    points.add(point)
                }
            }
        }
        // Returns null when no candidate crosses inside both segments.
        return points.minByOrNull { (it - target).getDistance() }
    }

    // point 에서 선에 내린 수선의 발 계산, 선분 범위 밖이면 null
    fun getPerpendicularLine(point: Offset): Offset? {
        equation.perpendicularIntersection(point)?.let {
            val perpend = Line(point, it)
            if (inRange(perpend.end)) {
                return perpend.end
            }
        }
        return null
    }

    // 선분의 x, y 범위(오차 허용)에 offset 이 포함되어 있는지 확인
    fun inRange(offset: Offset): Boolean {
        val xRange = if (start.x < end.x) {
            // The padding stops rounding from rejecting points on axis-aligned segments; for
            // example, a vertical segment at x 5 accepts x from 4.9 to 5.1.
            start.x - INTERSECT_THRESHOLD..end.x + INTERSECT_THRESHOLD
        } else {
            end.x - INTERSECT_THRESHOLD..start.x + INTERSECT_THRESHOLD
        }
        val yRange = if (start.y < end.y) {
            start.y - INTERSECT_THRESHOLD..end.y + INTERSECT_THRESHOLD
        } else {
            end.y - INTERSECT_THRESHOLD..start.y + INTERSECT_THRESHOLD
        }
        return xRange.contains(offset.x) && yRange.contains(offset.y)
    }

    companion object {
        private const val INTERSECT_THRESHOLD = 0.1f
    }
}
