package net.daum.android.cafe.activity.profile

import android.os.Looper
import android.webkit.CookieManager
import android.widget.CheckBox
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginRequestKey
import org.json.JSONObject
import org.junit.Assert.assertEquals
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
 * The profile settings opened as the profile screen opens them (ProfileSettingActivity.intent with the cafe and the
 * member), for the signed-in member, against the API stand-in (stubs/cafe-api, CAFE_API_URL): the followable switch
 * shows the member's setting in the cafe, and turning it over saves the other one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ProfileSettingActivityTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 20 s for $what")
    }

    private fun standInFollowable(): Boolean {
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        return JSONObject(URL(base.trimEnd('/') + "/v1/profile/member/cafe1/user1?withArticles=N").readText())
            .getJSONObject("profile").getJSONObject("member").getString("followyn") == "Y"
    }

    @Test
    fun theFollowableSwitchIsSaved() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val before = standInFollowable()
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )

        val intent = ProfileSettingActivity.intent(ApplicationProvider.getApplicationContext()).grpcode("cafe1").userid("user1").get()
        val activity = Robolectric.buildActivity(ProfileSettingActivity::class.java, intent).setup().get()
        val followable = activity.findViewById<CheckBox>(R.id.activity_profile_setting_check_followyn)
        // Loaded: the switch's note is set (after its listener) and the switch is as the stand-in holds it.
        val note = activity.findViewById<TextView>(R.id.activity_profile_setting_text_friend_info)
        val loaded = activity.getString(R.string.ProfileSettingFavoriteFriendView_favorite_friend_info)
        waitFor("the loaded profile") { followable.takeIf { note.text.toString() == loaded } }
        assertEquals(before, followable.isChecked)

        followable.performClick()
        waitFor("the saved setting") { standInFollowable().takeIf { it != before } }
        assertEquals(!before, followable.isChecked)
    }
}
