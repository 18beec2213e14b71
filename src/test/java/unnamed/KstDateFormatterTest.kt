/*
 * Checks that the formatter formats and parses in Korean time, whatever the JVM default time zone
 * is.
 */
package unnamed

import java.util.Date
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KstDateFormatterTest {
    /**
     * The default zone is process-wide, so it is captured before the test changes it, and restore
     * puts it back for later tests.
     */
    private val original = TimeZone.getDefault()

    @After
    fun restore() = TimeZone.setDefault(original)

    @Test
    fun formatsAndParsesInKoreanTimeWhateverTheDeviceZone() {
        // A default zone far from Korean time makes any use of the device zone visible in the
        // result.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        val formatter = KstDateFormatter("yyyy-MM-dd HH:mm")

        // Epoch zero shows as 09:00 because Korean time is nine hours ahead of UTC, and parsing
        // that text gives back 0.
        assertEquals("1970-01-01 09:00", formatter.formatKST(Date(0)))
        assertEquals(0L, formatter.parseKST("1970-01-01 09:00").time)
    }
}
