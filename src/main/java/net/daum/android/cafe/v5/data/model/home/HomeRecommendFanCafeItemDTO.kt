/*
 * Holds the decoded JSON shape of one recommended-fan-cafe home item and turns it into the domain
 * model. Conversion runs top-down: the outer item's toModel hands off to Content, which maps each
 * of its three lists element by element. Nested types such as StarArticles convert their own
 * children. Scalar fields pass through unchanged, and no state is shared between calls.
 */
package net.daum.android.cafe.v5.data.model.home

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeRecommendFanCafeItemModel
import serializer.OffsetDateTimeSerializer
import net.daum.android.cafe.v5.data.base.ModelConvertible

@Serializable
data class HomeRecommendFanCafeItemDTO(val content: Content) : HomeItemDTO {

    /**
     * The companion registers this item kind with HomeItemType under the tag string and number
     * shown, so the companion, not an instance, carries the type identity.
     */
    companion object : HomeItemType("RECOMMEND_FAN_CAFE", 1)

    @Serializable
    data class Content(
        val recommendFancafes: List<RecommendFanCafe>,
        val fandomCafe: List<FandomCafe>,
        val starArticles: List<StarArticles>,
    ) : ModelConvertible<HomeRecommendFanCafeItemModel> {
        /**
         * Each list maps to a list of the same size and order, and an empty list yields an empty
         * model list.
         */
        override fun toModel(): HomeRecommendFanCafeItemModel {
            return HomeRecommendFanCafeItemModel(
                recommendFancafes.map(RecommendFanCafe::toModel),
                fandomCafe.map(FandomCafe::toModel),
                starArticles.map(StarArticles::toModel)
            )
        }
    }

    /**
     * One recommendation group, with a label and subject over a list of fan cafes.
     */
    @Serializable
    data class RecommendFanCafe(
        val id: Int,
        val label: String,
        val subject: String,
        val fancafes: List<FanCafe>,
    ) : ModelConvertible<HomeRecommendFanCafeItemModel.RecommendFanCafe> {
        /**
         * The model constructor takes positional arguments, so the field order here must match the
         * model's parameter order. Swapping two Strings such as label and subject would compile
         * and silently mix them up.
         */
        override fun toModel(): HomeRecommendFanCafeItemModel.RecommendFanCafe {
            return HomeRecommendFanCafeItemModel.RecommendFanCafe(
                id,
                label,
                subject,
                fancafes.map(FanCafe::toModel)
            )
        }
    }

    /**
     * Every property is non-null and has no default. Under kotlinx.serialization's default
     * settings, decoding fails with an exception if any key is missing or null, rather than
     * producing a partial cafe.
     */
    @Serializable
    data class FanCafe(
        val grpid: String,
        val grpcode: String,
        val grpname: String,
        val starName: String,
        val isOfficial: Boolean,
        val regdt: String,
        val isManage: Boolean,
        val isStarjoin: Boolean,
        val cheerWidgetId: Int,
        val useCheerWidget: Boolean,
        val categoryName: String,
        val categoryId: String,
        val sectionImageUrl: String,
        val rankingImageUrl: String,
        val toprankImageUrl: String,
    ) : ModelConvertible<HomeRecommendFanCafeItemModel.FanCafe> {
        override fun toModel(): HomeRecommendFanCafeItemModel.FanCafe {
            return HomeRecommendFanCafeItemModel.FanCafe(
                grpid,
                grpcode,
                grpname,
                starName,
                isOfficial,
                regdt,
                isManage,
                isStarjoin,
                cheerWidgetId,
                useCheerWidget,
                categoryName,
                categoryId,
                sectionImageUrl,
                rankingImageUrl,
                toprankImageUrl
            )
        }
    }

    @Serializable
    data class FandomCafe(
        val grpid: String,
        val grpcode: String,
        val grpname: String,
        val starName: String,
        val profileImageUrl: String,
        val fandomCurrRank: Int,
        val cafeCurrRank: Int,
        val cafeLevelName: String,
        val manage: Boolean,
        val starJoin: Boolean,
        val official: Boolean,
        val memberCount: Int,
    ) : ModelConvertible<HomeRecommendFanCafeItemModel.FandomCafe> {
        /**
         * Like the other mappers, this one relies only on argument position. Several adjacent
         * Strings and Booleans, for example manage, starJoin and official, must stay aligned with
         * the model.
         */
        override fun toModel(): HomeRecommendFanCafeItemModel.FandomCafe {
            return HomeRecommendFanCafeItemModel.FandomCafe(
                grpid,
                grpcode,
                grpname,
                starName,
                profileImageUrl,
                fandomCurrRank,
                cafeCurrRank,
                cafeLevelName,
                manage,
                starJoin,
                official,
                memberCount
            )
        }
    }

    /**
     * Only createdDate is parsed into a time value, through OffsetDateTimeSerializer. The regdate
     * field stays a raw String.
     */
    @Serializable
    data class StarArticle(
        val commentCnt: Int,
        @Serializable(with = OffsetDateTimeSerializer::class)
        val createdDate: OffsetDateTime,
        val dataid: Int,
        val fldid: String,
        val grpcode: String,
        val grpid: String,
        val grpname: String,
        val hour: Int,
        val imgUrl: String,
        val isSearchOpen: Boolean,
        val keyword: String,
        val regdate: String,
        val title: String,
    ) : ModelConvertible<HomeRecommendFanCafeItemModel.StarArticle> {
        override fun toModel(): HomeRecommendFanCafeItemModel.StarArticle {
            return HomeRecommendFanCafeItemModel.StarArticle(
                commentCnt,
                createdDate,
                dataid,
                fldid,
                grpcode,
                grpid,
                grpname,
                hour,
                imgUrl,
                isSearchOpen,
                keyword,
                regdate,
                title
            )
        }
    }

    /**
     * Pairs an article with the fan cafe it belongs to, reusing the same FanCafe shape as the
     * recommendation lists.
     */
    @Serializable
    data class StarArticles(
        val starArticle: StarArticle,
        val fancafe: FanCafe,
    ) : ModelConvertible<HomeRecommendFanCafeItemModel.StarArticles> {
        /**
         * Converts both children through their own toModel, so a change to either nested mapper
         * also changes this result.
         */
        override fun toModel(): HomeRecommendFanCafeItemModel.StarArticles {
            return HomeRecommendFanCafeItemModel.StarArticles(
                starArticle.toModel(),
                fancafe.toModel()
            )
        }
    }

    /**
     * Delegates the whole conversion to content, because the item adds no fields of its own beyond
     * the wrapper.
     */
    override fun toModel(): HomeRecommendFanCafeItemModel {
        return content.toModel()
    }
}
