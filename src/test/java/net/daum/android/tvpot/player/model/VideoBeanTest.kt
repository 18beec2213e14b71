/*
 * Checks how VideoBean.selectProfile picks from the offered profiles, and that uuid reads as
 * "unknown" until it is set.
 */
package net.daum.android.tvpot.player.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoBeanTest {

    /**
     * Builds one profile per name, and the profiles differ only in their names.
     */
    private fun profiles(vararg names: String) = names.map { VideoProfileBean(it, null, 0, 1) }

    @Test
    fun theWantedProfileOrTheBestOneBelowItIsChosenElseTheLastOffered() {
        val offered = profiles("HIGH", "MAIN", "BASE")
        assertEquals("MAIN", VideoBean.selectProfile("MAIN", offered).name)
        // HIGH4 is not offered, so HIGH is picked.
        assertEquals("HIGH", VideoBean.selectProfile("HIGH4", offered).name)
        // LOW matches nothing, so the last offered profile, BASE, comes back.
        assertEquals("BASE", VideoBean.selectProfile("LOW", offered).name)
        // A null list still yields a profile, while an empty list yields null.
        assertNotNull(VideoBean.selectProfile("MAIN", null))
        assertNull(VideoBean.selectProfile("MAIN", emptyList()))
    }

    @Test
    fun aVideoWithoutAUuidReportsUnknown() {
        val video = VideoBean("v1", null)
        assertEquals("unknown", video.uuid)
        video.uuid = "u-1"
        assertEquals("u-1", video.uuid)
    }
}
