package net.daum.android.cafe.activity.articleview.article.common

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.startup.InitializationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.activity.cafe.CafeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * An article opened in the cafe screen (CafeActivity.startCafeActivity, the article start page) against the API
 * stand-in (stubs/cafe-api, CAFE_API_URL): the article page (a Hilt fragment, its view model from Hilt's factory)
 * gets the article's meta from the cafe screen and loads and shows that article.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CafeArticleViewFragmentTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun theCafeScreenOpenedOnAnArticleShowsThatArticle() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        CafeActivity.startCafeActivity(from, "cafe1", "free", "2")
        val activity = Robolectric.buildActivity(CafeActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()

        val fragment = waitFor("the article page's view") {
            fragments(activity.supportFragmentManager).filterIsInstance<CafeArticleViewFragment>().firstOrNull { it.view != null }
        }
        val article = waitFor("the article") { fragment.articleViewModel.article }
        assertEquals("cafe1", article.cafeInfo?.grpcode)
        assertEquals("free", article.fldid)
        assertEquals("2", article.dataidToString)
        assertEquals("First post.", article.content)
    }
}
