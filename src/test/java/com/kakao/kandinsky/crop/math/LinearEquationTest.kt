/*
 * Checks LinearEquation, a line built from two points, as used for crop edges. It covers where two
 * lines cross and the foot of the perpendicular from a point. It also covers the null result for
 * parallel lines and for a line built from two equal points.
 */
package com.kakao.kandinsky.crop.math

import androidx.compose.ui.geometry.Offset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LinearEquationTest {

    @Test
    fun cropEdgesMeetWhereTheirLinesCross() {
        val diagonal = LinearEquation.from(Offset(0f, 0f), Offset(2f, 2f))
        val antiDiagonal = LinearEquation.from(Offset(0f, 2f), Offset(2f, 0f))

        assertEquals(Offset(1f, 1f), diagonal.intersection(antiDiagonal))
        // The perpendicular from (2,0) meets the line y = x at (1,1).
        assertEquals(Offset(1f, 1f), diagonal.perpendicularIntersection(Offset(2f, 0f)))
    }

    @Test
    fun parallelOrDegenerateLinesHaveNoIntersection() {
        val top = LinearEquation.from(Offset(0f, 0f), Offset(4f, 0f))
        val bottom = LinearEquation.from(Offset(0f, 3f), Offset(4f, 3f))
        // y = 0 and y = 3 are parallel, so intersection gives null.
        assertNull(top.intersection(bottom))

        val point = LinearEquation.from(Offset(1f, 1f), Offset(1f, 1f))
        // Two equal points define no line, so there is no perpendicular foot.
        assertNull(point.perpendicularIntersection(Offset(5f, 5f)))
    }
}
