/*
 * Drives the cafe screen under Robolectric from cafe2's home to application 12's detail and taps
 * its edit button. Robolectric only records the form activity that this starts, so the form is
 * built here from the captured intent. The cafe activity is paused and stopped while the form runs
 * and resumed afterwards, as it would be if the form covered it. The detail must then show the new
 * answer, and the same application is read back from the API server over HTTP to confirm it was
 * stored.
 */
package net.daum.android.cafe.activity.cafe.apply

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.cafe.CafeNavigationEvent
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.widget.cafelayout.tabbar.TabBarButton
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL
import java.time.Duration
import unnamed.DefaultUrlProvider

/**
 * A member's own application modified from its detail against the API stand-in (stubs/cafe-api, CAFE_API_URL; its
 * seed's cafe2 board "helpers" and the member's application 12): the detail's edit button opens the form in modify
 * mode with the sent answers, and the modified answers, sent while the form covers the cafe screen, show on the detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ApplyModifyTest {
    /**
     * Polls get up to 600 times. Each round advances the main looper by 50 ms of virtual time,
     * then sleeps 50 ms of real time so background network work can answer, which gives the 30 s
     * named in the failure. The first non-null value is returned at once.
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
     * Depth-first search that tests a view before its children and returns the first match, so the
     * first EditText in layout order wins. Returns null when nothing in the tree matches.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /**
     * Text of the form's first EditText, or null while the form has none yet, which keeps waitFor
     * polling until the questions are bound.
     */
    private fun answer(form: View): String? = (find(form) { it is EditText } as EditText?)?.text?.toString()

    @Test
    fun theModifiedAnswersShowOnTheDetail() {
        // Creates the androidx.startup provider by hand so its initializers have run before the
        // activity is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.CAFE_HOME).grpCode("cafe2").get()
        val cafe = Robolectric.buildActivity(CafeActivity::class.java, intent).setup()
        val activity = cafe.get()
        // Only a Success state yields data; an Error state never matches, and the wait fails after
        // 30 s.
        waitFor("the cafe's data") { (activity.viewModel.cafeInfoFlow.value as? CafeAsyncState.Success)?.data }
        // Opens application 12 of board helpers directly, skipping the board's list.
        activity.viewModel.cafeGoAction(CafeNavigationEvent.GoApplyDetail("helpers", "Reading night helpers", 12))
        val host = activity.supportFragmentManager.findFragmentById(R.id.content_view) as NavHostFragment
        // The detail counts only once it shows the sent answer Friday, so the later check for
        // Sunday cannot pass on text that was there before.
        val detail = waitFor("the application") {
            (host.childFragmentManager.primaryNavigationFragment as? ApplyDetailFragment)?.takeIf { answer(it.questionForm) == "Friday" }
        }

        detail.cafeLayout.findTabBarButtonByType_Java(TabBarButton.Type.EDIT)!!.performClick()
        // The form is started for a result. Its intent must name ApplyWriteActivity and carry
        // article id 12; the default of 0 would mean the extra is absent.
        val started = waitFor("the form opening") { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(ApplyWriteActivity::class.java.name, started.intent.component?.className)
        assertEquals(12, started.intent.getIntExtra(ApplyWriteActivity.ARTICLEID, 0))
        // The cafe screen leaves the front before the form is created and comes back only after
        // the form has finished, so the detail's new answer is seen on its return.
        cafe.pause().stop()
        val form = Robolectric.buildActivity(ApplyWriteActivity::class.java, started.intent).setup().get()
        // Waits for the form, opened to modify, to fill its first answer with the previously sent
        // Friday.
        val edit = waitFor("the sent answer in the form") {
            (find(form.findViewById(R.id.fragment_apply_write_apply_form)) { it is EditText } as EditText?)?.takeIf { it.text.toString() == "Friday" }
        }
        edit.setText("Sunday")
        form.findViewById<View>(R.id.tab_bar_apply_complete).performClick()
        // The form finishing is taken as the sign that sending is done; takeIf turns false into
        // null so polling goes on.
        waitFor("the form closing once sent") { form.isFinishing.takeIf { it } }

        cafe.restart().resume()
        waitFor("the modified answer on the detail") { answer(detail.questionForm).takeIf { it == "Sunday" } }
        // The system property wins over the environment variable; with neither set, the test
        // fails.
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        // trimEnd avoids a doubled slash when the base URL ends with one.
        val stored = JSONObject(URL(base.trimEnd('/') + "/v1/apply/article/cafe2/helpers/12").readText())
        assertEquals("Sunday", stored.getJSONArray("answers").getJSONObject(0).getString("answer"))
    }
}
