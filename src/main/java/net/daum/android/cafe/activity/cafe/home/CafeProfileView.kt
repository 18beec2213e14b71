package net.daum.android.cafe.activity.cafe.home

import net.daum.android.cafe.model.CafeBizInfo
import net.daum.android.cafe.model.CafeDataModel

/**
 * What the cafe profile presenter asks of its screen (CafeProfileFragment): the header and info
 * rows, the dialogs and toasts of its actions, and the progress.
 */
interface CafeProfileView {
    /** True once the screen is going away; late results then touch nothing. */
    val isNotValidate: Boolean

    fun setBackgroundImage(url: String)
    fun setGradation(isFanCafe: Boolean)
    fun setCafeName(name: String)
    fun setIconImage(url: String)
    fun setCafeFavorite(favorite: Boolean)
    fun setCafeMemberCount(memberCount: Int)
    fun setCafeVisitCount(visitorCount: Int)
    fun setCafeShortcutCount(shortcutCount: Int)
    fun setCafeCategory(parentCategoryName: String, category: String)
    fun setCafeEmblemArea(visible: Boolean, badgeRes: Int, titleRes: Int)
    fun setCafeOwner(nickname: String)
    fun setCafeUrl(grpCode: String)
    fun setCafeRanking(rankingName: String, ranking: Int, isPublic: Boolean)
    fun setCafeCompanyInfo(cafeBizInfo: CafeBizInfo?)
    fun setIntroduction(introduction: String)
    fun setQualification(qualification: String)
    fun setQualificationHide()
    fun showExit(show: Boolean)
    fun createShortcut(grpCode: String, name: String, iconImage: String)
    fun showJoinDialog(grpCode: String)
    fun showDialogSelectAlarmType(cafeDataModel: CafeDataModel)
    fun showDialogSelectInviteType(grpCode: String, cafeName: String, nickName: String, iconImage: String)
    fun showFavErrorToast()
    fun showFavErrorToastBecauseNotMember()
    fun showFavToast(favorite: Boolean)
    fun showJoinException(exception: Exception)
    fun showProgress()
    fun hideProgress()
    fun noDataFinish()
    fun finishActivity()
}
