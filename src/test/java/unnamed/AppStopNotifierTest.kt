/*
 * Checks that the process stop event reaches the live activity when it implements AppStopListener,
 * and stops reaching it once the activity is destroyed. The stop is fed straight into
 * AppStopNotifier as a lifecycle observer, without driving the real process lifecycle.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStopNotifierTest {
    class ListeningActivity : Activity(), AppStopListener {
        var stops = 0

        override fun onApplicationStop() {
            stops++
        }
    }

    /**
     * Delivers ON_STOP as if it came from ProcessLifecycleOwner.
     */
    private fun appStops() = AppStopNotifier.onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_STOP)

    @Test
    fun theAppStopReachesTheCurrentActivityUntilItIsDestroyed() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // As MainApplication.onCreate registers it.
        AppStopNotifier.init(app, AppStopCallback(app))
        val controller = Robolectric.buildActivity(ListeningActivity::class.java).create()

        // Tests that start MainApplication register the callback too, so only the change counts.
        appStops()
        // This count is the baseline, because more than one registered callback may deliver the
        // same stop.
        val stops = controller.get().stops
        assertTrue(stops >= 1)

        // Once the activity is destroyed it must not be reached, so its count stays at the
        // baseline.
        controller.destroy()
        appStops()
        assertEquals(stops, controller.get().stops)
    }
}
