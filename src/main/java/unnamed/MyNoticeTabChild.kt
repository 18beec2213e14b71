package unnamed

import net.daum.android.cafe.activity.notice.MyNoticeTab

/**
 * A page of the notice screen (a tab or one of its sub tabs): the notice screen's edit bar and tab
 * bar drive it through these calls.
 */
interface MyNoticeTabChild<T : MyNoticeTab> {
    fun closeListEditMode()

    fun isEditButtonEnable(): Boolean

    fun onClickEdit(isEdit: Boolean)

    fun onClickDelete()

    fun onClickSelectAll()

    /** The page became the selected one. */
    fun onSelect() {}

    /** Reload the page's list from its start. */
    fun onRefresh()

    /** Load the page for [tab]; without [forceLoad] a page already showing data keeps it. */
    fun forceLoading(forceLoad: Boolean, tab: T)

    fun scrollTop()
}
