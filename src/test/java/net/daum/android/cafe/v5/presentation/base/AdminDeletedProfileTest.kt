package net.daum.android.cafe.v5.presentation.base

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.content.IntentCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.model.OcafeProfile
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.OcafeProfileCreateOrEditActivity
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity
import net.daum.android.cafe.v5.presentation.screen.otable.post.OtablePostFragment
import net.daum.android.cafe.v5.presentation.screen.otable.post.OtablePostJavascriptInterface
import net.daum.android.cafe.widget.CafeDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * An action refused because an admin deleted the profile it is made with (API error 20020, which carries that
 * profile), against the API stand-in (stubs/cafe-api, CAFE_API_URL; its seed's table 5 is certified, and the member
 * acts there with the certified profile they joined it with, which an admin deleted): the screen alerts, and the
 * alert's OK opens that profile's editor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class AdminDeletedProfileTest {
    private val screens = mutableListOf<ActivityController<*>>()

    /** Closes the screens and runs the compose work they left on the main looper (see OtableActivityTest). */
    @After
    fun closeTheScreensAndRunTheirMainThreadWork() {
        screens.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            get()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("waited 30 s for $what")
    }

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aRecommendationRefusedForAnAdminDeletedProfileOpensThatProfilesEditor() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        val intent = OtableActivity.newIntentForPost(context, 5, "p7")
        val activity = Robolectric.buildActivity(OtableActivity::class.java, intent).also { screens += it }.setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.content_view) as NavHostFragment
        val post = waitFor("the post page") { navHost.childFragmentManager.fragments.filterIsInstance<OtablePostFragment>().firstOrNull() }
        waitFor("the post") { post.viewModel.postInfoFlow.value }
        while (shadowOf(activity).nextStartedActivity != null) Unit

        // The page's recommend button, as the page's script calls it.
        val page = webView(post.requireView())!!
        (shadowOf(page).getJavascriptInterface("CAFE_APP") as OtablePostJavascriptInterface).recommendPost("p7", false)
        val alert = waitFor("the alert") { (ShadowDialog.getLatestDialog() as? CafeDialog)?.takeIf { it.isShowing } }
        alert.findViewById<View>(R.id.cafe_alert_positive_btn).performClick()

        // Screens that the page's own later requests open (the login bridge, while the login is still on its way
        // on a slow machine) are passed over.
        val editor = waitFor("the profile editor") {
            generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == OcafeProfileCreateOrEditActivity::class.java.name }
        }
        val profile = IntentCompat.getParcelableExtra(editor, OcafeProfileCreateOrEditActivity.EXTRA_PROFILE, OcafeProfile::class.java)!!
        assertEquals(listOf("pf-user1-exam", "exam taker"), listOf(profile.profileId, profile.nickname))
    }
}
