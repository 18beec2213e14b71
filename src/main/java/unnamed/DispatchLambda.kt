/*
 * Packs many small callbacks into one Function1. kind picks a branch, target is cast to the type
 * that branch expects, and p1 is cast to that branch's argument type, so a mismatched target or
 * argument fails with ClassCastException. Branches 0, 1, 22, 25 and 28 and the default return a
 * computed value; every other branch runs only for its side effects, and invoke then returns Unit.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram

import androidx.compose.ui.text.input.EditCommand
import kotlin.Function1
import net.daum.android.cafe.R

import android.graphics.Matrix

import androidx.compose.runtime.Recomposer
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase

import com.kakao.kandinsky.preview.PreviewUiState
import com.kakao.kandinsky.preview.ui.PreviewTextureLoader
import com.kakao.kandinsky.preview.ui.previewTextureLoaderEffect

import dev.chrisbanes.haze.RenderScriptBlurEffect

import kotlin.Result
import kotlin.coroutines.Continuation

import kotlinx.coroutines.CancellationException

import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.cafe.home.tabs.recent.RecentNoticeListAdapter
import net.daum.android.cafe.activity.profile.ProfileActivity
import net.daum.android.cafe.activity.profile.ProfileArticleViewModel
import net.daum.android.cafe.activity.profile.ProfileBlockFragment
import net.daum.android.cafe.activity.profile.ProfileCommentArticleViewModel
import net.daum.android.cafe.activity.profile.ProfileDialogState
import net.daum.android.cafe.activity.profile.ProfileFollowerViewModel
import net.daum.android.cafe.activity.profile.ProfileFollowingViewModel
import net.daum.android.cafe.activity.profile.ProfileFriendTabFragment
import net.daum.android.cafe.activity.profile.entity.ProfileFriendTab
import net.daum.android.cafe.activity.profile.imageviewer.ProfileImageViewerActivity
import net.daum.android.cafe.activity.profile.state.LoadingStatus
import net.daum.android.cafe.download.CafeDownloadManager
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.util.Permission
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

class DispatchLambda(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Kinds outside 0 to 28 reach the default, which returns "(this)" when p1 is the target
        // itself and otherwise p1's string form, with "null" for null.
        when (kind) {
            0 -> return (target as PreviewTextureLoader).previewTextureLoaderEffect(p1 as EffectScope)
            1 -> return PreviewUiState.withMatrix(target as PreviewUiState, p1 as Matrix)
            // A null error hides the error view and a non-null ErrorLayoutType shows it; kinds 5
            // and 9 apply the same rule to a binding's errorLayout.
            2 -> (target as ProfileTabsController).run {
                (p1 as ErrorLayoutType?)?.let { error -> showError(error) } ?: hideError()
            }
            3 -> (target as ProfileActivity).run {
                // Success and Failure each end in a toast, and a Failure holding
                // NestedCafeException shows that exception's internal message instead of the
                // generic failure string. Any other state throws NoWhenBranchMatchedException.
                when (val resource = p1 as BaseStateHolder) {
                    is BaseStateHolder.Success -> showToast(R.string.ProfileSetting_modify_grade)
                    is BaseStateHolder.Failure -> when (resource.throwable) {
                        is NestedCafeException -> showToast((resource.throwable as NestedCafeException).getInternalResultMessage())
                        else -> showToast(R.string.ProfileSetting_modify_grade_fail)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Shows a one-button dialog whose OK click goes to DialogClickListener with kind 20;
            // kind 8 does the same with kind 21 for the comment fragment.
            4 -> (target as ProfileArticleFragment).run {
                CafeDialog.Builder(requireContext())
                    .setMessage(R.string.ProfileActivity_stop_act_user)
                    .setPositiveButton(R.string.ok, DialogClickListener(this, 20))
                    .show()
            }
            5 -> (target as ProfileArticleBinding).run {
                (p1 as ErrorLayoutType?)?.let { error -> errorLayout.show(error) } ?: errorLayout.hide()
            }
            // Kinds 6 and 10 to 12 ignore p1 and set the loading status to a load-more error.
            6 -> (target as ProfileArticleViewModel).run {
                _loadingStatus.value = LoadingStatus.LoadMoreError
            }
            7 -> (target as ProfileBlockFragment).run {
                // ShowProgressDialog toggles the progress layout by isShow, an unblock failure
                // hides it before the toast, and any other state throws.
                when (val action = p1 as ProfileDialogState) {
                    is ProfileDialogState.ShowProgressDialog -> profileViewModel.setShowProgressLayout(action.isShow)
                    is UnblockFailedState -> {
                        profileViewModel.setShowProgressLayout(false)
                        requireContext().showToast(R.string.Toast_unblock_failure)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            8 -> (target as ProfileCommentArticleFragment).run {
                CafeDialog.Builder(requireContext())
                    .setMessage(R.string.ProfileActivity_stop_act_user)
                    .setPositiveButton(R.string.ok, DialogClickListener(this, 21))
                    .show()
            }
            9 -> (target as ProfileCommentArticleBinding).run {
                (p1 as ErrorLayoutType?)?.let { error -> errorLayout.show(error) } ?: errorLayout.hide()
            }
            10 -> (target as ProfileCommentArticleViewModel).run {
                mutableLoadingStatus.value = LoadingStatus.LoadMoreError
            }
            11 -> (target as ProfileFollowerViewModel).run {
                mutableLoadingStatus.value = LoadingStatus.LoadMoreError
            }
            12 -> (target as ProfileFollowingViewModel).run {
                mutableLoadingStatus.value = LoadingStatus.LoadMoreError
            }
            13 -> (target as ProfileFriendTabFragment).run {
                friendTabViewModel.setFriendTab(ProfileFriendTab.get(p1 as Int))
            }
            14 -> (target as ProfileImageViewerActivity).run {
                // The URL string in p1 is downloaded only when the storage permission is already
                // held; otherwise a request is made under the image viewer's request code and
                // nothing is downloaded in this call.
                if (PermissionChecker.hasPermissionOrRequest(
                        this,
                        Permission.READ_WRITE_SHARED_STORAGE,
                        RequestCode.IMAGE_VIEWER_ACTIVITY.code
                    )
                ) {
                    CafeDownloadManager
                        .newInstance(this)
                        .download(p1 as String)
                }
            }
            15 -> (target as FollowAbleObserver).run {
                owner.mediator.onUpdateProfileFollowAble(p1 as Boolean?)
            }
            // Progress semantics are set only when the value is above zero: 0.4 gives current 0.4
            // in 0..1 with 0 steps, while 0 or less leaves the receiver untouched. The lambda is
            // invoked twice.
            16 -> (target as () -> Float).let { progress ->
                if (progress.invoke() > 0f) {
                    (p1 as SemanticsPropertyReceiver).progressBarRangeInfo =
                        ProgressBarRangeInfo(progress.invoke(), 0f..1f, 0)
                }
            }
            17 -> (target as ReadStateTarget).run {
                // A null argument and false both reach the consumer as false, and a null consumer
                // skips the call.
                consumer?.invoke(p1 as Boolean? == true)
            }
            18 -> (target as RecentNoticeListAdapter).run {
                noticeExpanded = !noticeExpanded
            }
            19 -> (target as TrackedComposition).run {
                recordReadOf(p1)
            }
            20 -> (target as Recomposer).run {
                val cause = p1 as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed", cause)
                var continuation: Continuation<Unit>? = null
                // If e holds a job, state moves to ShuttingDown, the job is cancelled only when t
                // is false and s is otherwise taken out for resuming, and a completion handler
                // gets the cause. With no job, the cancellation is stored in f and state goes
                // straight to ShutDown.
                synchronized(d) {
                    val job = e
                    if (job != null) {
                        w.value = Recomposer.State.ShuttingDown
                        if (!t) {
                            job.cancel(cancellation)
                        } else {
                            continuation = s
                        }
                        s = null
                        job.invokeOnCompletion(PairDispatchLambda(18, this, cause))
                    } else {
                        f = cancellation
                        w.value = Recomposer.State.ShutDown
                    }
                }
                // Resumed after the synchronized block, so the continuation never runs while d is
                // held.
                continuation?.resumeWith(Result.success(Unit))
            }
            21 -> (target as TextCommandHandler).run {
                this.applyCommand(p1 as EditCommand)
            }
            22 -> return (target as StateValueSaver).run {
                // An argument that is not a PolicyMutableState throws IllegalArgumentException, a
                // null saved value restores to null without calling restore, and the original
                // policy is kept.
                require(p1 is PolicyMutableState)
                mutableStateOf(if (p1.value != null) restore(p1.value!!) else null, p1.policy)
            }
            23 -> (target as RenderScriptBlurEffect).run {
                (p1 as DrawScope).drawLayer(g)
            }
            24 -> (target as androidx.room.h).run {
                h_2 = p1 as SqliteDatabase
            }
            25 -> return (target as RoomDatabase).createOpenHelper(p1 as DatabaseConfiguration)
            26 -> (target as SupportSQLiteQuery).run {
                this.bindTo(p1 as SupportSQLiteProgram)
            }
            27 -> (target as Disposable).dispose()
            // Yields true when there is no registry, otherwise the registry's answer for p1.
            28 -> return (target as SaveableHolder).registry?.canBeSaved(p1) != false
            else -> return if (p1 === target) "(this)" else p1.toString()
        }
        // Side-effect branches end here, so invoke still returns Unit to its callers.
        return Unit
    }
}
