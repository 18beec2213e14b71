/*
 * Turns a domain model of popular articles from one of the user's cafes into a home-screen item.
 * The companion mapper keeps at most five articles and converts each through Article.from. It
 * passes the group's grpCode down, because each article model supplies its own grpId but not the
 * code.
 */
package net.daum.android.cafe.v5.presentation.model.home

import net.daum.android.cafe.v5.domain.model.home.HomeMyCafePopularArticleItemModel
import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImage
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class HomeMyCafePopularArticleItem(
    val grpId: String,
    val grpCode: String,
    val grpName: String,
    val articles: List<Article>,
) : HomeItem {
    companion object : ModelMapper<HomeMyCafePopularArticleItemModel, HomeMyCafePopularArticleItem> {
        private const val ARTICLE_SIZE = 5

        // Only the first ARTICLE_SIZE articles are shown.
        override fun from(model: HomeMyCafePopularArticleItemModel): HomeMyCafePopularArticleItem {
            // take keeps the list order and never fails on short lists: with 3 articles all 3 are
            // kept, and with none the item holds an empty list.
            val articles = model.articles.take(ARTICLE_SIZE).map { Article.from(model.grpCode, it) }

            return HomeMyCafePopularArticleItem(
                grpId = model.grpId,
                grpCode = model.grpCode,
                grpName = model.grpName,
                articles = articles,
            )
        }
    }

    data class Article(
        val grpId: String,
        val grpCode: String,
        val fldId: String,
        val dataId: String,
        val fldName: String,
        val name: String,
        val commentCount: Int,
        val thumbnailImage: String,
    ) {
        companion object {
            /**
             * dataId becomes a String. When imageUrls is empty, an empty URL is passed to
             * CafeThumbnailImage instead of throwing, and only its small variant is stored.
             */
            fun from(
                grpCode: String,
                model: HomeMyCafePopularArticleItemModel.ArticleModel,
            ): Article =
                Article(
                    grpId = model.grpId,
                    grpCode = grpCode,
                    fldId = model.fldId,
                    dataId = model.dataId.toString(),
                    fldName = model.fldName,
                    name = model.name,
                    commentCount = model.commentCount,
                    thumbnailImage = CafeThumbnailImage(model.imageUrls.firstOrNull().orEmpty()).small,
                )
        }
    }
}
