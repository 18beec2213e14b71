/*
 * Holds the state of a member profile screen. It reads the group code, user id and optional
 * datetime from saved state, and loads the profile through the repository as soon as it is
 * created. It publishes the profile and any load error through LiveData. Progress display, tab
 * count updates and role-change results go out as one-shot events, and each tab's scroll-to-top
 * request has its own event. Gift launching runs a use case and emits its result on a shared flow.
 * The count-update and gift methods go through requireProfileModel, so they need a loaded profile.
 */
package net.daum.android.cafe.activity.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.daum.android.cafe.domain.usecase.GetGiftSchemeUseCase
import kotlinx.coroutines.Job
import net.daum.android.cafe.livedata.SingleLiveEvent
import net.daum.android.cafe.activity.profile.entity.ProfileFriendTab
import net.daum.android.cafe.activity.profile.entity.ProfileTab
import net.daum.android.cafe.external.GiftSchemeEvent
import net.daum.android.cafe.model.profile.ProfileModel
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import io.reactivex.functions.Consumer
import unnamed.ProfileRepository
import unnamed.ScrollArticleToTop
import unnamed.ScrollBlockToTop
import unnamed.ScrollCommentArticleToTop
import unnamed.ScrollFriendToTop
import unnamed.ViewEvent

@HiltViewModel
class ProfileActivityViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val getGiftSchemeUseCase: GetGiftSchemeUseCase
) : CafeStateViewModel() {
    private val profileRepository: ProfileRepository = ProfileRepository()

    /**
     * grpcode and userid must be present in the saved state; if either key is missing,
     * construction fails with a NullPointerException.
     */
    val grpCode: String = handle["grpcode"]!!
    val userId: String = handle["userid"]!!

    val dateTime: Long? = handle["datetime"]
    /**
     * Backed by the SavedStateHandle under "PROFILE_MODEL", so a loaded profile is saved and
     * restored along with the handle's other state.
     */
    private val _profileModelLiveData: MutableLiveData<ProfileModel> = handle.getLiveData("PROFILE_MODEL")
    val profileModelLiveData: LiveData<ProfileModel>
        get() = _profileModelLiveData
    private val _errorLiveData = MutableLiveData<ErrorLayoutType>()
    val errorLiveData: LiveData<ErrorLayoutType>
        get() = _errorLiveData

    /**
     * One stream carries both progress toggles and tab count updates, so observers of
     * profileActionEvent must tell them apart by the ViewEvent type.
     */
    private val progressState = SingleLiveEvent<ViewEvent>()
    val profileActionEvent: LiveData<ViewEvent> = progressState

    private val changeRoleCodeEventSource = SingleLiveEvent<Boolean>()
    val changeRoleCodeActionEvent: LiveData<Boolean> = changeRoleCodeEventSource

    private val articleScrollState = SingleLiveEvent<ScrollArticleToTop>()
    val profileToArticleActionEvent: LiveData<ScrollArticleToTop> = articleScrollState

    private val commentArticleScrollState = SingleLiveEvent<ScrollCommentArticleToTop>()
    val profileToCommentArticleActionEvent: LiveData<ScrollCommentArticleToTop> = commentArticleScrollState

    private val friendScrollState = SingleLiveEvent<ScrollFriendToTop>()
    val profileToFriendActionEvent: LiveData<ScrollFriendToTop> = friendScrollState

    private val blockScrollState = SingleLiveEvent<ScrollBlockToTop>()
    val profileToBlockActionEvent: LiveData<ScrollBlockToTop> = blockScrollState

    val giftUiEvent = CafeFlow.sharedFlow<GiftSchemeEvent>()

    /**
     * The first fetch starts when the view model is built, before any observer attaches; LiveData
     * holds the results until observers arrive.
     */
    init {
        loadProfile()
    }

    /**
     * The outcome is reported only as true or false on changeRoleCodeActionEvent; the profile is
     * not reloaded here.
     */
    fun changeRoleCode(userId: String, roleCode: String) {
        setShowProgressLayout(true)

        val onSuccess = { _: Any? ->
            setShowProgressLayout(false)
            changeRoleCodeEventSource.value = true
        }
        val onError = { _: Any? ->
            setShowProgressLayout(false)
            changeRoleCodeEventSource.value = false
        }
        profileRepository.changeRoleCode(grpCode, userId, roleCode, onSuccess, onError)
    }

    val profileModel get() = _profileModelLiveData.value

    fun requireProfileModel() = profileModel!!

    /**
     * requireProfileModel runs inside the launched coroutine, so a missing profile fails that job
     * and not the caller. The gift uses the loaded model's grpid and member userid, but the
     * Success event carries grpCode from saved state.
     */
    fun launchGiftScheme(): Job = launch {
        val profileModel = requireProfileModel()
        val receiverUserId = profileModel.profile.member.userid
        getGiftSchemeUseCase(profileModel.grpid, receiverUserId)
            .showLoading()
            .onError {
                giftUiEvent.emit(GiftSchemeEvent.Error.from(it))
                true
            }
            .onSuccess {
                giftUiEvent.emit(GiftSchemeEvent.Success(it, grpCode, receiverUserId))
            }.collectWithState()
    }

    /**
     * A refresh (isRefresh true, as setFollowable passes) updates the model and skips the friend
     * tab count event.
     */
    fun loadProfile(isRefresh: Boolean = false) {
        setShowProgressLayout(true)
        val onComplete = {
            setShowProgressLayout(false)
        }
        val onSuccess = { profileModel: ProfileModel ->
            onComplete()
            _profileModelLiveData.value = profileModel
            if (!isRefresh) {
                // On a first load, this event carries the friend count and the tab visibility flag
                // straight from the fetched model.
                progressState.value =
                    ViewEvent.UpdateFriendTabCount(profileModel.profile.friendCount, profileModel.isFriendAndBlockTabVisible)
            }
        }
        val onError = { error: ErrorLayoutType ->
            setShowProgressLayout(false)
            _errorLiveData.value = error
        }
        // The repository's last callback answers a member-grade access refusal: it only hides the
        // progress layout, like the end of a successful load.
        profileRepository.getMember(grpCode, userId, "Y", dateTime, onSuccess, onError, onComplete)
    }

    /**
     * On success, progress is hidden and then shown again by loadProfile(true), and it stays
     * visible until that reload ends.
     */
    fun setFollowable() {
        setShowProgressLayout(true)
        val onSuccess = Consumer<Any> {
            setShowProgressLayout(false)
            loadProfile(true)
        }
        val onComplete = Consumer<Any> {
            setShowProgressLayout(false)
        }
        profileRepository.modifyPrivacy(grpCode, "Y", onSuccess, onComplete)
    }

    /**
     * Each tab has its own event stream, so a request for one tab reaches only that tab's
     * observers.
     */
    fun setScrollToTop(profileTab: ProfileTab) {
        when (profileTab) {
            ProfileTab.ARTICLE -> articleScrollState.value = ScrollArticleToTop
            ProfileTab.COMMENT_ARTICLE -> commentArticleScrollState.value = ScrollCommentArticleToTop
            ProfileTab.FRIEND -> friendScrollState.value = ScrollFriendToTop
            ProfileTab.BLOCK -> blockScrollState.value = ScrollBlockToTop
        }
    }

    fun setShowProgressLayout(isShow: Boolean) {
        progressState.value = ViewEvent.ShowProgressLayout(isShow)
    }

    /**
     * Changes the loaded profile object in place and never reassigns the LiveData value, so
     * profileModelLiveData observers are not notified. Only the friend tab count event goes out,
     * built from profile.friendCount.
     */
    fun updateFriendCount(friendTab: ProfileFriendTab, count: Int) {
        val profileRemoteModel = requireProfileModel()
        val profile = profileRemoteModel.profile

        when (friendTab) {
            ProfileFriendTab.FOLLOWING -> profile.followingCnt = count
            ProfileFriendTab.FOLLOWER -> profile.followerCnt = count
        }

        progressState.value =
            ViewEvent.UpdateFriendTabCount(profile.friendCount, profileRemoteModel.isFriendAndBlockTabVisible)
    }

    /**
     * Only ARTICLE and BLOCK counts are stored and announced. For example, ARTICLE with 12 sets
     * articleCnt to 12 and emits UpdateArticleTabCount(12). Any other tab is ignored.
     */
    fun updateTabCount(profileTab: ProfileTab, tabCount: Int) {
        val profileRemoteModel = requireProfileModel()
        val profile = profileRemoteModel.profile

        when (profileTab) {
            ProfileTab.ARTICLE -> {
                profile.articleCnt = tabCount
                progressState.value = ViewEvent.UpdateArticleTabCount(tabCount)
            }

            ProfileTab.BLOCK -> {
                profile.blockCnt = tabCount
                progressState.value =
                    ViewEvent.UpdateBlockTabCount(tabCount, profileRemoteModel.isFriendAndBlockTabVisible)
            }

            else -> Unit
        }
    }
}
