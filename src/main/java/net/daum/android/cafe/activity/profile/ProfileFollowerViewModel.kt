/*
 * Backs a profile's follower list. It reads the profile from saved state, asks FollowListState for
 * pages of followers, and publishes the results through LiveData and event streams. Loading starts
 * in init with loadInit, and loadMore then appends further pages; each path sends its outcome to
 * its own success or error handler. deleteFollower goes through the same FollowListState and, on
 * success, updates the local list and count in place instead of reloading. followListCount is
 * shared by all these paths and is read through getFollowListCnt.
 */
package net.daum.android.cafe.activity.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import java.util.concurrent.atomic.AtomicInteger
import net.daum.android.cafe.activity.profile.state.LoadingStatus
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.model.profile.Follow
import net.daum.android.cafe.model.profile.FollowResult
import net.daum.android.cafe.model.profile.ProfileModel
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import net.daum.android.cafe.v5.presentation.base.BaseViewModel
import unnamed.EventLiveData
import unnamed.FollowListState
import androidx.lifecycle.MutableLiveData
import net.daum.android.cafe.extension.join

class ProfileFollowerViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {
    private val followerRepository = FollowListState()

    private val mutableLoadingStatus = EventLiveData<LoadingStatus>()
    val loadingEvent: LiveData<LoadingStatus> get() = mutableLoadingStatus

    private val mutableFollowerList = MutableLiveData<List<Follow>>()
    val followerListLiveData: LiveData<List<Follow>> get() = mutableFollowerList

    private val mutableDeleteFollowerEvent = EventLiveData<Unit>()
    val deleteFollowerEvent: LiveData<Unit> get() = mutableDeleteFollowerEvent

    private val mutableShowProgressDialog = EventLiveData<Boolean>()
    val showProgressDialogEvent: LiveData<Boolean> get() = mutableShowProgressDialog

    private val mutableShowErrorDialog = EventLiveData<Unit>()
    val showErrorDialogEvent: LiveData<Unit> get() = mutableShowErrorDialog

    /**
     * Null means no error layout is shown; a non-empty first page resets it to null.
     */
    private val mutableErrorLayoutType = MutableLiveData<ErrorLayoutType?>()
    val errorLiveData: LiveData<ErrorLayoutType?> get() = mutableErrorLayoutType

    /**
     * Holds the total the server reports, not the size of the loaded list.
     */
    private val followListCount = AtomicInteger()
    fun getFollowListCnt(): Int = followListCount.get()

    /**
     * The key must already be in the saved state when the view model is built, because init reads
     * it through loadInit and the !! throws if it is missing.
     */
    var profileModel: ProfileModel
        get() = savedStateHandle.get<ProfileModel>("PROFILE_MODEL")!!
        set(value) = savedStateHandle.set("PROFILE_MODEL", value)

    init {
        loadInit()
    }

    fun loadInit() {
        mutableLoadingStatus.value = LoadingStatus.LoadInit
        // isFirst = true marks the request as the first page, while loadMore leaves that parameter
        // at its default.
        followerRepository.loadFollowerList(
            profileModel = profileModel,
            onSuccess = ::handleInitFollowerList,
            onError = ::handleInitError,
            isFirst = true
        )
    }

    fun loadMore() {
        mutableLoadingStatus.value = LoadingStatus.LoadMore
        followerRepository.loadFollowerList(
            profileModel = profileModel,
            onSuccess = ::handleMoreFollowerList,
            onError = { mutableLoadingStatus.value = LoadingStatus.LoadMoreError }
        )
    }

    private fun handleInitFollowerList(followResult: FollowResult) {
        // An empty first page is treated as an init error with the empty-follower layout, and the
        // list LiveData keeps whatever value it had.
        if (followResult.followList.isEmpty()) {
            mutableLoadingStatus.value = LoadingStatus.LoadInitError
            mutableErrorLayoutType.value = ErrorLayoutType.EMPTY_FOLLOWER
            followListCount.set(0)
        } else {
            mutableLoadingStatus.value = LoadingStatus.Idle
            followListCount.set(followResult.followListCnt)
            mutableFollowerList.value = followResult.followList
            mutableErrorLayoutType.value = null
        }
    }

    private fun handleMoreFollowerList(followResult: FollowResult) {
        mutableLoadingStatus.value = LoadingStatus.Idle
        // The count is replaced by the server's total rather than added to, while the list grows
        // by the new page through join.
        followListCount.set(followResult.followListCnt)
        mutableFollowerList.value =
            join(mutableFollowerList.value, followResult.followList)
    }

    private fun handleInitError(throwable: Throwable) {
        mutableLoadingStatus.value = LoadingStatus.LoadInitError
        // Result code 20005 from the server shows the error dialog
        if (throwable is NestedCafeException) {
            if (throwable.nestException.resultCode == "20005") {
                mutableShowErrorDialog.call()
            }
        }
        // The error layout is chosen from the throwable whether or not the dialog was raised
        // above.
        mutableErrorLayoutType.value = ExceptionCode.getErrorLayoutType(throwable)
        followListCount.set(0)
    }

    fun deleteFollower(follow: Follow) {
        // This true is paired with a false on both the success path and the error path, so the
        // dialog is always closed.
        mutableShowProgressDialog.value = true
        followerRepository.deleteFollower(follow.grpcode, follow.userid, {
            // Only local state changes. For example, a count of 5 becomes 4 and the entry is
            // dropped from the current list without fetching it again.
            followListCount.set(followListCount.get() - 1)
            // minus removes the first element equal to follow; if no list was ever loaded, the
            // value stays null.
            mutableFollowerList.value = mutableFollowerList.value?.minus(follow)
            mutableDeleteFollowerEvent.value = Unit
            mutableShowProgressDialog.value = false
        }, ::handleDeleteError)
    }

    private fun handleDeleteError(throwable: Throwable) {
        // On failure the dialog closes, but the list and the count stay unchanged.
        mutableShowProgressDialog.value = false
        if (throwable is NestedCafeException) {
            if (throwable.nestException.resultCode == "20005") {
                mutableShowErrorDialog.call()
            }
        }
    }
}
