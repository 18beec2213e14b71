/*
 * Sealed hierarchy of name search results, so a when over it can be exhaustive without an else
 * branch.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

sealed class SearchedNameModel : DomainModel {

    /**
     * A matched cafe; the three support models are nullable and stand beside the separate
     * isFanCafe, isGameCafe and isPopularCafe flags.
     */
    data class CafeName(
        val grpId: String,
        val grpName: String,
        val grpCode: String,
        val ranking: Int,
        val memberCount: Int,
        val grpDesc: String,
        val regDate: String,
        val profileImage: String,
        val fanCafeSupport: FanCafeSupportModel?,
        val popularCafeSupport: PopularCafeSupportModel?,
        val gameCafeSupport: GameCafeSupportModel?,
        val isFanCafe: Boolean,
        val isGameCafe: Boolean,
        val isPopularCafe: Boolean
    ) : SearchedNameModel()
}
