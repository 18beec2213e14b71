/*
 * Runs a cafe's profile screen by filling the view from a CafeDataModel and turning the screen's
 * clicks into repository requests, dialogs or newly started screens. Most fields are copied
 * straight from the model. The joining qualification is loaded asynchronously, and the progress
 * indicator is hidden only when that load reports back. The favorite state and leaving the cafe
 * also go through the repository's success and failure callbacks, and most of those callbacks
 * return early once view.isNotValidate is set.
 */
package net.daum.android.cafe.activity.cafe.home

import android.app.Activity
import android.content.Intent
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.join.JoinActivity
import net.daum.android.cafe.activity.setting.SettingActivity
import net.daum.android.cafe.model.CafeDataModel
import net.daum.android.cafe.model.CafeInfo
import net.daum.android.cafe.model.FanCafe
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.widget.CafeDialog
import unnamed.CancelClickHandler
import unnamed.DialogClickListener4
import unnamed.ShortcutHelper

/** [activity] hosts the screen: the screens and dialogs that the actions open start from it. */
class CafeProfilePresenterImpl(private val view: CafeProfileView, private val repository: CafeProfileRepository, private val cafeDataModel: CafeDataModel, private val activity: Activity) : CafeProfilePresenter {
    /**
     * Read once at construction, so these fields keep the objects that were current then, even if
     * the model's cafeInfo is later replaced.
     */
    private val cafeInfo: CafeInfo = cafeDataModel.cafeInfo
    /**
     * Null for cafes without fan-cafe data, and that null decides the gradation flag passed to the
     * view below.
     */
    private val fanCafe: FanCafe? = cafeInfo.fanCafeInfo

    /** The screen is filled from the model this presenter was made with, the one the screen observes. */
    override fun bindView(cafeDataModel: CafeDataModel?) {
        onViewCreated()
    }

    fun onViewCreated() {
        // On success the qualification text is shown; on failure the text is cleared and its area
        // hidden. Either way the progress indicator is hidden here, never in the synchronous part
        // that follows.
        repository.loadData({
            if (view.isNotValidate) return@loadData
            val regcondDesc = it.regcondDesc
            view.setQualification(regcondDesc)
            view.hideProgress()
        }, {
            if (view.isNotValidate) return@loadData
            view.setQualification("")
            view.setQualificationHide()
            view.hideProgress()
        })

        val favorite = cafeDataModel.isFavorite
        view.setCafeFavorite(favorite)
        // When the cheer widget is in use, fanCafe is dereferenced with !!, so that case requires
        // fan-cafe data. The !! on the next line also requires a non-null image in whichever
        // branch is taken.
        val bgImage: String? = if (cafeInfo.useCheerWidget()) fanCafe!!.cheerWidget.bgImage else cafeDataModel.homeImage
        view.setBackgroundImage(bgImage!!)
        view.setGradation(fanCafe != null)
        view.setIconImage(cafeDataModel.iconImage)
        val isPopularEmblem = cafeInfo.isPopularEmblem
        val isGameEmblem = cafeInfo.isGameEmblem
        val isFanEmblem = cafeInfo.isFanEmblem
        val hasEmblem = isPopularEmblem || isGameEmblem || isFanEmblem
        // Priority runs popular, then game, then fan: a cafe flagged both game and fan gets the
        // game icon and the game title. With no flag set, the icon falls back to popular while the
        // title stays 0 and hasEmblem is false.
        val emblemIcon = if (isPopularEmblem) R.drawable.ico_60_popular else if (isGameEmblem) R.drawable.ico_60_game else if (isFanEmblem) R.drawable.ico_60_fan else R.drawable.ico_60_popular
        var emblemTitle = 0
        if (isPopularEmblem) {
            emblemTitle = R.string.CafeProfileView_emblem_official_popular_cafe
        } else if (isGameEmblem) {
            emblemTitle = R.string.CafeProfileView_emblem_official_game_cafe
        } else if (isFanEmblem) {
            emblemTitle = R.string.CafeProfileView_emblem_official_fan_cafe
        }
        view.setCafeEmblemArea(hasEmblem, emblemIcon, emblemTitle)
        view.setCafeName(cafeInfo.name)
        view.setCafeMemberCount(cafeDataModel.totalMember)
        view.setCafeVisitCount(cafeDataModel.cafeStat.homeVisitCnt)
        view.setCafeShortcutCount(cafeDataModel.appMember)
        view.setCafeUrl(cafeInfo.grpcode)
        view.setCafeOwner(cafeDataModel.founder)
        view.setCafeRanking(cafeDataModel.cafeRankingName, cafeDataModel.rank, cafeInfo.public)
        view.setCafeCategory(cafeInfo.parentCategoryName, cafeInfo.categoryName)
        view.setIntroduction(cafeDataModel.cafeDesc)
        view.setCafeCompanyInfo(cafeDataModel.cafeBizInfo)
        // The exit control is offered to members only, never to guests.
        view.showExit(!cafeDataModel.isGuest)
    }

    override fun toggleFavorite() {
        setCafeFavorite(!cafeDataModel.isFavorite)
    }

    fun setCafeFavorite(isFavorite: Boolean) {
        // The model's flag changes only after the repository confirms, so a failed request leaves
        // both the stored value and the shown icon as they were. The failure message differs for
        // guests and members.
        repository.setFavoriteCafe(isFavorite, {
            if (view.isNotValidate) return@setFavoriteCafe
            cafeDataModel.isFavorite = isFavorite
            view.setCafeFavorite(cafeDataModel.isFavorite)
            view.showFavToast(cafeDataModel.isFavorite)
        }, {
            if (view.isNotValidate) return@setFavoriteCafe
            if (cafeDataModel.isGuest) {
                view.showFavErrorToastBecauseNotMember()
            } else {
                view.showFavErrorToast()
            }
        })
    }

    override fun clickHeaderShare(cafeDataModel: CafeDataModel) {
        view.showDialogSelectInviteType(cafeDataModel.cafeInfo.grpcode, cafeDataModel.cafeInfo.name, cafeDataModel.member.name, cafeDataModel.iconImage)
    }

    override fun clickHeaderAlarm() {
        // Guests are asked to join instead of picking an alarm type, since alarms are offered to
        // members only.
        if (cafeDataModel.isGuest) {
            view.showJoinDialog(cafeInfo.grpcode)
        } else {
            view.showDialogSelectAlarmType(cafeDataModel)
        }
    }

    override fun clickHeaderAddShortcutButton() {
        // The shortcut-creation count is sent for the current member before the view is asked to
        // create the shortcut.
        repository.updateCountCreateShortcut(cafeDataModel.member.userid)
        view.createShortcut(cafeInfo.grpcode, cafeInfo.name, cafeDataModel.iconImage)
    }

    override fun clickShortcutAdd(grpCode: String, name: String, iconImage: String) {
        ShortcutHelper.installShortcut(activity, grpCode, name, iconImage)
    }

    override fun startCafeJoinActivity(grpCode: String) {
        activity.startActivity(JoinActivity.newIntent(activity, grpCode))
    }

    /** [which] 0 opens the keyword alarm settings, any other the hot-post ones. */
    override fun clickAlarmType(cafeDataModel: CafeDataModel, which: Int) {
        SettingActivity.intent(activity)
            .fragmentType(if (which == 0) CafeFragmentType.KEYWORD_NOTI_SETTING else CafeFragmentType.HOTPLACE_NOTI_SETTING)
            .grpCode(cafeDataModel.cafeInfo.grpcode)
            .fldId("")
            .start()
    }

    override fun clickCompanyInfo() {
        activity.startActivity(Intent(activity, CafeCompanyInfoActivity::class.java).putExtra("CAFEBIZINFO", cafeDataModel.cafeBizInfo))
    }

    override fun clickToolbarBack() {
        view.finishActivity()
    }

    /** Leaving is asked first; the answer OK calls [requestCafeExit]. */
    override fun clickExit(cafeDataModel: CafeDataModel) {
        CafeDialog.Builder(activity)
            .setTitle(R.string.WithdrawDialog_message)
            .setPositiveButton(R.string.ok, DialogClickListener4(view, 4))
            .setNegativeButton(R.string.cancel, CancelClickHandler(16))
            .show()
    }

    override fun requestCafeExit() {
        // The screen closes on success. On failure only a non-null error is shown, so a null error
        // leaves the screen unchanged with no message.
        repository.deleteCafe({ _: RequestResult? ->
            view.finishActivity()
        }, {
            if (view.isNotValidate) return@deleteCafe
            val exception = it as Exception?
            if (exception != null) {
                view.showJoinException(exception)
            }
        })
    }
}
