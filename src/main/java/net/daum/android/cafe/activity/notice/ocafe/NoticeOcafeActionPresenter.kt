package net.daum.android.cafe.activity.notice.ocafe

import net.daum.android.cafe.model.mynotice.NoticeOcafeAction

/**
 * The table notice tab's presenter: loads, removes and resets the notices through My Notice's API.
 */
interface NoticeOcafeActionPresenter {
    /** refresh true replaces the shown list; false merges into it. */
    fun loadData(refresh: Boolean)

    /** Cancels the running requests; call it when the view goes away. */
    fun onDestory()

    fun removeData(noticeOcafeActions: List<NoticeOcafeAction>)

    fun resetAllData()
}
