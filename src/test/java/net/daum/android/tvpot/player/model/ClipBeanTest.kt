/*
 * Checks ClipBean's derived getters. HTML tags and entities are removed from the title, empty
 * contents stay empty, thumbnail URLs are built from the stored name with a default or a given
 * size, and the duration is returned in milliseconds.
 */
package net.daum.android.tvpot.player.model

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClipBeanTest {

    @Test
    fun aClipShowsPlainTextAThumbnailOfTheAskedSizeAndItsLengthInMilliseconds() {
        val clip = ClipBean()
        clip.setTitle("<b>Tom &amp; Jerry</b>")
        clip.setContents("")
        clip.setThumb_url("abc")
        clip.setDuration(90)
        assertEquals("Tom & Jerry", clip.getPlain_title())
        assertEquals("", clip.getPlainContents())
        assertEquals("http://thumb.cdn.example/thumb/C480x270.q50/?fname=abc", clip.getThumb_url())
        assertEquals("http://thumb.cdn.example/thumb/S1/?fname=abc", clip.getThumb_url("S1"))
        // A duration of 90 times 1000 gives 90000 ms.
        assertEquals(90_000, clip.getMsDuration())
    }
}
