/*
 * Checks capped count formatting: counts below ten thousand get comma groups, and larger ones are
 * shown in units of ten thousand.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class ColorFormatterTest {
    @Test
    fun formatsCappedCounts() {
        assertEquals("9,999", ColorFormatter.getFormattedCountWithMax(9999, 99999))
        // 15000 becomes 1.5 ten-thousands, while 30000 gives 3 with the .0 dropped.
        assertEquals("1.5", ColorFormatter.getFormattedCountWithMax(15000, 99999))
        assertEquals("3", ColorFormatter.getFormattedCountWithMax(30000, 99999))
        // Over the maximum the count is capped and marked with "+".
        assertEquals("9.9+", ColorFormatter.getFormattedCountWithMaxAppendUnit(200000, 99999))
        // CountFormatter caps at 999 and does no unit scaling.
        assertEquals("999+", CountFormatter.getFormattedCountWithMax(1500, 999))
    }
}
