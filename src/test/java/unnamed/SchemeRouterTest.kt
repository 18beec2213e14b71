/*
 * Checks that checkThenStartScheme opens the right screen for a web link and reports whether it
 * handled it. For the app's own links it returns true and starts an activity, carrying the view
 * type and ids in intent extras. For foreign links it returns false and starts nothing. Every
 * intent is read back from the Robolectric shadow of one activity. nextStartedActivity takes the
 * intent off the queue, so each check sees only what the step before it started. The second test
 * reaches the same routing through a tapped link span instead of a direct call.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import android.widget.TextView
import com.google.gson.Gson
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.articleview.article.ArticleViewActivity
import net.daum.android.cafe.activity.articleview.article.ArticleViewType
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.util.CafeStringUtil
import net.daum.android.cafe.util.linkable.CafeURLSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SchemeRouterTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh activity with an
     * empty queue of started intents.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun open(url: String) = SchemeRouter.checkThenStartScheme(activity, Uri.parse(url))

    @Test
    fun sharedPopularAndFavoriteLinksOpenTheArticleViewer() {
        assertTrue(open("https://m.cafe.daum.net/somecafe/board1/12?svc=popular&sns=kakao"))
        val popular = shadowOf(activity).nextStartedActivity
        assertEquals(ArticleViewActivity::class.java.name, popular.component?.className)
        assertEquals(ArticleViewType.POPULAR, popular.getSerializableExtra("VIEW_TYPE"))
        val meta = popular.getParcelableExtra<ArticleMeta>("ARTICLE_META")!!
        // The ids come from the path segments in order (cafe code, board, article), and the sns
        // value comes from the query.
        assertEquals(listOf("somecafe", "board1", "12", "kakao"), listOf(meta.grpcode, meta.fldid, meta.dataid, meta.sns))

        assertTrue(open("https://m.cafe.daum.net/somecafe/board1/12?svc=cafefavoritearticle"))
        val favorite = shadowOf(activity).nextStartedActivity
        assertEquals(ArticleViewType.CAFE_FAVORITE_ARTICLE, favorite.getSerializableExtra("VIEW_TYPE"))
        assertEquals("12", favorite.getParcelableExtra<ArticleMeta>("ARTICLE_META")!!.dataid)
    }

    @Test
    fun theAppsOwnLinksTappedInATextOpenTheArticleAndTheBoard() {
        // The link the app copies for an article (CafeStringUtil.createPermalink), tapped in a text (CafeURLSpan).
        val article = Gson().fromJson("""{"cafeInfo":{"grpcode":"cafe1"},"fldid":"free","dataid":2}""", Article::class.java)
        CafeURLSpan(CafeStringUtil.createPermalink(article)).onClick(TextView(activity))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(CafeActivity::class.java.name, opened.component?.className)
        // A tapped permalink opens CafeActivity with ARTICLE_FROM_SCHEME. The svc links above open
        // the article viewer instead.
        assertEquals(CafeFragmentType.ARTICLE_FROM_SCHEME, opened.getSerializableExtra(CafeActivity.FRAGMENT_TYPE))
        assertEquals(listOf("cafe1", "free", "2"), listOf(CafeActivity.GRPCODE, CafeActivity.FLDID, CafeActivity.DATAID).map { opened.getStringExtra(it) })

        // A path with only a cafe and a board opens that board as FOLDER_FROM_SCHEME.
        CafeURLSpan("https://m.cafe.daum.net/cafe1/free").onClick(TextView(activity))
        val board = shadowOf(activity).nextStartedActivity
        assertEquals(CafeFragmentType.FOLDER_FROM_SCHEME, board.getSerializableExtra(CafeActivity.FRAGMENT_TYPE))
        assertEquals("free", board.getStringExtra(CafeActivity.FLDID))
    }

    @Test
    fun foreignLinksAreLeftToTheCaller() {
        assertFalse(open("https://elsewhere.example/page"))
        // null here means no activity was started at all.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
