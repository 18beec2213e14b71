/*
 * Converts the domain-layer home fan-cafe recommendation model into presentation objects for the
 * home screen. Each nested type has a companion ModelMapper whose from copies fields from the
 * matching domain type. Image URLs are passed through CafeThumbnailImage to pick a sized variant,
 * and some values are converted to display types. The outer mapper calls the nested mappers and
 * flattens grouped recommendations into one list.
 */
package net.daum.android.cafe.v5.presentation.model.home

import java.util.Date

import net.daum.android.cafe.v5.domain.model.home.HomeRecommendFanCafeItemModel
import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImage

import unnamed.BaseModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper
import net.daum.android.cafe.extension.getFormattedCountWithMaxAppendUnit
import unnamed.toDate

/**
 * Home item carrying three independent lists. Each list is built by the companion mapper below and
 * keeps the order of its source list.
 */
data class HomeRecommendFanCafeItem(
    val recommendFanCafes: List<RecommendFanCafe>,
    val fandomCafes: List<FandomCafe>,
    val starArticles: List<StarArticle>,
) : HomeItem {
    /**
     * One entry per fan cafe, not per recommendation group. The id and subject of the group are
     * copied onto every cafe taken from that group, so several entries can share the same id.
     */
    data class RecommendFanCafe(
        val id: Int,
        val subject: String,
        val fanCafe: FanCafe,
    ) : BaseModel

    data class FanCafe(
        val grpId: String,
        val grpCode: String,
        val grpName: String,
        val starName: String,
        val isOfficial: Boolean,
        val isManage: Boolean,
        val isStarJoin: Boolean,
        val starImage: String,
    ) {
        companion object : ModelMapper<HomeRecommendFanCafeItemModel.FanCafe, FanCafe> {
            /**
             * Every field is copied unchanged except starImage, which is the largeForFeed variant
             * of CafeThumbnailImage built from the domain topRankImageUrl.
             */
            override fun from(model: HomeRecommendFanCafeItemModel.FanCafe) =
                model.run {
                    FanCafe(
                        grpId = grpId,
                        grpCode = grpCode,
                        grpName = grpName,
                        starName = starName,
                        isOfficial = isOfficial,
                        isManage = isManage,
                        isStarJoin = isStarJoin,
                        starImage = CafeThumbnailImage(topRankImageUrl).largeForFeed,
                    )
                }
        }
    }

    data class FandomCafe(
        val grpId: String,
        val grpCode: String,
        val grpName: String,
        val starName: String,
        val profileImage: String,
        val fandomCurrRank: Int,
        val cafeLevel: String,
        val cafeCurrRank: Int,
        val manage: Boolean,
        val starJoin: Boolean,
        val official: Boolean,
        val memberCount: String,
    ) {
        companion object : ModelMapper<HomeRecommendFanCafeItemModel.FandomCafe, FandomCafe> {
            /**
             * profileImage uses the small thumbnail variant, cafeLevel takes the domain
             * cafeLevelName, and memberCount becomes a formatted string rather than a number.
             */
            override fun from(model: HomeRecommendFanCafeItemModel.FandomCafe) =
                model.run {
                    FandomCafe(
                        grpId = grpId,
                        grpCode = grpCode,
                        grpName = grpName,
                        starName = starName,
                        profileImage = CafeThumbnailImage(profileImageUrl).small,
                        fandomCurrRank = fandomCurrRank,
                        cafeLevel = cafeLevelName,
                        cafeCurrRank = cafeCurrRank,
                        manage = manage,
                        starJoin = starJoin,
                        official = official,
                        memberCount =
                            memberCount.getFormattedCountWithMaxAppendUnit(
                                max = 9999999,
                            ),
                    )
                }
        }
    }

    data class StarArticle(
        val commentCnt: Int,
        val createdDate: Date,
        val dataId: String,
        val fldId: String,
        val grpCode: String,
        val grpId: String,
        val grpName: String,
        val hour: Int,
        val image: String,
        val isSearchOpen: Boolean,
        val keyword: String,
        val regDate: String,
        val title: String,
    ) {
        companion object : ModelMapper<HomeRecommendFanCafeItemModel.StarArticle, StarArticle> {
            /**
             * createdDate is converted with toDate, dataId is turned into a String with toString,
             * and image is the small thumbnail variant of imgUrl. All other fields are copied as
             * they are.
             */
            override fun from(model: HomeRecommendFanCafeItemModel.StarArticle) =
                model.run {
                    StarArticle(
                        commentCnt = commentCnt,
                        createdDate = createdDate.toDate(),
                        dataId = dataId.toString(),
                        fldId = fldId,
                        grpCode = grpCode,
                        grpId = grpId,
                        grpName = grpName,
                        hour = hour,
                        image = CafeThumbnailImage(imgUrl).small,
                        isSearchOpen = isSearchOpen,
                        keyword = keyword,
                        regDate = regDate,
                        title = title,
                    )
                }
        }
    }

    companion object : ModelMapper<HomeRecommendFanCafeItemModel, HomeRecommendFanCafeItem> {
        override fun from(model: HomeRecommendFanCafeItemModel) =
            HomeRecommendFanCafeItem(
                recommendFanCafes =
                    model.recommendFanCafes.flatMap { cafe ->
                        cafe.fanCafes.map {
                            RecommendFanCafe(
                                id = cafe.id,
                                subject = cafe.subject,
                                fanCafe = FanCafe.from(it),
                            )
                        }
                    },
                fandomCafes = model.fandomCafe.map(FandomCafe::from),
                starArticles = model.starArticles.map { StarArticle.from(it.starArticle) },
            )
    }
}
