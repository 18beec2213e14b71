/*
 * Checks which intent VideoPlayerLauncher starts for a video. A MY video opens the vnd.youtube:
 * URI of its id. When no app can take that URI, the YouTube watch page for the same id opens
 * instead. An empty service, an empty id, or the TV service through playYoutube starts nothing.
 * Each started intent is read from the shadow of the activity passed to the launcher.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoPlayerLauncherTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The shadow's checkActivities switch decides whether starting an intent that no activity
     * resolves fails.
     */
    private val shadowApp = shadowOf(app)

    // Its callers pass a fragment's context, that is an activity.
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun nextStartedUri(): Uri? = shadowOf(activity).nextStartedActivity?.data

    @Test
    fun aMyVideoOpensTheYoutubeApp() {
        VideoPlayerLauncher.play(activity, "MY", "abc123")
        // With the check off, the shadow accepts any intent, so the app URI is started as is.
        assertEquals(Uri.parse("vnd.youtube:abc123"), nextStartedUri())
    }

    @Test
    fun withoutTheYoutubeAppTheWebPageOpens() {
        // With the check on, an intent that nothing resolves fails to start, as on a device
        // without the YouTube app.
        shadowApp.checkActivities(true)
        // Only a browser is installed.
        val browser = ComponentName("test.browser", "test.browser.Main")
        val pm = shadowOf(app.packageManager)
        pm.addActivityIfNotPresent(browser)
        // The filter makes only https view intents resolvable, so the fallback to the web page is
        // the one that starts.
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })

        VideoPlayerLauncher.play(activity, "MY", "abc123")
        assertEquals(Uri.parse("https://www.youtube.com/watch?v=abc123"), nextStartedUri())
    }

    @Test
    fun anEmptyOrUnsupportedServiceOrAnEmptyIdOpensNothing() {
        VideoPlayerLauncher.play(activity, "", "abc123")
        VideoPlayerLauncher.play(activity, "MY", "")
        VideoPlayerLauncher.playYoutube(activity, "TV", "abc123")
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
