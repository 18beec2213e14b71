package com.kakao.kandinsky.crop.math

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isFinite
import androidx.compose.ui.geometry.isSpecified

data class LinearEquation(
    val a: Float,
    val b: Float,
    val c: Float
) {

    // Offset 반환 값이 null 일 수 있는 경우 = 기울기가 동일할 경우
    fun intersection(other: LinearEquation): Offset? {
        // Zero for parallel lines; the resulting infinite or NaN point is rejected below.
        val denominator = (a * other.b) - (other.a * b)
        val x = ((b * other.c) - (other.b * c)) / denominator
        val y = ((c * other.a) - (other.c * a)) / denominator
        val point = Offset(x, y)
        return if (point.isSpecified && point.isFinite) point else null
    }

    // 수직선과의 교점, a 와 b 가 모두 0 이면 null
    fun perpendicularIntersection(point: Offset): Offset? {
        // Swapping a and b with one sign flip gives the normal direction through point.
        val perpendicular = LinearEquation(-b, a, point.x * b - point.y * a)
        return perpendicular.intersection(this)
    }

    companion object {

        // 두 점을 지나는 직선 ax + by + c = 0 계산
        fun from(start: Offset, end: Offset): LinearEquation {
            // Example: start (0,0), end (2,2) gives a = -2, b = 2, c = 0, i.e. -2x + 2y = 0.
            val a = start.y - end.y
            val b = end.x - start.x
            val c = (end.y * start.x) - (start.y * end.x)
            return LinearEquation(a, b, c)
        }
    }
}
