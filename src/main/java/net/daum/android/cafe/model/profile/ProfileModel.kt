/*
 * Bundles the viewer's member record with a viewed profile and cafe info, and derives
 * viewer-relative flags such as guest, own-profile and tab visibility.
 */
package net.daum.android.cafe.model.profile

import net.daum.android.cafe.model.CafeInfo
import net.daum.android.cafe.model.RequestResult

data class ProfileModel(
        val grpid: String,
        val profile: Profile,
        val articles: ArticleResult,
        val cafeInfo: CafeInfo,
        val member: net.daum.android.cafe.model.Member
) : RequestResult() {

    /**
     * The first role code in the cafe's role list is taken as the guest role; an empty list
     * throws.
     */
    private val guestRoleCode
        get() = cafeInfo.cafeRoleInfo.rolecode[0].code

    val isAdmin
        get() = member.isAdmin

    val isGuest
        get() = guestRoleCode == member.rolecode

    val isMyProfile
        get() = member.userid == profile.member.userid

    fun isAccessResetProfile(datetime: Long?) = !isMyProfile && profile.isResetProfile(datetime)

    val isFriendAndBlockTabVisible
        get() = isMyProfile && (profile.friendCount > 0 || profile.blockCnt > 0)
}
