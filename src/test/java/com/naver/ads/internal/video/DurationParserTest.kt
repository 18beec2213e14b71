/*
 * Pins down DurationParser's parsing of clock strings into milliseconds. It also checks offsets
 * given as clock time or as a percentage of a duration, and formatting millis back to text. -1 is
 * the result for input that cannot be parsed.
 */
package com.naver.ads.internal.video

import org.junit.Assert.assertEquals
import org.junit.Test

class DurationParserTest {

    @Test
    fun parsesVastDurationsInEachClockForm() {
        assertEquals(12_345L, DurationParser.parseDuration("00:00:12.345"))
        // A colon before the millisecond part is read the same as a dot.
        assertEquals(12_345L, DurationParser.parseDuration("00:00:12:345"))
        // 1 h 2 min 5 s is 3,600,000 + 120,000 + 5,000 = 3,725,000 ms. A two-part string is read
        // as minutes and seconds, so "01:05" is 65,000 ms.
        assertEquals(3_725_000L, DurationParser.parseDuration("01:02:05"))
        assertEquals(65_000L, DurationParser.parseDuration("01:05"))
        // Hour 24 is out of range and a blank string is rejected, so both give -1.
        assertEquals(-1L, DurationParser.parseDuration("24:00:00"))
        assertEquals(-1L, DurationParser.parseDuration(" "))
    }

    @Test
    fun shortFractionIsReadAsFractionOfASecond() {
        // ".89" is read as 0.89 s, which is 890 ms, not 89 ms.
        assertEquals(12_890L, DurationParser.parseDuration("00:00:12.89"))
    }

    @Test
    fun offsetIsClockTimeOrAShareOfTheDuration() {
        assertEquals(5_000L, DurationParser.parseOffset("00:00:05", 30_000L))
        assertEquals(15_000L, DurationParser.parseOffset("50%", 30_000L))
        // 12.5% of 1,000 ms is 125 ms. A share above 100% and a null offset both give -1.
        assertEquals(125L, DurationParser.parseOffset("12.5%", 1_000L))
        assertEquals(-1L, DurationParser.parseOffset("101%", 30_000L))
        assertEquals(-1L, DurationParser.parseOffset(null, 30_000L))
    }

    @Test
    fun formatsSignedOffsetsAndPlayerTimes() {
        // formatMillis keeps the sign and writes milliseconds. formatTime drops the hour part
        // below one hour and gives empty text for -1.
        assertEquals("-00:00:01.500", DurationParser.formatMillis(-1_500L))
        assertEquals("01:02:05", DurationParser.formatTime(3_725_000L))
        assertEquals("01:05", DurationParser.formatTime(65_000L))
        assertEquals("", DurationParser.formatTime(-1L))
    }
}
