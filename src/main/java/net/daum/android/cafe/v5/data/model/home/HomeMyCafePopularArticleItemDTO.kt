/*
 * Decodes a serialized home-screen item listing one cafe's popular articles and turns it into the
 * domain model. The outer item wraps a content object and passes conversion down to it. The
 * content maps each article, and each article flattens its nested attachment wrapper into plain
 * download URLs. The companion object supplies the item's home item type.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeMyCafePopularArticleItemModel
import net.daum.android.cafe.v5.data.base.ModelConvertible

@Serializable
data class HomeMyCafePopularArticleItemDTO(val content: HomeMyCafePopularArticleContentDTO) : HomeItemDTO {
    /**
     * The wrapper holds only content, so its model is exactly the content's model.
     */
    override fun toModel(): HomeMyCafePopularArticleItemModel = content.toModel()

    @Serializable
    data class HomeMyCafePopularArticleContentDTO(
        val grpid: String,
        val grpcode: String,
        val grpname: String,
        val articles: List<ArticleDTO>,
    ) : ModelConvertible<HomeMyCafePopularArticleItemModel> {
        // Articles are converted one by one in list order; an empty list gives a model with no
        // articles.
        override fun toModel(): HomeMyCafePopularArticleItemModel =
            HomeMyCafePopularArticleItemModel(
                grpid,
                grpcode,
                grpname,
                articles.map { it.toModel() },
            )
    }

    @Serializable
    data class ArticleDTO(
        val grpid: String,
        val fldid: String,
        val dataid: Long,
        val fldname: String,
        val name: String,
        val commentCount: Int,
        val addfiles: ArticleAddFilesDTO,
    ) : ModelConvertible<HomeMyCafePopularArticleItemModel.ArticleModel> {
        /**
         * The two-level attachment wrapper collapses to its downurl strings in order, so two
         * attachments give a two-element list and none gives an empty one.
         */
        override fun toModel(): HomeMyCafePopularArticleItemModel.ArticleModel =
            HomeMyCafePopularArticleItemModel.ArticleModel(
                grpid,
                fldid,
                dataid,
                fldname,
                name,
                commentCount,
                addfiles.addfile.map { it.downurl },
            )
    }

    @Serializable
    data class ArticleAddFilesDTO(
        val addfile: List<ArticleAddFileDTO>,
    )

    @Serializable
    data class ArticleAddFileDTO(
        val downurl: String,
    )

    // The companion doubles as this item's home item type.
    companion object : HomeItemType("MY_CAFE_POPULAR_ARTICLE", 1)
}
