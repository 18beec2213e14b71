package unnamed

import kotlin.Function1
import net.daum.android.cafe.R

import android.content.Context
import android.content.Intent
import android.view.View
import kotlin.jvm.internal.Ref
import net.daum.android.cafe.activity.profile.ProfileActivity
import net.daum.android.cafe.activity.profile.ProfileFollowerViewModel
import net.daum.android.cafe.activity.select.SelectHotplaceActivity
import net.daum.android.cafe.model.Cafe
import net.daum.android.cafe.model.hotply.BoardWithHotply
import net.daum.android.cafe.model.profile.Follow
import net.daum.android.cafe.model.profile.ProfileModel
import net.daum.android.cafe.v5.presentation.base.BaseViewModel
import net.daum.android.cafe.widget.CafeDialog

// Bundles several callbacks; caseId selects which one runs on invoke.
class ProfileEventHandler(
    val caseId: Int,
    val firstCaptured: Any?,
    val secondCaptured: Any?,
) : Function1<Any?, Any?> {

    /**
     * The first argument is ignored: context becomes firstCaptured and viewModel secondCaptured,
     * so the case chosen by i must cast them in that order.
     */
    constructor(unused: Any?, context: Context, viewModel: BaseViewModel, i: Int) : this(i, context, viewModel)

    /**
     * Each branch casts both captures and the value to fixed types, so a caseId paired with the
     * wrong captures throws ClassCastException on its first invoke. Most branches return Unit; 15,
     * 21, 27, 28 and the default return whatever their call produces.
     */
    override fun invoke(value: Any?): Any? = when (caseId) {
        0 -> {
            val tabsController = firstCaptured as ProfileTabsController
            val activity = secondCaptured as ProfileActivity
            val profileModel = value as ProfileModel
            tabsController.bind(profileModel)
            // Only the viewer's own profile sends name and image back to the caller; -1 is
            // Activity.RESULT_OK.
            if (profileModel.isMyProfile) {
                val member = profileModel.profile.member
                val name = member.name
                val profileimage = member.profileimage
                val intent = Intent()
                intent.putExtra("name", name)
                intent.putExtra("profileimage", profileimage)
                activity.setResult(-1, intent)
            }
            Unit
        }
        // Only kind 0 is built in the app (ProfileActivity); nothing constructs the kinds below that
        // throw, and their bodies needed classes that exist nowhere (older profile tabs, Compose,
        // Kandinsky, the hotplace picker).
        1 -> throw IllegalStateException("kind 1: a ProfileArticleBinding lambda, not used by this app")
        2 -> throw IllegalStateException("kind 2: a ProfileArticleBinding lambda, not used by this app")
        3 -> throw IllegalStateException("kind 3: a BlockMemberAdapter lambda, not used by this app")
        4 -> throw IllegalStateException("kind 4: a ProfileBlockBinding lambda, not used by this app")
        5 -> throw IllegalStateException("kind 5: a ProfileCommentArticleBinding lambda, not used by this app")
        6 -> throw IllegalStateException("kind 6: a ProfileCommentArticleBinding lambda, not used by this app")
        7 -> throw IllegalStateException("kind 7: a SearchItemDecoration lambda, not used by this app")
        8 -> {
            val context = firstCaptured as Context
            val viewModel = secondCaptured as ProfileFollowerViewModel
            val follower = value as Follow
            val deleteTask = FollowerActionTask(viewModel, follower, 0)
            // The delete task is wired only to the positive button, so it runs only on
            // confirmation.
            CafeDialog.Builder(context)
                .setMessage(R.string.FollowerView_delete_message)
                .setPositiveButton(R.string.confirmation, DialogClickListener4(deleteTask, 23))
                .setNegativeButton(R.string.cancel, ClickListenerFactory(7))
                .show()
            Unit
        }
        9 -> throw IllegalStateException("kind 9: a Context lambda, not used by this app")
        10 -> throw IllegalStateException("kind 10: a Context lambda, not used by this app")
        11 -> throw IllegalStateException("kind 11: a Context lambda, not used by this app")
        12 -> throw IllegalStateException("kind 12: a FragmentProfileFriendBinding lambda, not used by this app")
        13 -> throw IllegalStateException("kind 13: a Function0 lambda, not used by this app")
        14 -> throw IllegalStateException("kind 14: a ProfileTabsController lambda, not used by this app")
        15 -> throw IllegalStateException("kind 15: a ScreenHandler lambda, not used by this app")
        16 -> {
            val view = firstCaptured as View
            val comment = secondCaptured as Long?
            val letter = value as String?
            val letterCount = if (letter == null) null else letter.toLongOrNull()
            // Selected only when both numbers exist and the captured one is larger: 10 with "9"
            // selects; 10 with "10", "abc" or null does not.
            val selectedEnabled = comment != null && letterCount != null && comment > letterCount
            view.isSelected = selectedEnabled
            Unit
        }
        17 -> throw IllegalStateException("kind 17: a ControlledComposition lambda, not used by this app")
        18 -> throw IllegalStateException("kind 18: a Recomposer lambda, not used by this app")
        19 -> throw IllegalStateException("kind 19: a RetrofitManager lambda, not used by this app")
        20 -> throw IllegalStateException("kind 20: a Function1 lambda, not used by this app")
        21 -> throw IllegalStateException("kind 21: a AnimationSpec lambda, not used by this app")
        22 -> {
            // SelectHotplaceActivity's board pick: an added board reopens its count without the
            // limit check; the limit of 20 applies only to boards not yet added.
            val pager = firstCaptured as HotplyBoardPager
            val activity = secondCaptured as SelectHotplaceActivity
            val board = value as BoardWithHotply
            pager.hideKeyboard()
            activity.board = board
            val added = activity.findAddedBoard(activity.cafe, board)
            if (added == null && activity.getAlreadyAddedBoards().size == 20) {
                activity.showMaxCountDialog()
            } else {
                activity.addFragment(activity.createHotplyFragment(added))
            }
            Unit
        }
        23 -> {
            // SelectHotplaceActivity's cafe pick: the board list of that cafe follows.
            val host = firstCaptured as CafesPagingSource
            val activity = secondCaptured as SelectHotplaceActivity
            host.hideKeyboard()
            activity.cafe = value as Cafe
            activity.addFragment(activity.createBoardFragment())
            Unit
        }
        24 -> throw IllegalStateException("kind 24: a SelectionManager lambda, not used by this app")
        25 -> throw IllegalStateException("kind 25: a SelectionManager lambda, not used by this app")
        26 -> throw IllegalStateException("kind 26: a SelectionManager lambda, not used by this app")
        27 -> {
            // False only for the first element equal to the captured one.
            val seen = firstCaptured as Ref.BooleanRef
            val changedItem = secondCaptured
            val item = value
            // After the first match every element passes, so only one occurrence is dropped: with
            // captured a, [a, b, a] filters to [b, a].
            if (seen.element) {
                true
            } else if (item == changedItem) {
                seen.element = true
                false
            } else {
                true
            }
        }
        28 -> throw IllegalStateException("kind 28: a Signature lambda, not used by this app")
        else -> throw IllegalStateException("kind $caseId: not used by this app")
    }
}
