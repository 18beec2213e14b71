/*
 * Checks small shared helpers: the https upgrade, colour parsing with a fallback, a delegate that
 * keeps its first value, a filter for mention matches, and the rounding of ad progress to seconds.
 */
package unnamed

import android.graphics.Color
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedHelpersTest {

    @Test
    fun upgradesOnlyPlainHttpOnDaumHosts() {
        // Only the scheme changes; the path and query are kept.
        assertEquals("https://m.cafe.daum.net/a?b=1", HttpsUpgrader.httpToHttps(Uri.parse("http://m.cafe.daum.net/a?b=1")).toString())
        // The host decides, not the path: a matching name that appears only in the path of another
        // host stays on http.
        assertEquals("http://example.com/daum.net", HttpsUpgrader.httpToHttps(Uri.parse("http://example.com/daum.net")).toString())
        // Schemes other than http are returned unchanged.
        assertEquals("daumcafe://home", HttpsUpgrader.httpToHttps(Uri.parse("daumcafe://home")).toString())
    }

    @Test
    fun colorParserFallsBackOnMissingOrBadHex() {
        assertEquals(Color.RED, ColorParser.parseColor("#ff0000", Color.BLUE))
        assertEquals(Color.BLUE, ColorParser.parseColor("not a colour", Color.BLUE))
        // Without a fallback, a null colour gives 0.
        assertEquals(0, ColorParser.parseColor(null))
    }

    @Test
    fun writeOnceDelegateKeepsTheFirstValue() {
        var value: String? by WriteOnceDelegate()
        // Assigning null does not fix the value. The first non-null assignment does, and later
        // ones are ignored.
        value = null
        value = "first"
        value = "second"
        assertEquals("first", value)
    }

    @Test
    fun mentionFilterRejectsMatchesAfterAt() {
        val filter = MentionMatchFilter()
        assertTrue(filter.acceptMatch("cafe", 0, 4))
        // The match starts right after '@', so it is refused. In "a cafe" a space comes before it,
        // so it is accepted.
        assertFalse(filter.acceptMatch("@cafe", 1, 5))
        assertTrue(filter.acceptMatch("a cafe", 2, 6))
    }

    @Test
    fun adProgressRoundsToSecondsAndMarksNotReady() {
        // 1500 with a third argument of 3000 gives 2, so 1.5 seconds comes out as 2.
        assertEquals(2L, AdProgress(1500, 0, 3000).currentTimeSecond)
        // A first argument of 0 gives -1, the same as NOT_READY.
        assertEquals(-1L, AdProgress(0, 0, 3000).currentTimeSecond)
        assertEquals(-1L, AdProgress.NOT_READY.currentTimeSecond)
    }
}
