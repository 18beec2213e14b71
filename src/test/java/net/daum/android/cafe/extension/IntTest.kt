package net.daum.android.cafe.extension

import org.junit.Assert.assertEquals
import org.junit.Test

class IntTest {
    @Test
    fun countsAreCappedAndShownInTenThousands() {
        assertEquals("9,999", 9999.getFormattedCountWithMax(9999999))
        assertEquals("1.5", 15000.getFormattedCountWithMax(9999999))
        assertEquals("2", 20500.getFormattedCountWithMax(9999999))
        // A million and more drops the decimal.
        assertEquals("123", 1234567.getFormattedCountWithMax(9999999))
        // The count is capped at max before it is shown.
        assertEquals("9,999", 12345.getFormattedCountWithMax(9999))
    }

    @Test
    fun overTheMaximumGetsAPlus() {
        assertEquals("9,999+", 12345.getFormattedCountWithMaxAppendUnit(9999))
        assertEquals("1.5", 15000.getFormattedCountWithMaxAppendUnit(9999999))
    }
}
