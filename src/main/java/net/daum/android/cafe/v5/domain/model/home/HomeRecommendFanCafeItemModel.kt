/*
 * Holds one home-screen item as immutable data classes: three lists of nested records, with
 * FanCafe reused both inside each RecommendFanCafe group and inside each StarArticles pair, and no
 * behaviour beyond data-class equality and copying.
 */
package net.daum.android.cafe.v5.domain.model.home

import java.time.OffsetDateTime
import net.daum.android.cafe.v5.domain.base.DomainModel

/**
 * As a HomeItemModel it can sit among other home items; any of the three lists may be empty, since
 * nothing here requires entries.
 */
data class HomeRecommendFanCafeItemModel(
    val recommendFanCafes: List<RecommendFanCafe>,
    val fandomCafe: List<FandomCafe>,
    val starArticles: List<StarArticles>
) : HomeItemModel {
    /**
     * Groups cafes under one id, label and subject; the list order is kept as given.
     */
    data class RecommendFanCafe(
        val id: Int,
        val label: String,
        val subject: String,
        val fanCafes: List<FanCafe>
    ) : DomainModel

    /**
     * Shares the group and star fields with FanCafe, but its flags are named manage, starJoin and
     * official rather than with an is prefix.
     */
    data class FandomCafe(
        val grpId: String,
        val grpCode: String,
        val grpName: String,
        val starName: String,
        val profileImageUrl: String,
        val fandomCurrRank: Int,
        val cafeCurrRank: Int,
        val cafeLevelName: String,
        val manage: Boolean,
        val starJoin: Boolean,
        val official: Boolean,
        val memberCount: Int
    ) : DomainModel

    data class FanCafe(
        val grpId: String,
        val grpCode: String,
        val grpName: String,
        val starName: String,
        val isOfficial: Boolean,
        val regDt: String,
        val isManage: Boolean,
        val isStarJoin: Boolean,
        val cheerWidgetId: Int,
        val useCheerWidget: Boolean,
        val categoryName: String,
        val categoryId: String,
        val sectionImageUrl: String,
        val rankingImageUrl: String,
        val topRankImageUrl: String,
    ) : DomainModel

    /**
     * Pairs one article with the cafe it belongs to, so a consumer needs no separate lookup.
     */
    data class StarArticles(
        val starArticle: StarArticle,
        val fanCafe: FanCafe,
    ) : DomainModel

    /**
     * Repeats the group fields of its cafe; createdDate is a parsed OffsetDateTime while regDate
     * stays a raw String.
     */
    data class StarArticle(
        val commentCnt: Int,
        val createdDate: OffsetDateTime,
        val dataId: Int,
        val fldId: String,
        val grpCode: String,
        val grpId: String,
        val grpName: String,
        val hour: Int,
        val imgUrl: String,
        val isSearchOpen: Boolean,
        val keyword: String,
        val regDate: String,
        val title: String
    ) : DomainModel
}
