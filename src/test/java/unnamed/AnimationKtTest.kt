/*
 * Checks the animation helpers as plain functions of a progress fraction, with start and end
 * fractions and clamping outside them.
 */
package unnamed

import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test

class AnimationKtTest {
    @Test
    fun fadeInGrowsOverItsStretchUpToTheFullWidth() {
        // Fade-in runs from 0 to endAnimFraction: at 0.15 of a 0.3 stretch it is half of 0.75,
        // which is 0.375; below 0 it clamps to 0, and past the end it clamps to actualWidth.
        assertEquals(0f, animateFadeIn(-0.1f, actualWidth = 0.75f, endAnimFraction = 0.3f), 1e-6f)
        assertEquals(0.375f, animateFadeIn(0.15f, actualWidth = 0.75f, endAnimFraction = 0.3f), 1e-6f)
        assertEquals(0.75f, animateFadeIn(0.6f, actualWidth = 0.75f, endAnimFraction = 0.3f), 1e-6f)
    }

    @Test
    fun fadeOutFallsFromOneToZeroOverItsStretch() {
        // Between 0.25 and 0.75, the value at 0.5 is (0.75 − 0.5) / 0.5 = 0.5; it holds 1 before
        // the stretch and 0 after it.
        assertEquals(1f, animateFadeOut(0.1f, 0.25f, 0.75f), 1e-6f)
        assertEquals(0.5f, animateFadeOut(0.5f, 0.25f, 0.75f), 1e-6f)
        assertEquals(0f, animateFadeOut(0.9f, 0.25f, 0.75f), 1e-6f)
    }

    @Test
    fun aSizeMovesBetweenItsEndsOverItsStretchOnly() {
        // Over the same stretch, the size at 0.5 is 10 + 0.5 × 20 = 20 dp; outside the stretch it
        // stays at the nearer end.
        assertEquals(10.dp, animateDpSize(0.1f, 10.dp, 30.dp, 0.25f, 0.75f))
        assertEquals(20.dp, animateDpSize(0.5f, 10.dp, 30.dp, 0.25f, 0.75f))
        assertEquals(30.dp, animateDpSize(0.9f, 10.dp, 30.dp, 0.25f, 0.75f))
    }

    @Test
    fun anOffsetIsTheFadeInWidthCutToWholePixels() {
        // A fraction before the start gives an offset of 0 whatever the width.
        assertEquals(12, animateIntOffset(0.5f, 25.4f))
        assertEquals(0, animateIntOffset(-1f, 25.4f))
    }
}
