package unnamed

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import net.daum.android.cafe.activity.setting.ReadSettingFragment
import net.daum.android.cafe.activity.write.memo.WriteMemoFragment
import net.daum.android.cafe.schedule.edit.ScheduleEditActivity
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.OcafeCreateOtableStep2InputInfoFragment
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType

/**
 * The navigation bar buttons of several screens: [kind] says which screen [target] is, and so what
 * type it is cast to. Each screen handles only the buttons of its bar template; other buttons do
 * nothing.
 */
class NavigationMenuClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : NavigationButtonListener {

    /** The bookmark tag editor's bar (MY_BOOKMARK_TAG_EDIT), which passes only its manager. */
    constructor(tagEditManager: TagEditManager) : this(tagEditManager, KIND_TAG_EDIT)

    override fun onClickButton(buttonType: NavigationButtonType, targetView: View) {
        when (kind) {
            // Open chat creation (OPEN_CHAT_CREATE): back closes the form and returns to the list.
            0 -> if (buttonType == NavigationButtonType.BACK) {
                (target as OpenChatCreateFragment).closeSelf()
            }

            // Open chat list (OPEN_CHAT_LIST): back leaves the open chat screen.
            1 -> if (buttonType == NavigationButtonType.BACK) {
                (target as OpenChatListHolder).requireActivity().finish()
            }

            3 -> when (target) {
                // Member profile (PROFILE): back closes it, refresh reloads the profile.
                is ProfileTabsController -> when (buttonType) {
                    NavigationButtonType.BACK -> target.activity.finish()
                    NavigationButtonType.REFRESH -> target.viewModel.loadProfile(true)
                    else -> {}
                }
                // Table creation, step 2 (OCAFE_CREATE_OTABLE_STEP_2): back goes through the
                // screen's back handling, OK creates the table from the draft.
                is OcafeCreateOtableStep2InputInfoFragment -> when (buttonType) {
                    NavigationButtonType.BACK -> target.requireActivity().onBackPressedDispatcher.onBackPressed()
                    NavigationButtonType.OK -> target.activityViewModel.requestCreateTable()
                    else -> {}
                }
                else -> {}
            }

            // Read settings (READ_SETTING): back.
            4 -> if (buttonType == NavigationButtonType.BACK) {
                (target as ReadSettingFragment).dispatchBackPressed()
            }

            // Schedule detail (SCHEDULE_DETAIL), category and time zone choice
            // (SCHEDULE_EDIT_SELECT_CATEGORY / _LOCATION), write settings (WRITE_ARTICLE_SETTING):
            // back closes the screen.
            5, 7, 8, 12 -> if (buttonType == NavigationButtonType.BACK) {
                (target as Activity).finish()
            }

            // Schedule write/edit (SCHEDULE_EDIT): back asks before leaving, OK sends the schedule.
            6 -> {
                val presenter = (target as ScheduleEditActivity).presenter
                // The typed title, description and place reach the presenter before it checks or sends them.
                target.updateTextFields()
                when (buttonType) {
                    NavigationButtonType.BACK -> presenter.onBackPressed()
                    NavigationButtonType.OK -> presenter.request()
                    else -> {}
                }
            }

            // Memo write (ARTICLE_WRITE): back asks before leaving, OK posts, draft saves a temp
            // copy.
            15 -> {
                val presenter = target as WriteEditorPresenter
                val fragment: WriteMemoFragment? = presenter.memoFragment
                when (buttonType) {
                    NavigationButtonType.BACK -> fragment?.consumeBackKey()
                    NavigationButtonType.OK -> fragment?.writeArticle()
                    NavigationButtonType.DRAFT -> presenter.saveTempArticle()
                    else -> {}
                }
            }

            // Bookmark tag edit (MY_BOOKMARK_TAG_EDIT): back leaves without a result, OK returns the
            // edited bookmark.
            KIND_TAG_EDIT -> {
                // Cancel closes the editor; finish saves the bookmark's tags, and the editor closes once they are saved.
                when (buttonType) {
                    NavigationButtonType.BACK -> (target as TagEditManager).listener.closeTagEditFragment()
                    NavigationButtonType.OK -> (target as TagEditManager).listener.requestSetTag()
                    else -> {}
                }
            }

            // The sources hold no body for the other kinds (2, 9, 11, 13, 14), nor a caller of them.
            else -> throw IllegalStateException("kind $kind: needs this kind's body, which the sources lack")
        }
    }

    companion object {
        const val KIND_TAG_EDIT = 16
    }
}
