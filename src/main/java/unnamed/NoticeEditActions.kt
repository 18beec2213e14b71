/*
 * Maps action codes to edit-mode steps on the notice fragment: 0 selects all and 1 deletes, both
 * also logging a click code; 2 turns edit mode off on the tab, view model and fragment; any other
 * value turns it on for tab and view model only. Tab calls are skipped when no current tab
 * fragment exists.
 */
package unnamed

import net.daum.android.cafe.activity.notice.MyNoticeFragment
import net.daum.android.cafe.external.tiara.Layer

/** Runs one of the edit-mode actions of [fragment], chosen by [action]. */
class NoticeEditActions(
    private val fragment: MyNoticeFragment,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                fragment.currentTabFragment?.onClickSelectAll()
                fragment.clickCode(Layer.all_select_btn)
            }
            1 -> {
                fragment.currentTabFragment?.onClickDelete()
                fragment.clickCode(Layer.delete_btn)
            }
            2 -> {
                fragment.currentTabFragment?.onClickEdit(false)
                fragment.viewModel.setEditMode(false)
                fragment.exitEditMode()
            }
            else -> {
                fragment.currentTabFragment?.onClickEdit(true)
                fragment.viewModel.setEditMode(true)
            }
        }
    }
}
