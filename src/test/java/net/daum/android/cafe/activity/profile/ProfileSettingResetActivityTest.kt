/*
 * Runs the profile reset screen end to end under Robolectric against the API server whose base URL
 * comes from a system property or CAFE_API_URL. The test reads the member's name and reset
 * timestamp straight from the server, signs in, opens the screen and waits for the name field to
 * show the old name. It then types a different name and taps the bar's OK button. Once the
 * activity is finishing, it reads the member again and checks that both the name and the timestamp
 * changed.
 */
package net.daum.android.cafe.activity.profile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.EditText
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBar
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginRequestKey
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DaumLoginStateManager
import unnamed.DefaultUrlProvider
import java.net.URL
import java.time.Duration

/**
 * The profile reset screen opened as the profile settings' reset row opens it (ProfileSettingResetActivity.intent
 * with the cafe and the member), for the signed-in member, against the API stand-in (stubs/cafe-api, CAFE_API_URL):
 * the reset sent with the finish button starts the member over in the cafe under the new name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ProfileSettingResetActivityTest {
    /**
     * Each of the 400 rounds advances the paused main looper by 50 ms, tries get, then sleeps 50
     * ms of real time so network replies can arrive; 400 × 50 ms gives the 20 s in the message.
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
     * Depth-first collection: this view comes first if it matches, then each child's matches in
     * child order, so an empty list means no match anywhere in the tree.
     */
    private fun <T> View.find(type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(this) }?.cast(this)) +
            ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).find(type) } } ?: emptyList())

    /**
     * Reads member user1 of cafe1 with a blocking HTTP GET outside the app and returns (name,
     * profileResetDttm); the system property wins over the environment variable, and trimEnd keeps
     * the path from getting a double slash.
     */
    private fun standInMember(): Pair<String, String> {
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        return JSONObject(URL(base.trimEnd('/') + "/v1/profile/member/cafe1/user1?withArticles=N").readText())
            .getJSONObject("profile").getJSONObject("member").let { it.getString("name") to it.getString("profileResetDttm") }
    }

    @Test
    fun theResetIsSentWithTheNewName() {
        // The app's initializers must run before any screen is built, and the authority must match
        // the one the app registers.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // The snapshot is taken before the screen opens, so the later comparison sees only what
        // this run sent.
        val (before, resetBefore) = standInMember()
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )

        // The screen is given the same cafe1/user1 member that the helper reads, so the assertions
        // describe the member it edited.
        val intent = ProfileSettingResetActivity.intent(ApplicationProvider.getApplicationContext()).grpcode("cafe1").userid("user1").get()
        val controller = Robolectric.buildActivity(ProfileSettingResetActivity::class.java, intent).setup()
        val activity = controller.get()
        // Matching on text equal to the server's name also proves the member has loaded; an empty
        // field does not match, so the wait goes on.
        val name = waitFor("the member's name") {
            activity.window.decorView.find(EditText::class.java).firstOrNull { it.text.toString() == before }
        }

        // A name other than the one the stand-in's data holds now (its data file may outlive one run).
        val renamed = if (before == "Newcomer") "Newcomer two" else "Newcomer"
        name.setText(renamed)
        // single() fails unless there is exactly one navigation bar, and !! fails if that bar has
        // no OK button.
        activity.window.decorView.find(NavigationBar::class.java).single().findButtonByType(NavigationButtonType.OK)!!.performClick()
        // takeIf turns false into null, so polling continues until the activity finishes.
        waitFor("the screen to close after the change") { activity.isFinishing.takeIf { it } }
        val (after, resetAfter) = standInMember()
        assertEquals(renamed, after)
        // The new timestamp must be 14 characters long and differ from the old one; the message is
        // the value itself, so a failure shows it.
        assertTrue(resetAfter, resetAfter.length == 14 && resetAfter != resetBefore)
    }
}
