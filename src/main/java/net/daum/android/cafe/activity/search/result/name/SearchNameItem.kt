/*
 * Wraps a searched cafe name from the domain model as a display item for the name search results.
 * Every field is copied one to one, and the three optional support objects are converted through
 * their own from mappers only when they are present. The outer companion accepts the general
 * SearchedNameModel type and narrows it to the cafe case before delegating.
 */
package net.daum.android.cafe.activity.search.result.name

import net.daum.android.cafe.v5.domain.model.SearchedNameModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

sealed class SearchNameItem {
    /**
     * The flags and the support objects are independent fields, so a flag such as isFanCafe can be
     * true while fanCafeSupport is null.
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
        val fanCafeSupport: FanCafeSupport?,
        val popularCafeSupport: PopularCafeSupport?,
        val gameCafeSupport: GameCafeSupport?,
        val isFanCafe: Boolean,
        val isGameCafe: Boolean,
        val isPopularCafe: Boolean
    ) : SearchNameItem() {
        companion object : ModelMapper<SearchedNameModel.CafeName, CafeName> {
            override fun from(model: SearchedNameModel.CafeName): CafeName {
                return CafeName(
                    grpId = model.grpId,
                    grpName = model.grpName,
                    grpCode = model.grpCode,
                    ranking = model.ranking,
                    memberCount = model.memberCount,
                    grpDesc = model.grpDesc,
                    regDate = model.regDate,
                    profileImage = model.profileImage,
                    fanCafeSupport = model.fanCafeSupport?.let { FanCafeSupport.from(it) },
                    popularCafeSupport = model.popularCafeSupport?.let { PopularCafeSupport.from(it) },
                    gameCafeSupport = model.gameCafeSupport?.let { GameCafeSupport.from(it) },
                    isFanCafe = model.isFanCafe,
                    isGameCafe = model.isGameCafe,
                    isPopularCafe = model.isPopularCafe
                )
            }
        }
    }

    companion object : ModelMapper<SearchedNameModel, CafeName> {
        override fun from(model: SearchedNameModel): CafeName {
            // Any model that is not a SearchedNameModel.CafeName makes this cast throw
            // ClassCastException.
            return CafeName.from(model as SearchedNameModel.CafeName)
        }
    }
}
