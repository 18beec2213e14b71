/*
 * Runs ProfileActivity and ProfileArticleRepository against the server named by the
 * API_URL_SETTING system property or by CAFE_API_URL. The first test reads the expected member
 * name, titles and cafe name straight from the server's JSON. It signs in through a cookie and the
 * login state manager, then waits until the screen's visible texts contain those values. The
 * second test calls the repository directly. It checks that a reload issued while a next-page
 * request is pending yields only the first-page reply.
 */
package net.daum.android.cafe.activity.profile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.google.android.material.tabs.TabLayout
import net.daum.android.cafe.R
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.widget.cafelayout.CafeLayout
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
import unnamed.CafeApiProvider
import unnamed.DaumLoginStateManager
import unnamed.ProfileArticleRepository
import unnamed.DefaultUrlProvider
import java.net.URL
import java.time.Duration

/**
 * A member's profile opened as the my feed list opens it (ProfileActivity.intent with the cafe and the member), for
 * a signed-in member, against the API stand-in (stubs/cafe-api, CAFE_API_URL): it shows the member's name and
 * lists the member's articles in that cafe, and its second tab the articles the member commented on; its bar shows
 * the cafe's name, and the bar's back button closes the profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ProfileActivityTest {
    /**
     * Up to 400 polls of 50 ms looper time plus a 50 ms sleep, about 20 s; returns the first
     * non-null value of get.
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
     * Visible texts of the view and all its descendants in tree order; isShown skips a TextView
     * that is hidden itself or under a hidden parent.
     */
    private fun texts(view: View): List<String> =
        listOfNotNull((view as? TextView)?.takeIf { it.isShown }?.text?.toString()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theProfileShowsTheMemberAndTheMembersArticles() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // The system property wins over the environment variable; with neither set, the test fails
        // at once.
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        // The expected values come from the same server the app queries, so the test follows its
        // data instead of fixed strings.
        val profile = JSONObject(URL(base.trimEnd('/') + "/v1/profile/member/cafe1/user2?withArticles=Y").readText())
        val name = profile.getJSONObject("profile").getJSONObject("member").getString("name")
        val articles = profile.getJSONObject("articles").getJSONArray("article")
        val titles = (0 until articles.length()).map { articles.getJSONObject(it).getString("name") }
        assertTrue("the stand-in holds articles of user2 in cafe1", titles.isNotEmpty())
        // The cookie and the signed-in account are set before the activity is built, so its first
        // requests go out signed in.
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )

        // Opens the profile of member user2 in cafe1, a member other than the signed-in account.
        val intent = ProfileActivity.intent(ApplicationProvider.getApplicationContext()).grpcode("cafe1").userid("user2").get()
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        val shown = waitFor("the profile with its articles") {
            // Waits until the name and every article title are shown at the same time.
            texts(activity.window.decorView).takeIf { shown -> name in shown && titles.all { it in shown } }
        }
        assertTrue(shown.toString(), name in shown)
        val bar = activity.findViewById<CafeLayout>(R.id.cafe_layout)
        assertTrue(bar.getNavigationBarTitleTextView()!!.isShown)
        // The bar's title must equal the cafe name from the profile JSON's cafeInfo.
        assertEquals(profile.getJSONObject("cafeInfo").getString("name"), bar.getNavigationBarTitle().toString())

        // Expected titles for the second tab come from the first page of the comment search
        // endpoint.
        val commented = JSONObject(URL(base.trimEnd('/') + "/v1/search/comments/cafe1?userid=user2&pagenum=1").readText()).getJSONArray("article")
        val commentedTitles = (0 until commented.length()).map { commented.getJSONObject(it).getString("name") }
        assertTrue("the stand-in holds comments of user2 in cafe1", commentedTitles.isNotEmpty())
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        waitFor("the commented articles") {
            // The second tab's fragment is found by its tag f1, and it counts only once every
            // commented title is among its texts.
            activity.supportFragmentManager.findFragmentByTag("f1")?.view
                ?.let { texts(it) }?.takeIf { tab -> commentedTitles.all { it in tab } }
        }

        // Presses the bar's own back button rather than system back, then waits for the activity
        // to finish.
        bar.getNavigationBar()!!.findButtonByType(NavigationButtonType.BACK)!!.performClick()
        waitFor("the profile closed") { activity.isFinishing.takeIf { it } }
    }

    @Test
    fun aReloadWhileTheNextPageIsLoadingStillLoadsTheFirstPage() {
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )
        // Fetches the member model synchronously with blockingFirst as input for both repository
        // calls.
        val model = CafeApiProvider.profileApi.getMember("cafe1", "user2", "Y").blockingFirst()
        val repository = ProfileArticleRepository()
        // Puts the repository on page 2, so the next load is a next-page request.
        repository.setSecondPage()
        val replies = mutableListOf<String>()
        // The commented tab asks for its next page, and is reloaded before that reply comes.
        repository.loadCommentedList(model, { replies += "next page" }, { replies += "next page failed: $it" })
        // The trailing true makes this call a reload; it is issued right after the next-page call,
        // before either reply is waited for.
        repository.loadCommentedList(model, { replies += "first page" }, { replies += "first page failed: $it" }, true)

        waitFor("a reply") { replies.takeIf { it.isNotEmpty() } }
        // By the time any reply is recorded, only the reload's success is in the list.
        assertEquals(listOf("first page"), replies)
        // After the reloaded first page the page counter stands at 2, ready to load the next page.
        assertEquals("paging goes on after the reloaded first page", 2, repository.page)
    }
}
