/*
 * Converts a serializable recommended-cafe home item into its domain model. Decoded JSON fills a
 * tree of nested types: the item holds content, the content holds a list of recommendations, each
 * recommendation pairs a category with cafes, and each cafe carries articles. Calling toModel on
 * the outer item walks this tree from the top down. Each level converts its own fields and maps
 * its children's lists, so the model keeps the same shape and order.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeRecommendCafeItemModel
import net.daum.android.cafe.v5.data.base.ModelConvertible

@Serializable
data class HomeRecommendCafeItemDTO(
    val content: Content
) : HomeItemDTO {

    /**
     * The wrapper has no fields of its own, so its model is exactly the content's model.
     */
    override fun toModel(): HomeRecommendCafeItemModel {
        return content.toModel()
    }

    @Serializable
    data class Content(
        val recommends: List<Recommend>
    ) : ModelConvertible<HomeRecommendCafeItemModel> {

        /**
         * Each recommendation is mapped in order; an empty list gives a model with no
         * recommendations.
         */
        override fun toModel(): HomeRecommendCafeItemModel {
            return HomeRecommendCafeItemModel(
                recommends = recommends.map { it.toModel() }
            )
        }
    }

    @Serializable
    data class Recommend(
        val cafes: List<Cafe>,
        val category: Category
    ) : ModelConvertible<HomeRecommendCafeItemModel.Recommend> {

        override fun toModel(): HomeRecommendCafeItemModel.Recommend {
            return HomeRecommendCafeItemModel.Recommend(
                cafes = cafes.map { it.toModel() },
                category = category.toModel()
            )
        }
    }

    @Serializable
    data class Cafe(
        val grpid: String,
        val grpcode: String,
        val grpname: String,
        val description: String,
        val iconimg: String?,
        val memberCount: Int,
        val rankLevelName: String,
        val rankLevel: Int,
        val articles: List<CafeArticle>,
    ) : ModelConvertible<HomeRecommendCafeItemModel.Cafe> {

        /**
         * Lowercase keys such as grpid become the model's camel-case names; a null iconimg passes
         * through as null.
         */
        override fun toModel(): HomeRecommendCafeItemModel.Cafe {
            return HomeRecommendCafeItemModel.Cafe(
                grpId = grpid,
                grpCode = grpcode,
                grpName = grpname,
                description = description,
                iconImg = iconimg,
                memberCount = memberCount,
                rankLevelName = rankLevelName,
                rankLevel = rankLevel,
                articles = articles.map { it.toModel() }
            )
        }
    }

    @Serializable
    data class CafeArticle(
        val representationImage: String?,
        val title: String,
        val grpid: String,
        val grpcode: String,
        val fldid: String,
        val dataid: Long
    ) : ModelConvertible<HomeRecommendCafeItemModel.CafeArticle> {

        override fun toModel(): HomeRecommendCafeItemModel.CafeArticle {
            // grpcode goes to the model's groCode parameter, and a null representationImage stays
            // null.
            return HomeRecommendCafeItemModel.CafeArticle(
                representationImage = representationImage,
                title = title,
                grpId = grpid,
                groCode = grpcode,
                fldId = fldid,
                dataId = dataid
            )
        }
    }

    @Serializable
    data class Category(
        val id: Long,
        val name: String
    ) : ModelConvertible<HomeRecommendCafeItemModel.Category> {

        override fun toModel(): HomeRecommendCafeItemModel.Category {
            // The arguments are passed by position, so id and name must match the constructor's
            // parameter order.
            return HomeRecommendCafeItemModel.Category(id, name)
        }
    }

    // The companion also serves as this item's home item type.
    companion object : HomeItemType("RECOMMEND_CAFE", 1)
}
