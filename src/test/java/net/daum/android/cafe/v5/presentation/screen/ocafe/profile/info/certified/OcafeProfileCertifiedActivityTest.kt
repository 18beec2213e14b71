/*
 * Opens OcafeProfileCertifiedActivity and checks that its compose content shows the certified
 * label, the female gender and the birthday. The test first reads the certified information from
 * the API at CAFE_API_URL and requires gender "F" and an 8-character birthday. It then builds the
 * expected birthday text by splitting that string into year, month and day numbers. After
 * launching the screen, it waits until every expected text appears among the semantics texts of
 * the window, and then checks that the screen has not finished.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.certified

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.DefaultUrlProvider
import java.net.URL
import java.time.Duration

/**
 * The member's certified information, opened as the profile screen opens it (OcafeProfileCertifiedActivity.newIntent)
 * against the API stand-in (stubs/cafe-api, CAFE_API_URL): it shows the certified gender and birthday.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class OcafeProfileCertifiedActivityTest {
    private var controller: ActivityController<OcafeProfileCertifiedActivity>? = null

    /** Closes the screen and runs the compose work it left on the main looper (see OcafeTableExploreActivityTest). */
    @After
    fun closeTheScreenAndRunItsMainThreadWork() {
        controller?.pause()?.stop()?.destroy()
        // Work of the closed screen that ends on other threads may post more; the clock moves on meanwhile.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    /**
     * Returns the first non-null result of get, with 50 ms of looper time and a 50 ms sleep per
     * round, about 30 s in all.
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    /**
     * Collects every ComposeView below view, in child order, including view itself.
     */
    private fun composeViews(view: View): List<ComposeView> = when (view) {
        is ComposeView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts the compose content shows (a layout pass stands in for the drawing that Robolectric skips). */
    private fun texts(root: View): List<String> = composeViews(root).flatMap { view ->
        view.getChildAt(0)?.requestLayout()
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            // Every string of a node's Text property is collected, depth first.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        (view.getChildAt(0) as? ViewRootForTest)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        out
    }

    @Test
    fun theCertifiedGenderAndBirthdayAreShown() {
        // Starts androidx.startup's initializers under that authority before the screen opens.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // A system property takes precedence over the environment variable.
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        val info = JSONObject(URL(base.trimEnd('/') + "/v1/get-user-certified-info").readText())
        val birthday = info.getString("birthday")
        // The expected texts below assume these values: a female gender and a birthday that splits
        // into 4, 2 and 2 digits.
        assertTrue("the stand-in's member is certified", info.getString("gender") == "F" && birthday.length == 8)

        val intent = OcafeProfileCertifiedActivity.newIntent(ApplicationProvider.getApplicationContext())
        // Built with the intent from newIntent, the way the profile screen opens it.
        val activity = Robolectric.buildActivity(OcafeProfileCertifiedActivity::class.java, intent).also { controller = it }.setup().get()
        // For example, a birthday "19900102" would format with 1990, 1 and 2; toInt drops leading
        // zeros before formatting.
        val expected = listOf(
            activity.getString(R.string.OcafeUserCertifiedActivity_certified),
            activity.getString(R.string.OcafeUserCertifiedActivity_gender_female),
            activity.getString(
                R.string.OcafeUserCertifiedActivity_birthday_format,
                birthday.substring(0, 4).toInt(), birthday.substring(4, 6).toInt(), birthday.substring(6, 8).toInt(),
            ),
        )
        // containsAll needs exact matches for all three texts; unlike a substring check, a longer
        // text holding one of them does not count.
        waitFor("the certified information") { texts(activity.window.decorView).takeIf { it.containsAll(expected) } }
        // The screen is still open after it has shown the information.
        assertTrue(!activity.isFinishing)
    }
}
