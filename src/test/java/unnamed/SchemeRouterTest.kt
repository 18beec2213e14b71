package unnamed

import android.app.Activity
import android.net.Uri
import net.daum.android.cafe.activity.articleview.article.ArticleViewActivity
import net.daum.android.cafe.activity.articleview.article.ArticleViewType
import net.daum.android.cafe.model.article.ArticleMeta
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

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun open(url: String) = SchemeRouter.checkThenStartScheme(activity, Uri.parse(url))

    @Test
    fun sharedPopularAndFavoriteLinksOpenTheArticleViewer() {
        assertTrue(open("https://m.community.portal.example/somecafe/board1/12?svc=popular&sns=kakao"))
        val popular = shadowOf(activity).nextStartedActivity
        assertEquals(ArticleViewActivity::class.java.name, popular.component?.className)
        assertEquals(ArticleViewType.POPULAR, popular.getSerializableExtra("VIEW_TYPE"))
        val meta = popular.getParcelableExtra<ArticleMeta>("ARTICLE_META")!!
        assertEquals(listOf("somecafe", "board1", "12", "kakao"), listOf(meta.grpcode, meta.fldid, meta.dataid, meta.sns))

        assertTrue(open("https://m.community.portal.example/somecafe/board1/12?svc=cafefavoritearticle"))
        val favorite = shadowOf(activity).nextStartedActivity
        assertEquals(ArticleViewType.CAFE_FAVORITE_ARTICLE, favorite.getSerializableExtra("VIEW_TYPE"))
        assertEquals("12", favorite.getParcelableExtra<ArticleMeta>("ARTICLE_META")!!.dataid)
    }

    @Test
    fun foreignLinksAreLeftToTheCaller() {
        assertFalse(open("https://elsewhere.example/page"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
