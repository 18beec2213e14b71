/*
 * Turns an article and its view type into one of four scheme variants, each giving an action
 * string, a parameter map and a permalink. Callers pick the variant through create. schemeParams
 * starts from the shared base map of action, grpcode, fldid and dataid, and three variants add
 * keys of their own. Null category arguments are stored as empty strings.
 */
package unnamed

import net.daum.android.cafe.activity.articleview.article.ArticleViewType
import net.daum.android.cafe.model.Article

sealed class ArticleScheme(open val article: Article) {

    companion object {
        fun create(
            article: Article,
            type: ArticleViewType,
            categoryType: String?,
            categoryId: String?
        ): ArticleScheme {
            // The when has no else branch, so a new ArticleViewType value stops this from
            // compiling until a branch is added.
            return when(type) {
                ArticleViewType.NORMAL -> Normal(article)
                // Normal and OpenSearch drop both category arguments. CafeFavoriteArticle keeps
                // only categoryId.
                ArticleViewType.POPULAR -> Popular(article, categoryType ?: "", categoryId ?: "")
                ArticleViewType.OPEN_SEARCH -> OpenSearch(article)
                ArticleViewType.CAFE_FAVORITE_ARTICLE -> CafeFavoriteArticle(article, categoryId ?: "")
            }
        }
    }

    abstract val action: String

    open fun schemeParams(): Map<String, String> = buildBaseParams()

    /**
     * This map is rebuilt on each call and reads the subclass's action, so it stays current if
     * article fields change. Only dataid is converted with toString.
     */
    fun buildBaseParams() = mapOf(
        "action" to action,
        "grpcode" to article.cafeInfo.grpcode,
        "fldid" to article.fldid,
        "dataid" to article.dataid.toString()
    )

    abstract fun createPermalink(): String

    data class Normal(override val article: Article) : ArticleScheme(article) {
        override val action = "article"

        override fun createPermalink(): String = CafeTextUtils.createPermalink(article)
    }

    data class Popular(override val article: Article, val categoryType: String, val categoryId: String) : ArticleScheme(article) {
        override val action = "popular"

        override fun createPermalink(): String = CafeTextUtils.createPermalink(article, action)

        override fun schemeParams(): Map<String, String> {
            return buildBaseParams() + mapOf("categorytype" to categoryType, "categoryid" to categoryId)
        }
    }

    data class OpenSearch(override val article: Article): ArticleScheme(article) {
        override val action = "opensearch"

        override fun schemeParams(): Map<String, String> {
            return buildBaseParams() + mapOf("searchCtx" to (article.searchCtx ?: ""))
        }

        override fun createPermalink(): String {
            // The context is added to both the params and the permalink. A null searchCtx gives a
            // permalink ending in "&searchCtx=".
            return CafeTextUtils.createPermalink(article) + "&searchCtx=${article.searchCtx ?: ""}"
        }
    }

    data class CafeFavoriteArticle(override val article: Article, val categoryId: String): ArticleScheme(article) {
        override val action = "cafefavoritearticle"

        override fun createPermalink(): String = CafeTextUtils.createPermalink(article, action)

        override fun schemeParams(): Map<String, String> {
            return buildBaseParams() + mapOf("categoryid" to categoryId)
        }
    }
}
