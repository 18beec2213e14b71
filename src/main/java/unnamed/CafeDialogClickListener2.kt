/*
 * Handles a click in a list dialog by the kind fixed at construction, casting the held instance to
 * the type that kind expects. Kind 0 sets a search target and kind 2 starts logout. Kinds 1, 3 and
 * 4 throw IllegalStateException. Any other kind, including negatives, treats the instance as a
 * WriteBoardSelector and picks a board for the memo editor. In kind 0 and the board branch, the
 * dialog's `which` index selects the entry.
 */
package unnamed

import net.daum.android.cafe.R

import android.content.DialogInterface
import net.daum.android.cafe.activity.myfeed.subscribe.entity.FilterType
import net.daum.android.cafe.activity.search.result.name.IntegratedNameSearchFilter
import net.daum.android.cafe.activity.search.result.name.SearchNameResultFragment
import net.daum.android.cafe.activity.setting.SettingFragment
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.util.ToastUtil
import net.daum.android.cafe.widget.CafeDialog

class CafeDialogClickListener2(
    @JvmField val instance: Any,
    @JvmField val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val instance = this.instance as SearchNameResultFragment
                // `which` is an ordinal into SearchTarget.values(), so the dialog items must
                // follow the enum's declaration order; a larger index throws
                // ArrayIndexOutOfBoundsException.
                val target = IntegratedNameSearchFilter.SearchTarget.values()[which]
                instance.viewModel.setSearchTarget(target)
                // The chosen target's Layer goes to clickCode only after the view model has the
                // new target.
                instance.clickCode(target.toLayer())
                dialog.dismiss()
            }
            1 -> throw IllegalStateException("kind 1: needs SearchResultLayout, out of the build")
            2 -> {
                val instance = this.instance as SettingFragment
                // The dialog is dismissed only after startLogout returns; if it throws, the dialog
                // stays open.
                instance.viewModel.startLogout()
                dialog.dismiss()
            }
            3 -> throw IllegalStateException("kind 3: needs FeedFilterFragment (onFilterSelected), which the sources lack")
            4 -> throw IllegalStateException("kind 4: needs SecretSettingFragment (updateSecret, secretViewLayout), which the sources lack")
            else -> {
                // The memo editor's board choice (WriteBoardSelector builds kind 5).
                val instance = this.instance as WriteBoardSelector
                // The board at the clicked position; the cast fails if that entry is not a Board.
                val board = instance.boardList[which] as Board
                // A non-empty status leaves the dialog open and only shows the blind-board toast,
                // so no board is requested.
                if (CafeTextUtils.isNotEmpty(board.status)) {
                    ToastUtil.showToast(instance.rootView.context, R.string.WriteFragment_toast_blind_board)
                } else if (!board.isMemoBoard()) {
                    dialog.dismiss()
                    // A board that is no memo board is taken only after the user confirms.
                    CafeDialog.Builder(instance.activity)
                        .setTitle(R.string.WriteMemoActivity_confirm_title_change_board)
                        .setPositiveButton(R.string.ok) { confirm, _ ->
                            confirm.dismiss()
                            instance.editorInfoListener.requestArticleTemplateBoard(board.fldid)
                        }
                        .setNegativeButton(R.string.cancel) { confirm, _ -> confirm.dismiss() }
                        .show()
                } else {
                    dialog.dismiss()
                    // A memo board is requested at once, with no confirmation step.
                    instance.editorInfoListener.requestArticleTemplateBoard(board.fldid)
                }
            }
        }
    }
}
