/*
 * Checks how ExternalAppLauncher opens a URL. It uses the app that handles the URL, or else the
 * store page for the given package, and for intent: URLs it uses the browser fallback URL.
 * Robolectric's package manager is told which schemes have a handler. checkActivities makes
 * startActivity fail when no handler exists, as it would on a device. Each test reads the intent
 * the activity started to see which path was taken.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExternalAppLauncherTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before
    fun failOnIntentsNoAppHandles() {
        // Makes startActivity throw ActivityNotFoundException like a device without the app.
        shadowOf(activity.application).checkActivities(true)
    }

    /**
     * Registers one activity that takes VIEW intents for the scheme. It has the DEFAULT and
     * BROWSABLE categories so that implicit browsable intents resolve to it.
     */
    private fun installHandler(scheme: String) {
        val component = ComponentName("com.example.handler", "com.example.handler.Main")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(component)
            addIntentFilterForActivity(
                component,
                IntentFilter(Intent.ACTION_VIEW).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    addDataScheme(scheme)
                },
            )
        }
    }

    @Test
    fun anAppSchemeOpensItsApp() {
        installHandler("kakaotalk")

        // The scheme has a handler, so the URL is started as it is.
        ExternalAppLauncher.openUrlOrMarket(activity, "kakaotalk://open", "com.kakao.talk")

        assertEquals(Uri.parse("kakaotalk://open"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun aMissingAppSendsTheUserToItsMarketPage() {
        // Only market has a handler, so the app URL fails and the store link built from the
        // package name is started instead.
        installHandler("market")

        ExternalAppLauncher.openUrlOrMarket(activity, "kakaotalk://open", "com.kakao.talk")

        assertEquals(Uri.parse("market://details?id=com.kakao.talk"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun anIntentUrlWithoutAnAppFallsBackToItsBrowserUrl() {
        // Neither the zxing scheme nor the package has a handler, so the URL decoded from
        // S.browser_fallback_url is opened.
        installHandler("https")

        ExternalAppLauncher.openIntentUrl(
            activity,
            "intent://scan/#Intent;scheme=zxing;package=com.example.scanner;S.browser_fallback_url=https%3A%2F%2Fexample.com%2Fscan;end",
        )

        assertEquals(Uri.parse("https://example.com/scan"), shadowOf(activity).nextStartedActivity.data)
    }
}
