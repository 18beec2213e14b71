package net.daum.android.cafe.activity.popular

import android.app.Activity
import android.net.Uri
import android.os.Looper
import androidx.startup.InitializationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.activity.articleview.article.popular.PopularArticleViewFragment
import net.daum.android.cafe.util.scheme.CafeScheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The popular articles screen as a popular link opens it (PopularCategoryScheme, daumcafe://popular with an article)
 * against the API stand-in: the popular list is there, and the linked article is shown above it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class PopularActivityTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    @Test
    fun aPopularLinkOpensTheListWithTheLinkedArticle() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        CafeScheme.getCafeScheme(Uri.parse("daumcafe://popular?categorytype=daily&categoryid=&grpcode=cafe1&fldid=free&dataid=2"))
            .startActivityByScheme(from)
        val intent = shadowOf(from).nextStartedActivity

        val popular = Robolectric.buildActivity(PopularActivity::class.java, intent).setup().get()
        assertNotNull(popular.supportFragmentManager.findFragmentByTag("PopularFragment"))
        val article = waitFor("the linked article") {
            (popular.supportFragmentManager.findFragmentByTag(PopularArticleViewFragment.TAG) as? PopularArticleViewFragment)
                ?.articlePresenter?.runCatching { article }?.getOrNull()
        }
        assertEquals("Hello", article.name)
    }
}
