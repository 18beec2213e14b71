package net.daum.android.cafe.activity.notice

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.google.android.material.tabs.TabLayout
import net.daum.android.cafe.R
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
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
import unnamed.NoticeCafeAdapter
import java.net.URL
import java.time.Duration

/**
 * The notice screen opened as a main tab bar opens it (MyNoticeActivity.newIntentForMainTab), for a signed-in
 * member, against the API stand-in (stubs/cafe-api, CAFE_API_URL): its cafe tab lists the member's activity notices,
 * its table tab the member's table notices.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class MyNoticeActivityTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 20 s for $what")
    }

    /** The stand-in's cafe (or table) names of the member's notices, asked of it directly (newest first). */
    private fun standInNotices(path: String, name: String): List<String> {
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        val list = JSONObject(URL(base.trimEnd('/') + path).readText()).getJSONArray("list")
        return (0 until list.length()).map { list.getJSONObject(it).getString(name) }
    }

    private fun <T> View.find(type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(this) }?.cast(this)) +
            ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).find(type) } } ?: emptyList())

    @Test
    fun theCafeTabListsTheMembersNotices() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val expected = standInNotices("/v3/alim/activity", "grpname")
        assertTrue("the stand-in holds notices for the member", expected.size > 1)
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )

        val intent = MyNoticeActivity.newIntentForMainTab(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(MyNoticeActivity::class.java, intent).setup().get()
        val list = waitFor("the notices in the list") {
            activity.window.decorView.find(RecyclerView::class.java)
                .firstOrNull { (it.adapter as? NoticeCafeAdapter)?.itemCount ?: 0 > 0 && it.childCount > 0 }
        }
        val shown = list.find(TextView::class.java).map { it.text.toString() }
        assertEquals(expected, shown.filter { it in expected })

        val tables = standInNotices("/v1/alim/ocafe", "tableName")
        assertTrue("the stand-in holds table notices for the member", tables.isNotEmpty())
        val notices = activity.supportFragmentManager.findFragmentByTag(MyNoticeFragment.TAG) as MyNoticeFragment
        activity.findViewById<TabLayout>(R.id.my_notice_tab_layout).getTabAt(1)!!.select()
        waitFor("the table notices") {
            notices.childFragmentManager.findFragmentByTag("f1")?.view?.find(TextView::class.java)
                ?.map { it.text.toString() }?.filter { it in tables }?.takeIf { it == tables }
        }
    }
}
