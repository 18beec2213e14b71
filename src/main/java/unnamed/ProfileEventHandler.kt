package unnamed

import net.daum.android.cafe.R

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.text.`CommonContextMenuAreaKt$ContextMenuItemAction`
import androidx.compose.foundation.text.`CommonContextMenuAreaKt$ContextMenuItemLabel`
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material3.SearchBarState
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import com.kakao.kandinsky.core.kdphoto.Signature
import com.kakao.kandinsky.resize.onResizeValueChange
import com.kakao.kandinsky.signature.handleSignatureImageUri
import com.kakao.kandinsky.signature.ui.drawSignatureWatermark
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import net.daum.android.cafe.activity.join.JoinActivity
import net.daum.android.cafe.activity.profile.FollowerListBinder
import net.daum.android.cafe.activity.profile.FollowingListBinder
import net.daum.android.cafe.activity.profile.ProfileActivity
import net.daum.android.cafe.activity.profile.ProfileBlockFragment
import net.daum.android.cafe.activity.profile.ProfileFollowerViewModel
import net.daum.android.cafe.activity.profile.ProfileFollowingViewModel
import net.daum.android.cafe.activity.profile.ProfileFriendTabFragment
import net.daum.android.cafe.activity.profile.entity.ProfileTab
import net.daum.android.cafe.activity.profile.state.LoadingStatus
import net.daum.android.cafe.activity.select.SelectHotplaceActivity
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.favorite.FavoriteActionInfo
import net.daum.android.cafe.favorite.FavoriteFriendAction
import net.daum.android.cafe.model.Cafe
import net.daum.android.cafe.model.hotply.BoardWithHotply
import net.daum.android.cafe.model.profile.Follow
import net.daum.android.cafe.model.profile.ProfileModel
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
            if (profileModel.isMyProfile()) {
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
        1 -> {
            val binding = firstCaptured as ProfileArticleBinding
            val loadMoreHolders = secondCaptured as LoadMoreHolders
            val loadingStatus = value as LoadingStatus?
            when (if (loadingStatus == null) -1 else LoadingStatusMapping.`$EnumSwitchMapping$0`[loadingStatus.ordinal]) {
                1, 2 -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                3 -> {
                    // Posting runs the load-more update later on the view's message queue, not
                    // inside this callback.
                    binding.recyclerView.post(LoadMoreRunnable(loadMoreHolders, 0))
                }
                else -> {}
            }
            Unit
        }
        2 -> {
            val binding = firstCaptured as ProfileArticleBinding
            val fragment = secondCaptured as ProfileArticleFragment
            val state = value as ProfileState
            when (state) {
                is ProfileStateIdle -> {
                    binding.recyclerView.scrollToPosition(0)
                }
                is ProfileState.Refresh -> {
                    binding.recyclerView.scrollToPosition(0)
                    fragment.getArticleViewModel().profileModel = state.profileModel
                    fragment.getArticleViewModel().init()
                }
            }
            Unit
        }
        3 -> {
            val blockMemberAdapter = firstCaptured as BlockMemberAdapter
            val fragment = secondCaptured as ProfileBlockFragment
            val list = value as List<*>
            blockMemberAdapter.submitList(list)
            // The block tab count follows the submitted list size, so an empty list sets it to 0.
            val profileViewModel = fragment.profileViewModel.value as ProfileViewModel
            val tab = ProfileTab.BLOCK
            val size = list.size
            profileViewModel.updateTabCount(tab, size)
            Unit
        }
        4 -> {
            val binding = firstCaptured as ProfileBlockBinding
            val fragment = secondCaptured as ProfileBlockFragment
            val state = value as BlockState
            when (state) {
                is BlockStateIdle -> {
                    binding.recyclerView.scrollToPosition(0)
                }
                is BlockState.Refresh -> {
                    binding.recyclerView.scrollToPosition(0)
                    fragment.getBlockViewModel().profileModel = state.profileModel
                    fragment.getBlockViewModel().getList()
                }
            }
            Unit
        }
        5 -> {
            val binding = firstCaptured as ProfileCommentArticleBinding
            val fragment = secondCaptured as ProfileCommentArticleFragment
            val event = value as ProfileEvent
            when (event) {
                is DefaultStateHolder -> {
                    binding.recyclerView.scrollToPosition(0)
                }
                is ProfileEvent.Refresh -> {
                    binding.recyclerView.scrollToPosition(0)
                    fragment.getProfileCommentArticleViewModel().profileModel = event.profileModel
                    fragment.getProfileCommentArticleViewModel().loadInit()
                }
            }
            Unit
        }
        6 -> {
            val binding = firstCaptured as ProfileCommentArticleBinding
            val loadMoreHolders = secondCaptured as LoadMoreHolders
            val loadingStatus = value as LoadingStatus?
            when (if (loadingStatus == null) -1 else ProfileLoadingStatusMapping.`$EnumSwitchMapping$0`[loadingStatus.ordinal]) {
                1, 2 -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                3 -> {
                    // Same handling as case 1, but LoadMoreRunnable gets 2 instead of 0.
                    binding.recyclerView.post(LoadMoreRunnable(loadMoreHolders, 2))
                }
                else -> {}
            }
            Unit
        }
        7 -> {
            val searchItemDecoration = firstCaptured as SearchItemDecoration
            val loadMoreHolders = secondCaptured as LoadMoreHolders
            val ignored = value as Void?
            searchItemDecoration.clearIgnorePosition()
            loadMoreHolders.loadMore = false
            Unit
        }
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
        9 -> {
            val context = firstCaptured as Context
            val itemBinder = secondCaptured as FollowerListBinder
            val ignored = value as Void?
            CafeDialog.Builder(context)
                .setMessage(R.string.ProfileActivity_stop_act_user)
                .setPositiveButton(R.string.ok, DialogClickListener(itemBinder, 22))
                .show()
            Unit
        }
        10 -> {
            val context = firstCaptured as Context
            val viewModel = secondCaptured as ProfileFollowingViewModel
            val friend = value as FavoriteActionInfo.Friend
            val action = FavoriteFriendAction(context, friend, FriendActionCallback(viewModel, friend))
            action.execute()
            Unit
        }
        11 -> {
            val context = firstCaptured as Context
            val itemBinder = secondCaptured as FollowingListBinder
            val ignored = value as Void?
            CafeDialog.Builder(context)
                .setMessage(R.string.ProfileActivity_stop_act_user)
                .setPositiveButton(R.string.ok, DialogClickListener(itemBinder, 24))
                .show()
            Unit
        }
        12 -> {
            val binding = firstCaptured as FragmentProfileFriendBinding
            val fragment = secondCaptured as ProfileFriendTabFragment
            val followerViewModelLazy = fragment.followerViewModelLazy
            val followingViewModelLazy = fragment.followingViewModelLazy
            val state = value as FriendState
            when (state) {
                is FriendStateIdle -> {
                    binding.rcvFollowing.scrollToPosition(0)
                }
                is FriendState.Refresh -> {
                    binding.rcvFollowing.scrollToPosition(0)
                    val followingViewModel = followingViewModelLazy.value as ProfileFollowingViewModel
                    // Both view models get the new profile before either reloads; following loads
                    // before follower.
                    followingViewModel.profileModel = state.profileModel
                    (followerViewModelLazy.value as ProfileFollowerViewModel).profileModel = state.profileModel
                    (followingViewModelLazy.value as ProfileFollowingViewModel).loadInit()
                    (followerViewModelLazy.value as ProfileFollowerViewModel).loadInit()
                }
            }
            Unit
        }
        13 -> {
            val handler = firstCaptured as Function0<Unit>
            val visible = secondCaptured as MutableValue<Boolean>
            val offset = value as TapPosition?
            visible.value = !visible.value
            handler.invoke()
            Unit
        }
        14 -> {
            val tabsController = firstCaptured as ProfileTabsController
            val mid = secondCaptured as String
            val loadTrigger = value as LoadTrigger
            // The load trigger is ignored; the join screen opens for the captured mid and its
            // result returns through the controller's launcher.
            tabsController.resultLauncher.launch(JoinActivity.newIntent(tabsController.activity, mid))
            Unit
        }
        15 -> onResizeValueChange(
            firstCaptured as ScreenHandler,
            secondCaptured as MutableValue<*>,
            value as ResizeValue,
        )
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
        17 -> {
            val composition = firstCaptured as ControlledComposition
            val written = secondCaptured as WriteSet?
            composition.recordWriteOf(value as Any)
            // Without a write set only the composition records the write.
            if (written != null) {
                written.add(value)
            }
            Unit
        }
        18 -> {
            val recomposer = firstCaptured as Recomposer
            val throwable = secondCaptured as Throwable?
            val target = value as Throwable?
            synchronized(recomposer.stateLock) {
                if (throwable != null && target != null && target !is CancellationException) {
                    throwable.addSuppressed(target)
                }
                recomposer.closeCause = throwable
                recomposer._state.value = Recomposer.State.ShutDown
            }
            Unit
        }
        19 -> {
            val retrofitManager = firstCaptured as RetrofitManager
            val dispose = secondCaptured as CompletableSubscription
            val throwable = value as Throwable
            // The error is handled before the subscription is released.
            RetrofitManager.handleError(throwable)
            retrofitManager.unsubscribeCompletable(dispose)
            Unit
        }
        20 -> {
            val callback = firstCaptured as Function1<String, Unit>
            val password = secondCaptured as String
            // The keyboard action context is ignored; only the captured password is passed on.
            val keyboardActionContext = value as KeyboardActionContext?
            callback.invoke(password)
            Unit
        }
        21 -> {
            val edgeSpec = firstCaptured as AnimationSpec<Float>
            val centerSpec = secondCaptured as AnimationSpec<Float>
            val boundsValues = value as List<Float>
            // Restores from a saved list and reads only its first element, so an empty list throws
            // IndexOutOfBoundsException.
            val target = boundsValues[0]
            SearchBarState(
                Animatable(target, Float.VectorConverter),
                edgeSpec,
                centerSpec,
            )
        }
        22 -> {
            val pager = firstCaptured as HotplyBoardPager
            val activity = secondCaptured as SelectHotplaceActivity
            val board = value as BoardWithHotply
            pager.hideKeyboard()
            activity.board = board
            val added = activity.findAddedBoard(activity.cafe, board)
            // A board already added is reopened without the count check; the limit of 20 applies
            // only to boards not yet added.
            if (added != null) {
                activity.addFragment(activity.createHotplyFragment(added))
            } else if (activity.alreadyAddedBoards.size == 20) {
                activity.showMaxCountDialog()
            } else {
                activity.addFragment(activity.createHotplyFragment(added))
            }
            Unit
        }
        23 -> {
            val binding = firstCaptured as CafesPagingSource
            val activity = secondCaptured as SelectHotplaceActivity
            val cafe = value as Cafe
            binding.hideKeyboard()
            activity.cafe = cafe
            activity.addFragment(activity.createBoardFragment())
            Unit
        }
        24 -> {
            val selectionManager = firstCaptured as SelectionManager
            val launch = secondCaptured as Function1<Any?, Any?>
            val selection = value as Selection?
            selectionManager.selection = selection
            launch.invoke(selection)
            Unit
        }
        25 -> {
            val selectionManager = firstCaptured as SelectionManager
            val menuState = secondCaptured as MenuState
            val contextMenuScope = value as ContextMenuScope
            val copyLabel = TextContextMenuItems.Copy
            val nonEmptySelection = selectionManager.isNonEmptySelection()
            val copyOnClick = SelectionCallback(selectionManager, 4)
            // Copy is listed only for a non-empty selection and Select All only while not
            // everything is selected; both clicks go through menuState.
            if (nonEmptySelection) {
                contextMenuScope.item(
                    `CommonContextMenuAreaKt$ContextMenuItemLabel`(copyLabel),
                    onClick = `CommonContextMenuAreaKt$ContextMenuItemAction`(copyOnClick, menuState),
                )
            }
            val copyItems = Unit
            val selectAllLabel = TextContextMenuItems.SelectAll
            val isEntireSelected = selectionManager.isEntireContainerSelected()
            val selectAllOnClick = SelectionCallback(selectionManager, 5)
            if (!isEntireSelected) {
                contextMenuScope.item(
                    `CommonContextMenuAreaKt$ContextMenuItemLabel`(selectAllLabel),
                    onClick = `CommonContextMenuAreaKt$ContextMenuItemAction`(selectAllOnClick, menuState),
                )
            }
            listOf(copyItems, copyItems)
            Unit
        }
        26 -> {
            val selectionManager = firstCaptured as SelectionManager
            val context = secondCaptured as Context
            val textContextMenuScope = value as TextContextMenuScope
            // Unlike case 25, both items are always listed here, bracketed by separators, and
            // disabled when they would do nothing.
            textContextMenuScope.separator()
            val copyLabel = TextContextMenuItems.Copy
            val nonEmptySelection = selectionManager.isNonEmptySelection()
            val copyOnClick = SelectionCallback(selectionManager, 6)
            TextContextMenuHelpers.textItem(
                textContextMenuScope,
                context.getResources(),
                copyLabel,
                nonEmptySelection,
                ConditionalCloseAction(copyOnClick, null, 0),
            )
            val selectAllLabel = TextContextMenuItems.SelectAll
            val selectAllEnabled = !selectionManager.isEntireContainerSelected()
            val selectAllOnClick = SelectionCallback(selectionManager, 7)
            // Select All passes two callbacks to ConditionalCloseAction, while Copy passes null as
            // the second.
            val selectAllOnAfterClick = SelectionCallback(selectionManager, 8)
            TextContextMenuHelpers.textItem(
                textContextMenuScope,
                context.getResources(),
                selectAllLabel,
                selectAllEnabled,
                ConditionalCloseAction(selectAllOnAfterClick, selectAllOnClick, 0),
            )
            textContextMenuScope.separator()
            Unit
        }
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
        28 -> {
            val watermarkData = firstCaptured as Signature.Text.Companion.WatermarkDrawData
            val signatureRatioEvaluator = secondCaptured as AnimationValue
            val signatureRatioCalculator = value as WatermarkDrawTarget
            drawSignatureWatermark(watermarkData, signatureRatioEvaluator, signatureRatioCalculator)
        }
        else -> {
            // Every caseId not listed above lands here, including negatives and values above 28.
            val context = firstCaptured as Context
            val definition = secondCaptured as ScreenHandler
            val uri = value as Uri
            handleSignatureImageUri(context, definition, uri)
        }
    }
}
