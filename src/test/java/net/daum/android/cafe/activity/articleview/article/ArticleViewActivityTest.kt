/*
 * Opens the article screen the way a shared link does and waits for the article to load. A plain
 * activity hands the link to CafeScheme, and the intent it records is replayed into
 * ArticleViewActivity. The waitFor helper polls until the fragment has a view and its view model
 * holds the article. The second test runs in landscape. It recreates the activity, checks that the
 * restored fragment keeps the same view model, then tears the activity down and reads its
 * requested orientation.
 */
package net.daum.android.cafe.activity.articleview.article

import android.app.Activity
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import androidx.startup.InitializationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.util.scheme.CafeScheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The article screen opened by a shared article link (CafeScheme routes it to ArticleViewActivity), against the API
 * stand-in (stubs/cafe-api, CAFE_API_URL): its fragment is a Hilt fragment (injected when attached) and shows the article.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ArticleViewActivityTest {
    /**
     * Returns the first non-null value that get produces, since null means not yet. Each of the
     * 600 rounds advances the main looper's clock by 50 ms, then sleeps 50 ms of real time so work
     * off the main thread can move on, which gives about 30 s in all.
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    @Test
    fun aSharedArticleLinkOpensTheArticle() {
        // Runs the app's androidx.startup initializers before any activity is built, because the
        // screens depend on them.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Under Robolectric nothing is launched: the started intent is only recorded on the shadow
        // of from.
        CafeScheme.getCafeScheme(Uri.parse("https://m.cafe.daum.net/cafe1/free/2?svc=kakaotalk")).startActivityByScheme(from)
        // nextStartedActivity removes the intent it returns, so it is read once here.
        val intent = shadowOf(from).nextStartedActivity
        val activity = Robolectric.buildActivity(ArticleViewActivity::class.java, intent).setup().get()

        // The fragment is added and inflated asynchronously, so this waits until it has a view,
        // not just until it exists.
        val fragment = waitFor("the article fragment's view") {
            (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as? ArticleViewFragment)?.takeIf { it.view != null }
        }
        // Both fields are set by injection when the fragment attaches, so non-null shows that the
        // injection ran.
        assertNotNull(fragment.mainTabBarController)
        assertNotNull(fragment.bookmarkEventBus)
        val article = waitFor("the article") { fragment.viewModel.currentState.articleData.article }
        // "2" and "cafe1" are the dataid and grpcode from the link's path.
        assertEquals("2", article.dataidToString)
        assertEquals("cafe1", article.cafeInfo?.grpcode)
    }

    /** Held in landscape, closing the screen gives back the portrait that the activity asked for. */
    @Test
    @Config(qualifiers = "land")
    fun aRecreatedArticleScreenKeepsItsFragmentAndClosingItGivesBackTheOrientation() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        CafeScheme.getCafeScheme(Uri.parse("https://m.cafe.daum.net/cafe1/free/2?svc=kakaotalk")).startActivityByScheme(from)
        // The controller is kept so the same activity can later be recreated and torn down.
        val controller = Robolectric.buildActivity(ArticleViewActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        val fragment = waitFor("the article fragment's view") {
            (controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as? ArticleViewFragment)?.takeIf { it.view != null }
        }
        // The article is loaded first so that the view model already has state when the activity
        // is recreated.
        waitFor("the article") { fragment.viewModel.currentState.articleData.article }

        // Destroys and rebuilds the activity as a configuration change does, and the new fragment
        // manager restores the fragment.
        controller.recreate()
        val restored = waitFor("the restored fragment's view") {
            (controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as? ArticleViewFragment)?.takeIf { it.view != null }
        }
        // The restored fragment gets the very same view model instance, so the loaded article
        // survives recreation.
        assertSame(fragment.viewModel, restored.viewModel)

        controller.pause().stop().destroy()
        // The test runs with the land qualifier, yet after destroy the activity reports portrait
        // as its requested orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, controller.get().requestedOrientation)
    }
}
