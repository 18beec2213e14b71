/*
 * Backs a profile's following list. It loads pages through FollowListState into LiveData and keeps
 * that list in step with favorite changes made elsewhere. init runs loadInit, and loadMore appends
 * pages; each outcome goes to its own success or error handler, which sets the loading status, the
 * error layout and followListCount. removeOrUpdate then edits the loaded list in place, either
 * dropping an unfavorited user or replacing the entry with its new favorite state, and uses the
 * same shared count to decide when the list becomes empty.
 */
package net.daum.android.cafe.activity.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import java.util.concurrent.atomic.AtomicInteger
import net.daum.android.cafe.activity.profile.state.LoadingStatus
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.favorite.FavoriteActionInfo
import net.daum.android.cafe.model.profile.Follow
import net.daum.android.cafe.model.profile.FollowResult
import net.daum.android.cafe.model.profile.ProfileModel
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import net.daum.android.cafe.v5.presentation.base.BaseViewModel
import unnamed.EventLiveData
import unnamed.FollowListState
import androidx.lifecycle.MutableLiveData
import net.daum.android.cafe.extension.indexOfOrNull
import net.daum.android.cafe.extension.join

class ProfileFollowingViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {
    private val followingRepository = FollowListState()

    private val mutableLoadingStatus = EventLiveData<LoadingStatus>()
    val loadingEvent: LiveData<LoadingStatus> get() = mutableLoadingStatus

    private val mutableFollowingList = MutableLiveData<List<Follow>>()
    val followingListLiveData: LiveData<List<Follow>> get() = mutableFollowingList

    private val mutableShowErrorDialog = EventLiveData<Unit>()
    val showErrorDialogEvent: LiveData<Unit> get() = mutableShowErrorDialog

    /**
     * Null means no error layout; a non-empty first page or a successful init resets it to null.
     */
    private val mutableErrorLayoutType = MutableLiveData<ErrorLayoutType?>()
    val errorLiveData: LiveData<ErrorLayoutType?> get() = mutableErrorLayoutType

    private val followListCount = AtomicInteger()
    fun getFollowListCnt(): Int = followListCount.get()

    /**
     * The saved state must already hold this key before construction, because init reads it and
     * the !! throws otherwise.
     */
    var profileModel: ProfileModel
        get() = savedStateHandle.get<ProfileModel>("PROFILE_MODEL")!!
        set(value) = savedStateHandle.set("PROFILE_MODEL", value)

    init {
        loadInit()
    }

    fun loadInit() {
        mutableLoadingStatus.value = LoadingStatus.LoadInit
        // Only this call passes isFirst = true; loadMore relies on the parameter's default.
        followingRepository.loadFollowingList(
            profileModel = profileModel,
            onSuccess = ::handleInitFollowingList,
            onError = ::handleInitError,
            isFirst = true
        )
    }

    fun loadMore() {
        mutableLoadingStatus.value = LoadingStatus.LoadMore
        followingRepository.loadFollowingList(
            profileModel = profileModel,
            onSuccess = ::handleMoreFollowingList,
            onError = { mutableLoadingStatus.value = LoadingStatus.LoadMoreError }
        )
    }

    private fun handleInitFollowingList(followResult: FollowResult) {
        // An empty first page is reported as an init error with the empty-following layout, and
        // the list value is left as it was.
        if (followResult.followList.isEmpty()) {
            mutableLoadingStatus.value = LoadingStatus.LoadInitError
            mutableErrorLayoutType.value = ErrorLayoutType.EMPTY_FOLLOWING
            followListCount.set(0)
        } else {
            mutableLoadingStatus.value = LoadingStatus.Idle
            followListCount.set(followResult.followListCnt)
            mutableFollowingList.value = followResult.followList
            mutableErrorLayoutType.value = null
        }
    }

    private fun handleMoreFollowingList(followResult: FollowResult) {
        mutableLoadingStatus.value = LoadingStatus.Idle
        // The count takes the server's total for the new response, while join appends the new page
        // to the loaded list.
        followListCount.set(followResult.followListCnt)
        mutableFollowingList.value = join(mutableFollowingList.value, followResult.followList)
    }

    private fun handleInitError(throwable: Throwable) {
        mutableLoadingStatus.value = LoadingStatus.LoadInitError
        // Result code 20005 from the server shows the error dialog
        if (throwable is NestedCafeException) {
            if (throwable.nestException.resultCode == "20005") {
                mutableShowErrorDialog.call()
            }
        }
        // The error layout comes from the throwable even when the dialog event above also fired.
        mutableErrorLayoutType.value = ExceptionCode.getErrorLayoutType(throwable)
        followListCount.set(0)
    }

    // Removes the follow when it is no longer a favorite, otherwise updates its favorite state
    fun removeOrUpdate(action: FavoriteActionInfo.Friend) {
        // The method does nothing until a list has loaded or when the user is not in it.
        val list = followingListLiveData.value ?: return
        val follow = list.find {
            it.userid == action.userId
        } ?: return
        val favoriteState = action.afterState.isFavorite
        if (favoriteState.not()) {
            // getAndDecrement tests the count before it drops. With 3 it returns 3, leaving 2, and
            // only this entry is removed. With 1 it returns 1, leaving 0, and the whole list is
            // cleared.
            if (followListCount.getAndDecrement() > 1) {
                val result = list.toMutableList().apply {
                    remove(follow)
                }

                mutableFollowingList.value = result
            } else {
                mutableFollowingList.value = emptyList()
                // Shows the same empty layout that an empty first load produces.
                mutableErrorLayoutType.value = ErrorLayoutType.EMPTY_FOLLOWING
            }
        } else {
            val actionFavoriteState = action.afterState
            // If the entry can't be found by index, the list is left unchanged.
            list.indexOfOrNull(follow)?.let {
                val new = list.toMutableList()
                // The change goes on a copy, so the Follow object in the current list isn't
                // mutated and observers receive a new list.
                val updatedFollow = follow.copy().apply { this.favoriteState = actionFavoriteState }
                new[it] = updatedFollow
                mutableFollowingList.value = new
            }
        }
    }
}
