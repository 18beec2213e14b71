/*
 * Checks the Transform and android Matrix helpers. A matrix built from a translation, rotation and
 * scale must give those values back through getTransform. A mirrored scale keeps its minus sign on
 * its own axis. Rects and points must map through a scaled and shifted matrix.
 */
package com.kakao.kandinsky.designsystem.util

import android.graphics.Matrix
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatrixTransformTest {

    @Test
    fun aTransformIsRecoveredFromTheMatrixItBuilds() {
        val transform = Transform(transitionX = 10f, transitionY = 20f, rotateZ = 30f, scaleX = 2f, scaleY = 2f)

        val recovered = transform.matrix.getTransform()

        // Each recovered value is compared with a tolerance, looser for the angle, since
        // getTransform works it out from float matrix entries.
        assertEquals(10f, recovered.transitionX, 1e-4f)
        assertEquals(20f, recovered.transitionY, 1e-4f)
        assertEquals(30f, recovered.rotateZ, 1e-3f)
        assertEquals(2f, recovered.scaleX, 1e-4f)
        assertEquals(2f, recovered.scaleY, 1e-4f)
        assertEquals(Offset(10f, 20f), transform.matrix.transition)
    }

    @Test
    fun aMirroredMatrixFlipsOnlyOneAxis() {
        // Only one axis is negative in each case, and getTransform keeps the minus sign on that
        // axis instead of folding it into a rotation.
        val flippedX = Matrix().apply { setScale(-2f, 3f) }.getTransform()
        assertEquals(-2f, flippedX.scaleX, 1e-4f)
        assertEquals(3f, flippedX.scaleY, 1e-4f)

        val flippedY = Matrix().apply { setScale(3f, -2f) }.getTransform()
        assertEquals(3f, flippedY.scaleX, 1e-4f)
        assertEquals(-2f, flippedY.scaleY, 1e-4f)
    }

    @Test
    fun rectsAndPointsMoveWithTheMatrix() {
        // The matrix scales by 2 and then shifts by 5 in x. So (0,0,10,5) maps to (5,0,25,10), and
        // (1,1) maps to (2·1+5, 2·1) = (7,2).
        val matrix = Transform(transitionX = 5f, scaleX = 2f, scaleY = 2f).matrix

        assertEquals(Rect(5f, 0f, 25f, 10f), matrix.mapRect(Rect(0f, 0f, 10f, 5f)))
        assertEquals(Offset(7f, 2f), matrix.mapOffset(Offset(1f, 1f)))
        // inflate(1, -1) moves left and right out by 1 and top and bottom in by 1, so (0,0,10,10)
        // becomes (-1,1,11,9).
        assertEquals(Rect(-1f, 1f, 11f, 9f), Rect(0f, 0f, 10f, 10f).inflate(1, -1))
    }
}
