/*
 * Checks the logger's visibility rule. After onResume and then onPause the screen still counts as
 * visible, and it stops counting at onStop. When the activity is finishing, it stops counting
 * already at onPause.
 */
package unnamed

import android.app.Activity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityLifecycleLoggerTest {
    @Test
    fun aPauseKeepsTheActivityVisibleUntilItStopsOrFinishes() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        val logger = ActivityLifecycleLogger(activity)

        logger.onResume()
        logger.onPause()
        assertTrue(logger.isVisible())
        logger.onStop()
        assertFalse(logger.isVisible())

        logger.onResume()
        // finish() marks the activity as finishing, so the following pause ends visibility without
        // waiting for onStop.
        activity.finish()
        logger.onPause()
        assertFalse(logger.isVisible())
    }
}
