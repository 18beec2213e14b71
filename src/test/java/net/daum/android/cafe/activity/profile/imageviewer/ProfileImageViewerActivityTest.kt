/*
 * Opens each of the two profile image viewers the way a profile opens it, by tapping the profile
 * image, and checks the image handed over and the back button. The open-cafe test first sets the
 * profile's image with a PUT to the server, then signs in and builds OcafeProfileActivity. It taps
 * the icon until a start is recorded, builds the viewer from that intent and reads the image from
 * its ProfileImageViewModel. The member test reads user2's image from the server and compares it
 * with the parcelable extra on the intent that ProfileActivity started. Every controller built is
 * recorded so the teardown can close it.
 */
package net.daum.android.cafe.activity.profile.imageviewer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.profile.ProfileActivity
import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImage
import androidx.core.content.IntentCompat
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.imageviewer.ProfileImageViewModel
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.OcafeProfileActivity
import net.daum.android.cafe.widget.cafelayout.navigationbar.CafeSimpleTopNavigationBar
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBar
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginRequestKey
import org.json.JSONObject
import org.junit.After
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
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.imageviewer.ProfileImageViewerActivity as OcafeProfileImageViewerActivity

/**
 * The profile image viewers, opened as the profiles open them (a tap on the profile's image) against the API
 * stand-in (stubs/cafe-api, CAFE_API_URL): each viewer gets the profile's image, and its back button closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ProfileImageViewerActivityTest {
    /**
     * Controllers are kept in build order; the teardown walks them in reverse, so a viewer is
     * destroyed before the profile that started it.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    /** Closes the screens and runs the work they left on the main looper (see OcafeTableExploreActivityTest). */
    @After
    fun closeTheScreensAndRunTheirMainThreadWork() {
        controllers.reversed().forEach { it.pause().stop().destroy() }
        // Twenty rounds of 50 ms looper time plus 10 ms real sleep let callbacks posted during
        // destroy, and late replies, run before the next test.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    /**
     * The same polling as elsewhere, with 600 rounds of 50 ms to match the 30 s in the message; it
     * returns at the first non-null result.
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
     * Returns the first view of the type, checking a parent before its children, so a matching
     * parent hides matching descendants; null means no match at all.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /**
     * This is recomputed on every read; the system property wins over CAFE_API_URL, and the
     * trailing slash is trimmed so each "$base/v1/..." has one slash.
     */
    private val base: String
        get() = (System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")).trimEnd('/')

    /**
     * Sets the cookie and the logged-in account for user1; both tests call it after their direct
     * server requests and before building the screens.
     */
    private fun signIn() {
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )
    }

    @Test
    fun theOpenCafeProfilesImageOpensInTheViewer() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // The profile id and nickname come from the server's own profile, so the test follows its
        // data instead of fixed values.
        val me = JSONObject(URL("$base/v1/profiles/me").readText())
        val profileId = me.getString("profileId")
        // This exact string is later compared with the viewer's image origin.
        val image = "http://localhost/ocafe/profile/river.png"
        // The member gives the profile an image (the profile edit screen's request).
        (URL("$base/v1/profiles/$profileId/modify-profile-info").openConnection() as HttpURLConnection).run {
            // doOutput must be set before outputStream is opened for the JSON body.
            requestMethod = "PUT"; doOutput = true; setRequestProperty("Content-Type", "application/json")
            // The current nickname is sent back as it is, so the image URL is the value this
            // request changes.
            outputStream.use { it.write(JSONObject().put("nickname", me.getString("nickname")).put("imageUrl", image).toString().toByteArray()) }
            // Reading responseCode sends the request and waits for the reply; any code other than
            // 200 stops the test before a screen opens.
            assertEquals(200, responseCode)
        }
        signIn()

        val intent = OcafeProfileActivity.newIntent(ApplicationProvider.getApplicationContext(), profileId)
        val profile = Robolectric.buildActivity(OcafeProfileActivity::class.java, intent).also { controllers += it }.setup().get()
        // The icon must be shown, not merely present in the tree, before a click on it means
        // anything.
        val icon = waitFor("the profile's image") { profile.findViewById<View>(R.id.siv_profile_icon)?.takeIf { it.isShown } }
        // The click is repeated each round until Robolectric records a started activity;
        // nextStartedActivity also removes that intent from the record.
        val started = waitFor("the viewer started") { icon.performClick(); shadowOf(profile).nextStartedActivity }
        // Robolectric records the start but does not launch it, so the viewer is built from the
        // recorded intent with the extras the profile put there.
        val viewer = Robolectric.buildActivity(OcafeProfileImageViewerActivity::class.java, started).also { controllers += it }.setup().get()
        // Passing the viewer as owner returns the same view model instance the viewer uses.
        assertEquals(image, ViewModelProvider(viewer)[ProfileImageViewModel::class.java].image.origin)

        val bar = waitFor("the viewer's bar") { find(viewer.window.decorView, CafeSimpleTopNavigationBar::class.java) }
        // (Taps come through the app's click throttle, which drops a tap too close to the one before.)
        waitFor("the viewer closing") { bar.findButtonByType(NavigationButtonType.BACK)!!.performClick(); viewer.isFinishing.takeIf { it } }
    }

    @Test
    fun theCafeMembersProfileImageOpensInTheViewer() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // user2's image is read from the server before signing in, as the value the viewer's
        // intent must carry.
        val member = JSONObject(URL("$base/v1/profile/member/cafe1/user2?withArticles=N").readText()).getJSONObject("profile").getJSONObject("member")
        val image = member.getString("profileimage")
        signIn()

        val intent = ProfileActivity.intent(ApplicationProvider.getApplicationContext()).grpcode("cafe1").userid("user2").get()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, intent).also { controllers += it }.setup().get()
        // isClickable is also awaited, since the image can be shown before it accepts taps.
        val icon = waitFor("the member's image") { profile.findViewById<View>(R.id.profile_image)?.takeIf { it.isShown && it.isClickable } }
        val started = waitFor("the viewer started") { icon.performClick(); shadowOf(profile).nextStartedActivity }
        val viewer = Robolectric.buildActivity(ProfileImageViewerActivity::class.java, started).also { controllers += it }.setup().get()
        // IntentCompat reads the typed parcelable across API levels; if the extra is missing the
        // result is null and the equality fails.
        assertEquals(image, IntentCompat.getParcelableExtra(viewer.intent, ProfileImageViewerActivity.PROFILE_IMAGE_URL, CafeThumbnailImage::class.java)?.origin)

        // This viewer's bar is a NavigationBar, while the other viewer uses
        // CafeSimpleTopNavigationBar.
        val bar = waitFor("the viewer's bar") { find(viewer.window.decorView, NavigationBar::class.java) }
        // (Taps come through the app's click throttle, which drops a tap too close to the one before.)
        waitFor("the viewer closing") { bar.findButtonByType(NavigationButtonType.BACK)!!.performClick(); viewer.isFinishing.takeIf { it } }
    }
}
