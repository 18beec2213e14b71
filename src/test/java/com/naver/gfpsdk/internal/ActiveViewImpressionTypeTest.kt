/*
 * Checks how ActiveViewImpressionType.fromWaterfall turns a viewable-impression config into a
 * visible ratio and time. The percentage is divided by 100 and capped at 1.0, and a null config or
 * a negative time falls back to ONE_SECOND_HALF_VISIBLE.
 */
package com.naver.gfpsdk.internal

import org.junit.Assert.assertEquals
import org.junit.Test

class ActiveViewImpressionTypeTest {

    @Test
    fun waterfallPercentIsCappedAndScaled() {
        // 150 percent would scale to 1.5, so the cap must bring it down to 1.0, while the 2 000 ms
        // passes through unchanged.
        val type = ActiveViewImpressionType.fromWaterfall(ViewableImpConfig(ratio = 150.0, ms = 2_000L))

        assertEquals(1.0, type.visibleRatio, 0.0)
        assertEquals(2_000L, type.visibleTimeMillis)
        assertEquals(0.5, ActiveViewImpressionType.fromWaterfall(ViewableImpConfig(50.0, 0L)).visibleRatio, 0.0)
    }

    @Test
    fun missingOrNegativeConfigFallsBackToHalfVisibleForOneSecond() {
        assertEquals(ActiveViewImpressionType.ONE_SECOND_HALF_VISIBLE, ActiveViewImpressionType.fromWaterfall(null))
        // A time of 0 is kept, since the 50.0/0 case above yields 0.5, but -1 counts as unset.
        assertEquals(
            ActiveViewImpressionType.ONE_SECOND_HALF_VISIBLE,
            ActiveViewImpressionType.fromWaterfall(ViewableImpConfig(ratio = 50.0, ms = -1L)),
        )
    }
}
