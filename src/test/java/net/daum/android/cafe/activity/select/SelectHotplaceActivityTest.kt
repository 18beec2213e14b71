/*
 * Runs the board-choice screen under Robolectric against an API server whose base URL comes from a
 * system property or the CAFE_API_URL environment variable. Every test launches through
 * openController, which runs the startup initializers, sets a cookie and a signed-in account, and
 * then builds the activity from the companion's intent. Taps go through row, which uses waitFor to
 * poll the window's view tree until a shown matching text appears. The save test then reads the
 * server's hot-article notice list to see what was stored, and the other two tests cover
 * recreation and back navigation.
 */
package net.daum.android.cafe.activity.select

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.extension._lastClickedTime
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginRequestKey
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.DaumLoginStateManager
import unnamed.DefaultUrlProvider
import java.net.URL
import java.time.Duration

/**
 * The hot article notice's board choice, opened as the notice settings' add button opens it (HotplyBoardFragment,
 * NavigationButtonClickHandler kind 19: SelectHotplaceActivity.Companion.intent), for the signed-in member, against
 * the API stand-in (stubs/cafe-api, CAFE_API_URL): a cafe of the member's, then one of its boards, then the count
 * (the preselected 100) are picked, and the board is saved with that count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class SelectHotplaceActivityTest {
    /**
     * The system property takes priority over the environment variable, and if neither is set the
     * test instance fails when it is constructed. The trailing '/' is trimmed so that
     * "$base/v1/..." never gets a double slash.
     */
    private val base = (System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
        ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")).trimEnd('/')

    /**
     * Polls up to 400 times. Each round advances the main looper's clock by 50 ms, checks get, and
     * then sleeps 50 ms of real time so other threads can progress. It returns the first non-null
     * result, and 400 rounds of 50 ms make the 20 s in the message.
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 20 s for $what")
    }

    /**
     * Depth-first, pre-order walk: the view itself comes first if it is an instance of type,
     * followed by each child's matches in child order. A view that is not a ViewGroup ends the
     * recursion.
     */
    private fun <T> View.find(type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(this) }?.cast(this)) +
            ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).find(type) } } ?: emptyList())

    /** The row (the nearest clickable view) that shows [text], once it is shown. */
    private fun row(activity: Activity, text: String): View = waitFor("a row of $text") {
        // Takes the first shown TextView whose text matches exactly, then walks up from it (itself
        // included) to the first view with a click listener. If there is no match or no clickable
        // ancestor, the lambda yields null and waitFor keeps polling.
        activity.window.decorView.find(TextView::class.java).firstOrNull { it.text.toString() == text && it.isShown }
            ?.let { generateSequence<View>(it) { v -> v.parent as? View }.firstOrNull { v -> v.hasOnClickListeners() } }
    }

    /** The screen as the signed-in member opens it, on its first step: the member's cafes. */
    private fun open(): SelectHotplaceActivity = openController().get()

    private fun openController(): ActivityController<SelectHotplaceActivity> {
        // Registers and starts the androidx startup provider so the app's initializers have run
        // before the activity is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        // Signs the member in before launch, so the screen's first step loads this account's
        // cafes.
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )
        val intent = SelectHotplaceActivity.Companion.intent(ApplicationProvider.getApplicationContext()).flags(603979776).get()
        // setup() drives create, start, post-create, resume and visible, so the returned screen is
        // already on its first step.
        return Robolectric.buildActivity(SelectHotplaceActivity::class.java, intent).setup()
    }

    @Test
    fun aPickedBoardIsSavedWithThePickedCount() {
        val activity = open()

        // Zeroed before every performClick in these tests, so each tap starts from the same
        // last-click time however soon it follows the one before.
        _lastClickedTime = 0L
        row(activity, "Reading Club").performClick()
        _lastClickedTime = 0L
        row(activity, "Books").performClick()
        // The confirm button is used only once it is both shown and has a listener, so the click
        // does not land on a half-built count step.
        val confirm = waitFor("the count choice") {
            activity.findViewById<View>(R.id.fragment_hotply_count_select_btn_confirm)?.takeIf { it.isShown && it.hasOnClickListeners() }
        }
        _lastClickedTime = 0L
        confirm.performClick()

        // takeIf { it } turns false into null, so waitFor keeps polling until finish() has been
        // called.
        waitFor("the screen to close after the save") { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Reads the saved list from the server, not from the app, so the check proves that the
        // save request arrived. Each entry is formatted as grpname/fldname/count, and 100 is the
        // count preselected on the count step.
        val saved = JSONObject(URL("$base/v1/hotarticlenoti/list").readText()).getJSONArray("list")
        assertEquals(listOf("Reading Club/Books/100"),
            (0 until saved.length()).map { saved.getJSONObject(it).let { h -> "${h.getString("grpname")}/${h.getString("fldname")}/${h.getInt("count")}" } })
    }

    /** The system recreates the screen (a rotation): the restored list, which has no loader, must not crash it. */
    @Test
    fun aRecreatedScreenIsDestroyedWithoutACrash() {
        // Keeps the controller rather than the activity, because recreate() replaces the instance
        // and controller.get() then returns the new one.
        val controller = openController()

        controller.recreate()
        // Runs the work posted by the recreated instance before it is paused, stopped and
        // destroyed.
        shadowOf(Looper.getMainLooper()).idle()
        controller.pause().stop().destroy()

        assertEquals(true, controller.get().isDestroyed)
    }

    @Test
    fun backFromTheBoardStepReturnsToTheCafeStep() {
        val activity = open()

        _lastClickedTime = 0L
        row(activity, "Reading Club").performClick()
        // Waiting for the Books row proves that the board step is on screen before back is
        // pressed.
        row(activity, "Books")
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        // Back on the board step must step back rather than close the screen. The Books row
        // disappearing and the Reading Club row reappearing show the cafe step again.
        assertEquals(false, activity.isFinishing)
        waitFor("the board step to close") {
            activity.window.decorView.find(TextView::class.java).none { it.text.toString() == "Books" && it.isShown }.takeIf { it }
        }
        row(activity, "Reading Club")
    }
}
