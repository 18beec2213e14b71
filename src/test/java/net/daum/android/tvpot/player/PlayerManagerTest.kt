/*
 * Checks PlayerManager, a shared instance that starts the player activity and keeps settings. The
 * first startPlayer form opens a playMovie link for a result with CLEAR_TOP. Starting the video
 * just played adds SINGLE_TOP and passes the chosen profile, while a different video gets BASE
 * without SINGLE_TOP. The calls depend on one another, so their order matters.
 */
package net.daum.android.tvpot.player

import android.app.Activity
import android.content.Intent
import net.daum.android.tvpot.player.activity.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val manager = PlayerManager.getInstance()

    /**
     * Pops the next started activity from the shadow, so each read returns the start made just
     * before it.
     */
    private fun started() = shadowOf(activity).nextStartedActivityForResult

    @Test
    fun aMovieLinkOpensThePlayerAndReplayingTheSameVideoReusesIt() {
        manager.startPlayer(activity, PlayerActivity::class.java, "vid=link1&playLoc=cafe")
        val first = started()
        assertEquals(PlayerManager.PLAYER_REQUEST_CODE, first.requestCode)
        assertEquals(PlayerActivity::class.java.name, first.intent.component!!.className)
        // The query string is appended to the playMovie link unchanged.
        assertEquals("daumtvpot://playMovie?vid=link1&playLoc=cafe", first.intent.dataString)
        // Masking with both flags checks that CLEAR_TOP is set and SINGLE_TOP is not.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, first.intent.flags and (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))

        // Same vid as the first start, now with an explicit profile.
        manager.startPlayer(PlayerActivity::class.java, activity, "link1", "HIGH", "cafe")
        val again = started().intent
        assertEquals("HIGH", again.getStringExtra("profile"))
        assertEquals("link1", again.getStringExtra("vid"))
        assertTrue(again.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)

        manager.startPlayer(activity, PlayerActivity::class.java, "other", "cafe")
        val other = started().intent
        // A different vid with no profile given falls back to BASE.
        assertEquals("BASE", other.getStringExtra("profile"))
        assertFalse(other.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)
    }

    @Test
    fun mobileDataUseIsRememberedAndTheChosenProfileKept() {
        manager.setUse3G4G(activity, true)
        assertTrue(manager.isUse3G4G(activity))
        manager.setUse3G4G(activity, false)
        assertFalse(manager.isUse3G4G(activity))
        // The saved profile is read back through the same activity.
        manager.saveCurrentProfile(activity, "MAIN")
        assertEquals("MAIN", manager.getCurrentProfile(activity))
    }
}
