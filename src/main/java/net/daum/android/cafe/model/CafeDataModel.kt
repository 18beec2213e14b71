/*
 * Holds one cafe's profile, images, statistics and the current member's standing as a serializable
 * domain model. Derived properties read through to the nested member, role and chat objects, and
 * toCafe copies a few fields into the lighter Cafe model. Only isFavorite can change after
 * construction.
 */
package net.daum.android.cafe.model

import java.io.Serializable
import net.daum.android.cafe.v5.domain.base.DomainModel

data class CafeDataModel(
    val grpid: String,
    val cafeInfo: CafeInfo,
    val iconImage: String,
    val homeImage: String,
    val defaultIconImage: String,
    val defaultHomeImage: String,
    val isDefaultIconImage: Boolean,
    val isDefaultHomeImage: Boolean,
    val member: Member,
    var isFavorite: Boolean = false,
    val founder: String, //개설자
    val totalMember: Int,//총 멤버 수
    val rank: Int,
    val cafeRankingName: String,
    val appMember: Int,
    val cafeStat: CafeStat,
    val cafeChat: CafeChat,
    val parCateId: String,//카테고리ID
    val cateId: String,//서브카테고리ID
    val cafeDesc: String, //카페설명
    val appEntrance: AppEntrance?,
    val promotionWebview: PromotionWebview?,
    val cafeCalendar: CafeCalendar?,
    val cafeBizInfo: CafeBizInfo?
) : Serializable, DomainModel {

    // 첫 번째 등급 코드가 손님 등급
    private val guestRoleCode: String
        get() = cafeInfo.cafeRoleInfo.rolecode[0].code

    val userid: String get() = member.userid
    val isAdmin: Boolean get() = member.isAdmin
    /**
     * The member counts as a guest when their role code equals the first listed role code, so the
     * role list must not be empty.
     */
    val isGuest: Boolean get() = guestRoleCode == member.rolecode
    val isMember: Boolean get() = !isGuest
    val isUseChat: Boolean get() = cafeChat.useChat

    /**
     * The group id comes from cafeInfo rather than this model's own grpid, and all other Cafe
     * fields keep their defaults.
     */
    fun toCafe(): Cafe {
        return Cafe().apply {
            grpname = cafeInfo.name
            this.iconImage = this@CafeDataModel.iconImage
            grpcode = cafeInfo.grpcode
            this.grpid = cafeInfo.grpid
            isFavorite = this@CafeDataModel.isFavorite
        }
    }
}
