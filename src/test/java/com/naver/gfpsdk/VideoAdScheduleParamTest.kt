/*
 * Checks that a VideoAdScheduleParam built from a Builder keeps its values after the same builder
 * is changed and built again.
 */
package com.naver.gfpsdk

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoAdScheduleParamTest {

    @Test
    fun settingTheBuilderAfterBuildLeavesTheBuiltParamUnchanged() {
        val builder = VideoAdScheduleParam.Builder("schedule-1").setDuration(60L)
        val first = builder.build()

        val second = builder.setDuration(120L).setAdSchedulePolicy(false, false, false).build()

        assertEquals(60L, first.duration)
        // Without a setAdSchedulePolicy call, the policy string is "pre:1,mid:1,post:1". Passing
        // three false flags turns each value to 0.
        assertEquals("pre:1,mid:1,post:1", first.adSchedulePolicy)
        assertEquals(120L, second.duration)
        assertEquals("pre:0,mid:0,post:0", second.adSchedulePolicy)
    }
}
