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
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import net.daum.android.cafe.R
import unnamed.DaumLoginStateManager
import unnamed.DefaultUrlProvider
import java.net.URL
import java.time.Duration

/**
 * The nickname screen opened as the profile settings' name row opens it (ProfileSettingRenameActivity.intent with
 * the cafe and the member), for the signed-in member, against the API stand-in (stubs/cafe-api, CAFE_API_URL): it
 * shows the member's name in the cafe, and a new name sent with the finish button is the cafe's name of the member;
 * a blank one is refused on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ProfileSettingRenameActivityTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 20 s for $what")
    }

    private fun <T> View.find(type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(this) }?.cast(this)) +
            ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).find(type) } } ?: emptyList())

    private fun standInName(): String {
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        return JSONObject(URL(base.trimEnd('/') + "/v1/profile/member/cafe1/user1?withArticles=N").readText())
            .getJSONObject("profile").getJSONObject("member").getString("name")
    }

    /** The screen as the name row opens it, once it shows the member's name ([before]); its name field. */
    private fun open(before: String): Pair<ProfileSettingRenameActivity, EditText> {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )
        val intent = ProfileSettingRenameActivity.intent(ApplicationProvider.getApplicationContext()).grpcode("cafe1").userid("user1").get()
        val activity = Robolectric.buildActivity(ProfileSettingRenameActivity::class.java, intent).setup().get()
        val name = waitFor("the member's name") {
            activity.window.decorView.find(EditText::class.java).firstOrNull { it.text.toString() == before }
        }
        return activity to name
    }

    private fun finish(activity: ProfileSettingRenameActivity) {
        activity.window.decorView.find(NavigationBar::class.java).single().findButtonByType(NavigationButtonType.OK)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aNewNameIsSentForTheCafe() {
        val before = standInName()
        val (activity, name) = open(before)

        // A name other than the one the stand-in's data holds now (its data file may outlive one run).
        val renamed = if (before == "Barista") "Barista two" else "Barista"
        name.setText(renamed)
        finish(activity)
        waitFor("the screen to close after the change") { activity.isFinishing.takeIf { it } }
        assertEquals(renamed, standInName())
    }

    @Test
    fun aBlankNameIsRefusedAndNotSent() {
        val before = standInName()
        val (activity, name) = open(before)

        name.setText("   ")
        finish(activity)
        assertEquals(activity.getString(R.string.JoinFormFragment_no_nickname), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertEquals(before, standInName())
    }
}
