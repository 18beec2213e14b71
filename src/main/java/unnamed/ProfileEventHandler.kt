/*
 * Acts as a one-argument function whose behaviour is picked by caseId, with the two captured
 * values supplying the state that the chosen case works on. Each case with a body casts both
 * captured values and the argument to its own types, so a caseId paired with captured values of
 * other types fails with ClassCastException at invoke. The working cases bind a profile and return
 * its name and image as the activity result, confirm a follower deletion in a dialog, toggle a
 * view's selected state, route picks in SelectHotplaceActivity, and filter out one matching
 * element. The remaining ids, and any id outside the cases, throw IllegalStateException.
 */
package unnamed

import kotlin.Function1
import android.app.Activity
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
     * Drops its first argument and maps the rest in order: i becomes caseId, context the first
     * captured value and viewModel the second. This is the shape case 8 casts to when the view
     * model is a ProfileFollowerViewModel.
     */
    constructor(unused: Any?, context: Context, viewModel: BaseViewModel, i: Int) : this(i, context, viewModel)

    /**
     * Returns Unit from the action cases and a Boolean only from case 27, so a caller that reads
     * the result must know which case it built.
     */
    override fun invoke(value: Any?): Any? = when (caseId) {
        0 -> {
            val tabsController = firstCaptured as ProfileTabsController
            val activity = secondCaptured as ProfileActivity
            val profileModel = value as ProfileModel
            // The tabs are bound for every profile, before the own-profile check below.
            tabsController.bind(profileModel)
            // Only the viewer's own profile sends name and image back to the caller.
            if (profileModel.isMyProfile) {
                val member = profileModel.profile.member
                val name = member.name
                val profileimage = member.profileimage
                // A fresh Intent carries only the two extras; setResult records it with RESULT_OK
                // and Android delivers it to the caller once the activity finishes, so a later
                // setResult would replace it.
                val intent = Intent()
                intent.putExtra("name", name)
                intent.putExtra("profileimage", profileimage)
                activity.setResult(Activity.RESULT_OK, intent)
            }
            Unit
        }
        1 -> throw IllegalStateException("kind 1: needs LoadMoreRunnable of a LoadMoreHolders and the LoadingStatus switch map's third case, which the sources lack")
        2 -> throw IllegalStateException("kind 2: needs ProfileStateIdle and ProfileArticleFragment.getArticleViewModel, which the sources lack")
        3 -> throw IllegalStateException("kind 3: needs ProfileViewModel (out of the build) and ProfileBlockFragment.profileViewModel")
        4 -> throw IllegalStateException("kind 4: needs BlockState and BlockStateIdle, which the sources lack")
        5 -> throw IllegalStateException("kind 5: needs DefaultStateHolder (out of the build) and ProfileCommentArticleFragment.getProfileCommentArticleViewModel")
        6 -> throw IllegalStateException("kind 6: needs LoadMoreRunnable of a LoadMoreHolders and ProfileLoadingStatusMapping, which the sources lack")
        7 -> throw IllegalStateException("kind 7: needs SearchItemDecoration.clearIgnorePosition and LoadMoreHolders.loadMore, which they lack")
        8 -> {
            val context = firstCaptured as Context
            val viewModel = secondCaptured as ProfileFollowerViewModel
            val follower = value as Follow
            // The deletion task is built up front but only handed to the confirm button's
            // listener; nothing in this case calls it directly.
            val deleteTask = FollowerActionTask(viewModel, follower, 0)
            CafeDialog.Builder(context)
                .setMessage(R.string.FollowerView_delete_message)
                .setPositiveButton(R.string.confirmation, DialogClickListener4(deleteTask, 23))
                .setNegativeButton(R.string.cancel, ClickListenerFactory(7))
                .show()
            Unit
        }
        9 -> throw IllegalStateException("kind 9: needs DialogClickListener(target, kind) and the string ProfileActivity_stop_act_user, which the sources lack")
        10 -> throw IllegalStateException("kind 10: needs FriendActionCallback, which the sources lack")
        11 -> throw IllegalStateException("kind 11: needs DialogClickListener(target, kind) and the string ProfileActivity_stop_act_user, which the sources lack")
        12 -> throw IllegalStateException("kind 12: needs FriendState and ProfileFriendTabFragment's follower and following view models, which the sources lack")
        13 -> throw IllegalStateException("kind 13: needs MutableValue and TapPosition, which the sources lack")
        14 -> throw IllegalStateException("kind 14: needs LoadTrigger, which the sources lack")
        15 -> throw IllegalStateException("kind 15: needs kandinsky's onResizeValueChange and ScreenHandler, which the kandinsky stand-in lacks")
        16 -> {
            val view = firstCaptured as View
            val comment = secondCaptured as Long?
            val letter = value as String?
            val letterCount = if (letter == null) null else letter.toLongOrNull()
            // Example: comment 5 and letter "3" give 5 > 3, so the view is selected; letter "abc"
            // parses to null, and a null comment or equal values such as 3 and "3" both leave it
            // unselected.
            val selectedEnabled = comment != null && letterCount != null && comment > letterCount
            view.isSelected = selectedEnabled
            Unit
        }
        17 -> throw IllegalStateException("kind 17: needs the Compose runtime's internal ControlledComposition.recordWriteOf and WriteSet")
        18 -> throw IllegalStateException("kind 18: needs the Compose runtime's private Recomposer stateLock, closeCause and _state")
        19 -> throw IllegalStateException("kind 19: needs RetrofitManager.handleError and CompletableSubscription, which the sources lack")
        20 -> throw IllegalStateException("kind 20: needs KeyboardActionContext, which the sources lack")
        21 -> throw IllegalStateException("kind 21: needs Compose material3's SearchBarState, newer than the served material3")
        22 -> {
            // SelectHotplaceActivity's board pick: an added board reopens its count without the
            // limit check; the limit of 20 applies only to boards not yet added.
            val pager = firstCaptured as BoardWithHotplysSearchableSelectFragment
            val activity = secondCaptured as SelectHotplaceActivity
            val board = value as BoardWithHotply
            pager.hideKeyboard()
            // The pick is stored on the activity before the limit check, so it stays set even when
            // the max-count dialog is shown instead of a fragment.
            activity.board = board
            val added = activity.findAddedBoard(activity.cafe, board)
            // Example: with 19 boards already added, a new board passes and createHotplyFragment
            // gets null; with 20, only the dialog appears; an already added board skips the check
            // and its found entry is passed in.
            if (added == null && activity.getAlreadyAddedBoards().size == 20) {
                activity.showMaxCountDialog()
            } else {
                activity.addFragment(activity.createHotplyFragment(added))
            }
            Unit
        }
        23 -> {
            // SelectHotplaceActivity's cafe pick: the board list of that cafe follows.
            val host = firstCaptured as CafesSearchableSelectFragment
            val activity = secondCaptured as SelectHotplaceActivity
            host.hideKeyboard()
            // The cafe is assigned before createBoardFragment runs, so the new fragment is created
            // after the activity already holds the picked cafe.
            activity.cafe = value as Cafe
            activity.addFragment(activity.createBoardFragment())
            Unit
        }
        24 -> throw IllegalStateException("kind 24: needs Compose foundation's internal SelectionManager")
        25 -> throw IllegalStateException("kind 25: needs Compose foundation's internal SelectionManager and context menu classes")
        26 -> throw IllegalStateException("kind 26: needs Compose foundation's internal SelectionManager and TextContextMenuScope")
        27 -> {
            // False only for the first element equal to the captured one.
            val seen = firstCaptured as Ref.BooleanRef
            val changedItem = secondCaptured
            val item = value
            if (seen.element) {
                true
            } else if (item == changedItem) {
                seen.element = true
                false
            } else {
                true
            }
        }
        28 -> throw IllegalStateException("kind 28: needs kandinsky's Signature watermark drawing, which the kandinsky stand-in lacks")
        else -> throw IllegalStateException("kind $caseId: needs kandinsky's handleSignatureImageUri, which the kandinsky stand-in lacks")
    }
}
