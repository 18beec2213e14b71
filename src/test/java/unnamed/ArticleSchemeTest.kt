/*
 * Checks the scheme parameters and share links that ArticleScheme builds for each article view
 * type. Every parameter map starts from grpcode, fldid and dataid. The view type then adds an
 * action and its own extras: category fields for popular, the search context for open search, and
 * only a category id for a cafe favorite.
 */
package unnamed

import com.google.gson.Gson
import net.daum.android.cafe.activity.articleview.article.ArticleViewType
import net.daum.android.cafe.model.Article
import org.junit.Assert.assertEquals
import org.junit.Test

class ArticleSchemeTest {
    /**
     * extra is spliced in before the closing brace, so a non-empty value must begin with a comma.
     */
    private fun article(extra: String = "") =
        Gson().fromJson("""{"cafeInfo":{"grpcode":"g"},"fldid":"f","dataid":7,"searchOpen":true$extra}""", Article::class.java)

    private val base = mapOf("grpcode" to "g", "fldid" to "f", "dataid" to "7")

    @Test
    fun eachArticleViewSharesALinkThatReopensItInTheSameView() {
        val popular = ArticleScheme.create(article(), ArticleViewType.POPULAR, null, "5")
        // With a null category type, popular sends categorytype as an empty string and takes
        // categoryid from the last argument.
        assertEquals(base + mapOf("action" to "popular", "categorytype" to "", "categoryid" to "5"), popular.schemeParams())
        assertEquals("https://m.cafe.daum.net/g/f/7?svc=popular", popular.createPermalink())

        val search = ArticleScheme.create(article(""","searchCtx":"ctx1""""), ArticleViewType.OPEN_SEARCH, null, null)
        assertEquals(base + mapOf("action" to "opensearch", "searchCtx" to "ctx1"), search.schemeParams())
        // Open search links carry svc=cafeapp plus the search context, while popular links carry
        // svc=popular.
        assertEquals("https://m.cafe.daum.net/g/f/7?svc=cafeapp&searchCtx=ctx1", search.createPermalink())

        val favorite = ArticleScheme.create(article(), ArticleViewType.CAFE_FAVORITE_ARTICLE, "t", "9")
        assertEquals(base + mapOf("action" to "cafefavoritearticle", "categoryid" to "9"), favorite.schemeParams())

        // A normal view adds only action=article and ignores the category arguments.
        assertEquals(base + mapOf("action" to "article"), ArticleScheme.create(article(), ArticleViewType.NORMAL, "t", "9").schemeParams())
    }
}
