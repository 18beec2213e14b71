/*
 * Converts domain search models into list items for post search. The outer companion dispatches on
 * the model's subtype. A cafe article goes to CafeArticle's own mapper, which copies each field
 * across and wraps the thumbnail URL in a CafeThumbnailImage. A table post is rejected with an
 * exception.
 */
package net.daum.android.cafe.activity.search.result.post

import java.time.OffsetDateTime
import net.daum.android.cafe.v5.domain.model.SearchedPostModel
import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImage
import net.daum.android.cafe.v5.presentation.base.ModelMapper

sealed class SearchPostItem {
    /**
     * id, pubDate, grpCode and fldId may be null, so code that opens or dates an article must
     * handle them being missing.
     */
    data class CafeArticle(
        val id: String?,
        val title: String,
        val nickname: String,
        val description: String,
        val link: String,
        val cafeName: String,
        val cafeUrl: String,
        val thumbnail: CafeThumbnailImage,
        val pubDate: OffsetDateTime?,
        val cmtCount: Int,
        val grpCode: String?,
        val fldId: String?,
        val dataId: Int,
        val isNew: Boolean,
        val isSearchOpen: Boolean
    ) : SearchPostItem() {
        companion object : ModelMapper<SearchedPostModel.CafeArticle, CafeArticle> {
            /**
             * Arguments are passed by position, so any change to the constructor's parameter order
             * must be matched here. Note that commentCount lands in cmtCount.
             */
            override fun from(article: SearchedPostModel.CafeArticle): CafeArticle {
                return CafeArticle(
                    article.id,
                    article.title,
                    article.nickname,
                    article.description,
                    article.link,
                    article.cafeName,
                    article.cafeUrl,
                    CafeThumbnailImage(article.thumbnailUrl),
                    article.pubDate,
                    article.commentCount,
                    article.grpCode,
                    article.fldId,
                    article.dataId,
                    article.isNew,
                    article.isSearchOpen
                )
            }
        }
    }

    /**
     * The return type is CafeArticle rather than SearchPostItem, so callers get the concrete type.
     * The when must cover every model subtype, or it won't compile.
     */
    companion object : ModelMapper<SearchedPostModel, CafeArticle> {
        override fun from(model: SearchedPostModel):CafeArticle {
            return when(model) {
                is SearchedPostModel.CafeArticle -> {CafeArticle.from(model)
                }
                // Table posts come only from a table's search, whose list maps them itself.
                is SearchedPostModel.TablePost -> throw IllegalArgumentException("not a cafe article: $model")
            }
        }
    }
}
