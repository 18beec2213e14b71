package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info

import android.os.Looper
import android.webkit.CookieManager
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginRequestKey
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * An open cafe profile, opened as the program opens it (OcafeProfileActivity.newIntent with the profile id) by the
 * signed-in member for their own public profile, against the API stand-in (stubs/cafe-api, CAFE_API_URL): the
 * header shows the profile's nickname, and the tabs are the posts and comments (no blocked or created tables).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class OcafeProfileActivityTest {
    private var controller: ActivityController<OcafeProfileActivity>? = null

    /** Closes the screen and runs the work it left on the main looper (see OcafeTableExploreActivityTest). */
    @After
    fun closeTheScreenAndRunItsMainThreadWork() {
        controller?.pause()?.stop()?.destroy()
        // Work of the closed screen that ends on other threads may post more; the clock moves on meanwhile.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    @Test
    fun theOwnProfileShowsItsNameAndThePostAndCommentTabs() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        val profileId = JSONObject(URL(base.trimEnd('/') + "/v1/profiles/me").readText()).getString("profileId")
        val info = JSONObject(URL(base.trimEnd('/') + "/v1/profiles/$profileId/get-ocafe-profile-info").readText())
        assertTrue("the stand-in's profile is the member's, with neither blocked profiles nor created tables",
            info.getBoolean("isMine") && !info.getBoolean("existsBlockedProfiles") && !info.getBoolean("existsCreatedTables"))
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )

        val intent = OcafeProfileActivity.newIntent(ApplicationProvider.getApplicationContext(), profileId)
        val activity = Robolectric.buildActivity(OcafeProfileActivity::class.java, intent).also { controller = it }.setup().get()
        waitFor("the profile's nickname") {
            activity.findViewById<TextView>(R.id.tv_profile_name)?.takeIf { it.text.toString() == info.getString("nickname") }
        }
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        val titles = waitFor("the tabs") { (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }.takeIf { it.isNotEmpty() } }
        assertEquals(
            listOf(activity.getString(R.string.OcafeProfileInfoFragment_tab_articles), activity.getString(R.string.OcafeProfileInfoFragment_tab_comments)),
            titles,
        )
    }
}
