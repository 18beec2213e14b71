/*
 * Turns the domain model of recommended cafes into an item for the home screen. The top-level
 * mapper maps each recommend group and then shuffles the group order. Each group keeps at most its
 * first two cafes, and each cafe maps its articles one to one. Along the way the mappers pick
 * thumbnail sizes and format the member count. The companion mappers hold no state, so they can be
 * called in any order.
 */
package net.daum.android.cafe.v5.presentation.model.home

import net.daum.android.cafe.v5.domain.model.home.HomeRecommendCafeItemModel
import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImage

import net.daum.android.cafe.v5.presentation.base.ModelMapper
import net.daum.android.cafe.extension.getFormattedCountWithMaxAppendUnit

data class HomeRecommendCafeItem(
    val recommends: List<Recommend>,
) : HomeItem {

    data class Recommend(
        val id: Long,
        val name: String,
        val cafes: List<Cafe>,
    ) {
        companion object : ModelMapper<HomeRecommendCafeItemModel.Recommend, Recommend> {
            override fun from(model: HomeRecommendCafeItemModel.Recommend): Recommend {
                // Only the first two cafes are kept: a group with five cafes yields two, and an
                // empty list stays empty.
                return Recommend(id = model.category.id,
                    name = model.category.name,
                    cafes = model.cafes.take(2).map { Cafe.from(it) })
            }
        }
    }

    data class Cafe(
        val grpId: String,
        val grpCode: String,
        val grpName: String,
        val description: String,
        val iconImg: String,
        val memberCount: String,
        val cafeLevel: String,
        val cafeLevelRank: Int,
        val articles: List<CafeArticle>,
    ) {
        companion object : ModelMapper<HomeRecommendCafeItemModel.Cafe, Cafe> {
            override fun from(model: HomeRecommendCafeItemModel.Cafe): Cafe {
                // The icon uses the small thumbnail, and the member count is formatted with
                // 9999999 as its cap.
                return Cafe(grpId = model.grpId,
                    grpCode = model.grpCode,
                    grpName = model.grpName,
                    description = model.description,
                    iconImg = CafeThumbnailImage(model.iconImg).small,
                    memberCount = model.memberCount.getFormattedCountWithMaxAppendUnit(9999999),
                    cafeLevel = model.rankLevelName,
                    cafeLevelRank = model.rankLevel,
                    articles = model.articles.map {
                        // Article images use the feed-sized thumbnail, grpCode is read from
                        // it.groCode, and dataId is turned into a String.
                        CafeArticle(representationImage = CafeThumbnailImage(it.representationImage).largeForFeed,
                            title = it.title,
                            grpCode = it.groCode,
                            grpId = it.grpId,
                            fldId = it.fldId,
                            dataId = it.dataId.toString())
                    })
            }

        }
    }

    data class CafeArticle(
        val representationImage: String,
        val title: String,
        val grpCode: String,
        val grpId: String,
        val fldId: String,
        val dataId: String,
    )

    companion object : ModelMapper<HomeRecommendCafeItemModel, HomeRecommendCafeItem> {
        override fun from(model: HomeRecommendCafeItemModel): HomeRecommendCafeItem {
            // shuffled() returns a new random order on each call, so the same model can give a
            // different group order each time. The cafes inside a group keep their order.
            return HomeRecommendCafeItem(recommends = model.recommends.map { Recommend.from(it) }.shuffled())
        }
    }

}
