/*
 * Checks the pre-roll schedules VideoScheduleResponse generates and the roll type and prefetch
 * time an AdBreak derives from its start delay. It also checks reading a response from JSON. A
 * generated schedule holds one break whose sources are numbered from "1" with sequences from 0.
 * The first source waits under one second, and each later one waits between one and five seconds.
 */
package com.naver.gfpsdk

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoScheduleResponseTest {

    @Test
    fun aGeneratedScheduleIsOnePreRollBreakWithStaggeredSources() {
        // Three ads give three sources with ids "1" to "3" and sequences 0 to 2.
        val schedule = VideoScheduleResponse.generatePreRollVideoSchedule("unit-1", 3, false)!!

        val adBreak = schedule.adBreaks.single()
        assertEquals("unit-1", adBreak.adUnitId)
        assertEquals(LinearAdType.PRE_ROLL, adBreak.linearAdType)
        assertEquals(listOf("1", "2", "3"), adBreak.adSources.map { it.id })
        assertEquals(listOf(0, 1, 2), adBreak.adSources.map { it.sequence })
        // The delays are checked only as ranges, not exact values.
        assertTrue(adBreak.adSources[0].delayMills in 0L until 1000L)
        adBreak.adSources.drop(1).forEach { assertTrue(it.delayMills in 1000L until 5000L) }
    }

    @Test
    fun aBlankUnitNoAdsOrATooShortIntervalMakeNoSchedule() {
        // A blank unit id, zero ads, or an adSourceDelayIntervalMillis of 1000 each give null
        // instead of a schedule.
        assertNull(VideoScheduleResponse.generatePreRollVideoSchedule(" ", 1, false))
        assertNull(VideoScheduleResponse.generatePreRollVideoSchedule("unit-1", 0, false))
        assertNull(VideoScheduleResponse.generatePreRollVideoSchedule("unit-1", 1, false, adSourceDelayIntervalMillis = 1000L))
    }

    @Test
    fun theStartDelayTellsWhereTheBreakPlays() {
        fun breakAt(startDelay: Long) = VideoScheduleResponse.AdBreak("b", startDelay, 3, "unit-1", emptyList())

        // A negative start delay of -2 marks a post-roll, and a positive 30 marks a mid-roll.
        assertEquals(LinearAdType.POST_ROLL, breakAt(-2).linearAdType)
        assertEquals(LinearAdType.MID_ROLL, breakAt(30).linearAdType)
        // The break built with 3 as its third argument reports preFetchMillis of 3000.
        assertEquals(3000L, breakAt(30).preFetchMillis)
    }

    @Test
    fun aResponseIsReadFromJson() {
        val json = JSONObject(
            """{"requestId":"r1","videoAdScheduleId":"s1","startOffsetUse":1,"adBreaks":[]}"""
        )

        // The fields are read from their JSON keys, and an empty adBreaks array gives an empty
        // list. A null JSON object gives null rather than throwing.
        val response = VideoScheduleResponse.createFromJSONObject(json)!!

        assertEquals("r1", response.requestId)
        assertEquals("s1", response.videoAdScheduleId)
        assertEquals(1, response.startOffsetUse)
        assertTrue(response.adBreaks.isEmpty())
        assertNull(VideoScheduleResponse.createFromJSONObject(null))
    }
}
