package net.daum.android.cafe.activity.init

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.homemain.HomeMainActivity
import net.daum.android.cafe.activity.homemain.HomeMainStartType
import net.daum.android.cafe.schedule.detail.ScheduleDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A link or a pinned shortcut that another app (a browser, KakaoTalk, the launcher) starts: the manifest hands it
 * to the launcher InitActivity, which routes it (CafeScheme, ShortcutHelper) through the home screen to the screen
 * it names, with the extras that screen reads; against the API stand-in (stubs/cafe-api, CAFE_API_URL).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class OutsideLinkTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    /** Starts [outside] as the system does and answers the home screen's intent that the launcher routes it to. */
    private fun route(outside: Intent): Intent {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val target = app.packageManager.resolveActivity(outside, 0)?.activityInfo
        assertEquals(InitActivity::class.java.name, target?.name)
        val init = Robolectric.buildActivity(InitActivity::class.java, Intent(outside).setComponent(ComponentName(app, target!!.name)))
            .create().start().postCreate(null).resume()
        val home = waitFor("the launcher to route") { shadowOf(init.get()).nextStartedActivity }
        assertEquals(HomeMainActivity::class.java.name, home.component?.className)
        return home
    }

    /** Starts [outside] as the system does and answers the first screen of class [screen] that the home screen opens. */
    private fun open(outside: Intent, screen: Class<*>): Intent {
        val main = Robolectric.buildActivity(HomeMainActivity::class.java, route(outside)).setup().get()
        return waitFor("the link's screen") {
            generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
        }
    }

    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)

    @Test
    fun anArticleLinkOpensTheArticleInItsCafe() {
        val article = open(link("daumcafe://article?grpcode=cafe1&fldid=free&dataid=2"), CafeActivity::class.java)
        assertEquals(CafeFragmentType.ARTICLE_FROM_SCHEME, article.getSerializableExtra(CafeActivity.FRAGMENT_TYPE))
        assertEquals(listOf("cafe1", "free", "2"), listOf(CafeActivity.GRPCODE, CafeActivity.FLDID, CafeActivity.DATAID).map { article.getStringExtra(it) })
    }

    @Test
    fun theAppOpenLinkOpensTheHome() {
        // The "open" link's handler keeps no link (unnamed/CafeScheme), so the home starts on its own start tab.
        val home = route(link("daumcafe://open"))
        assertEquals(HomeMainStartType.Scheme(null), home.getParcelableExtra<HomeMainStartType.Scheme>(HomeMainActivity.START_TYPE))
        Robolectric.buildActivity(HomeMainActivity::class.java, home).setup()
    }

    @Test
    fun aKakaoLinkOpensTheScheduleItCarries() {
        val detail = open(link("kakao://kakaolink?action=schedule&grpcode=cafe1&fldid=calendar&type=modify&scheduleid=9"), ScheduleDetailActivity::class.java)
        assertEquals("cafe1", detail.getStringExtra("grpcode"))
        assertEquals(9L, detail.getLongExtra("scheduleId", 0))
    }

    @Test
    fun aPinnedCafeShortcutOpensTheCafe() {
        val shortcut = Intent("net.daum.android.cafe.RUN_SHORTCUT").setPackage(app.packageName).putExtra("grpCode", "cafe2")
        val cafe = open(shortcut, CafeActivity::class.java)
        assertEquals("cafe2", cafe.getStringExtra(CafeActivity.GRPCODE))
    }
}
