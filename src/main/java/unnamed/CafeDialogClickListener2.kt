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
                // The dialog item position indexes SearchTarget.values() directly, so the list
                // order must match the enum order.
                val target = IntegratedNameSearchFilter.SearchTarget.values()[which]
                instance.viewModel.setSearchTarget(target)
                instance.clickCode(target.toLayer())
                dialog.dismiss()
            }
            1 -> {
                // Area selection is handled entirely by SearchResultLayout, including dismissing
                // the dialog.
                SearchResultLayout.onSearchAreaSelected(this.instance as SearchResultLayout, dialog, which)
            }
            2 -> {
                val instance = this.instance as SettingFragment
                instance.viewModel.startLogout()
                dialog.dismiss()
            }
            3 -> {
                val instance = this.instance as FeedFilterFragment
                // The filter is looked up from the clicked position, so dialog items must follow
                // FilterType's order.
                val type = FilterType.get(which)
                instance.onFilterSelected(type, "")
                val layer = when (type) {
                    net.daum.android.cafe.activity.myfeed.subscribe.entity.FilterType.DEFAULT -> Layer.filter_all
                    net.daum.android.cafe.activity.myfeed.subscribe.entity.FilterType.KEYWORD -> Layer.filter_keyword
                    net.daum.android.cafe.activity.myfeed.subscribe.entity.FilterType.FRIEND -> Layer.filter_following
                    net.daum.android.cafe.activity.myfeed.subscribe.entity.FilterType.HOTPLE -> Layer.filter_hot_issue
                    net.daum.android.cafe.activity.myfeed.subscribe.entity.FilterType.BOARD -> Layer.filter_board
                    else -> throw NoWhenBranchMatchedException()
                }
                CafeTiaraLogger.click(Section.top, Page.my_feed, layer)
                dialog.dismiss()
            }
            4 -> {
                val instance = this.instance as SecretSettingFragment
                // The dialog closes before the update; position 1 means secret, and turning it on
                // unchecks the secret view.
                dialog.dismiss()
                val isSecret = which == 1
                instance.updateSecret(isSecret)
                if (isSecret) {
                    instance.secretViewLayout.isChecked = false
                }
            }
            else -> {
                val instance = this.instance as BoardSelectClickHandler
                val board = instance.boards[which] as Board
                // A board with a non-empty status only shows a toast and leaves the dialog open.
                if (CafeTextUtils.isNotEmpty(board.status)) {
                    ToastUtil.showToast(instance.view.context, R.string.WriteFragment_toast_blind_board)
                } else if (!board.isMemoBoard()) {
                    dialog.dismiss()
                    CafeDialog.Builder(instance.context)
                        .setTitle(R.string.WriteMemoActivity_confirm_title_change_board)
                        .setPositiveButton(R.string.ok, BoardChangeClickListener(1, instance, board))
                        .setNegativeButton(R.string.cancel, NegativeClickListener(1))
                        .show()
                } else {
                    dialog.dismiss()
                    instance.presenter.requestArticleTemplateBoard(board.fldid)
                }
            }
        }
    }
}
