package net.daum.android.cafe.activity.cafe.home

import net.daum.android.cafe.model.CafeDataModel

/** The cafe profile screen's actions (CafeProfileFragment's buttons and dialogs). */
interface CafeProfilePresenter {
    /** Fills the screen from the cafe's data (null before it is known). */
    fun bindView(cafeDataModel: CafeDataModel?)

    fun clickHeaderAlarm()
    fun clickHeaderShare(cafeDataModel: CafeDataModel)
    fun clickHeaderAddShortcutButton()
    fun clickExit(cafeDataModel: CafeDataModel)
    fun toggleFavorite()
    fun clickCompanyInfo()
    fun clickToolbarBack()
    fun clickShortcutAdd(grpCode: String, name: String, iconImage: String)
    fun startCafeJoinActivity(grpCode: String)

    /** [which] is the picked item of the alarm type dialog: 0 keyword, 1 hot posts. */
    fun clickAlarmType(cafeDataModel: CafeDataModel, which: Int)

    /** The user confirmed leaving the cafe. */
    fun requestCafeExit()
}
