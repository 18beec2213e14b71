package net.daum.android.cafe.activity.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import net.daum.android.cafe.livedata.SingleLiveEvent
import net.daum.android.cafe.activity.profile.entity.ProfileFriendTab
import net.daum.android.cafe.activity.profile.entity.ProfileTab
import net.daum.android.cafe.external.GiftSchemeEvent
import net.daum.android.cafe.model.profile.ProfileModel
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import profileevent.ArticleScrollToTop
import profileevent.BlockScrollToTop
import profileevent.CommentArticleScrollToTop
import profileevent.FriendScrollToTop
import profileevent.ProfileUiState
import profileevent.ProfileUiState.ArticleCount
import profileevent.ProfileUiState.BlockCount
import profileevent.ProfileUiState.FriendCount
import profileevent.ProfileUiState.ShowProgressLayout
import repository.ProfileRepository
import usecase.GetGiftSchemeUseCase

@HiltViewModel
class ProfileActivityViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val getGiftSchemeUseCase: GetGiftSchemeUseCase
) : CafeStateViewModel() {
    private val profileRepository: ProfileRepository = ProfileRepository()

    /**
     * Both ids are required navigation arguments; construction fails with a NullPointerException
     * if either key is absent from the saved state.
     */
    val grpCode: String = handle["grpcode"]!!
    val userId: String = handle["userid"]!!

    val dateTime: Long? = handle["datetime"]
    /**
     * Backed by SavedStateHandle under "PROFILE_MODEL", so the loaded profile can outlive process
     * death and may be present before loadProfile finishes.
     */
    private val _profileModelLiveData: MutableLiveData<ProfileModel> = handle.getLiveData("PROFILE_MODEL")
    val profileModelLiveData: LiveData<ProfileModel>
        get() = _profileModelLiveData
    private val _errorLiveData = MutableLiveData<Throwable>()
    val errorLiveData: LiveData<Throwable>
        get() = _errorLiveData

    /**
     * One event stream carries both progress visibility and tab counts, so a count event and a
     * progress event posted back to back are separate single-shot values.
     */
    private val progressState = SingleLiveEvent<ProfileUiState>()
    val profileActionEvent: LiveData<ProfileUiState> = progressState

    private val changeRoleCodeEventSource = SingleLiveEvent<Boolean>()
    val changeRoleCodeActionEvent: LiveData<Boolean> = changeRoleCodeEventSource

    private val articleScrollState = SingleLiveEvent<ArticleScrollToTop>()
    val profileToArticleActionEvent: LiveData<ArticleScrollToTop> = articleScrollState

    private val commentArticleScrollState = SingleLiveEvent<CommentArticleScrollToTop>()
    val profileToCommentArticleActionEvent: LiveData<CommentArticleScrollToTop> = commentArticleScrollState

    private val friendScrollState = SingleLiveEvent<FriendScrollToTop>()
    val profileToFriendActionEvent: LiveData<FriendScrollToTop> = friendScrollState

    private val blockScrollState = SingleLiveEvent<BlockScrollToTop>()
    val profileToBlockActionEvent: LiveData<BlockScrollToTop> = blockScrollState

    val giftUiEvent = CafeFlow.sharedFlow<GiftSchemeEvent>()

    init {
        loadProfile()
    }

    fun changeRoleCode(userId: String, roleCode: String) {
        setShowProgressLayout(true)

        // Both callbacks hide the progress layout before reporting, so the UI never waits on a
        // spinner after a result arrives.
        val onSuccess = {
            setShowProgressLayout(false)
            changeRoleCodeEventSource.value = true
        }
        val onError = {
            setShowProgressLayout(false)
            changeRoleCodeEventSource.value = false
        }
        profileRepository.changeRoleCode(grpCode, userId, roleCode, onSuccess, onError)
    }

    val profileModel get() = _profileModelLiveData.value

    /**
     * Callers must only use this after a successful load, otherwise it throws.
     */
    fun requireProfileModel() = profileModel!!

    /**
     * Throws before any request starts if no profile has loaded yet, because requireProfileModel
     * asserts non-null.
     */
    fun launchGiftScheme(): Job = launch {
        val profileModel = requireProfileModel()
        val receiverUserId = profileModel.profile.member.userid
        getGiftSchemeUseCase(profileModel.grpid, receiverUserId)
            .showLoading()
            .onError<CafeStateError.Api> {
                giftUiEvent.emit(GiftSchemeEvent.Error.from(it))
                // Returning true marks the API error as handled after it is sent as a gift event.
                true
            }
            .onSuccess {
                giftUiEvent.emit(GiftSchemeEvent.Success(it, grpCode, receiverUserId))
            }.collectWithState()
    }

    fun loadProfile(isRefresh: Boolean = false) {
        setShowProgressLayout(true)
        val onSuccess = { profileModel: ProfileModel ->
            _profileModelLiveData.value = profileModel
            if (!isRefresh) {
                progressState.value =
                    FriendCount(profileModel.profile.friendCount, profileModel.isFriendAndBlockTabVisible())
            }
        }
        // Hides the progress layout after success; onError hides it itself instead.
        val onComplete = {
            setShowProgressLayout(false)
        }
        val onError = { error: Throwable ->
            setShowProgressLayout(false)
            _errorLiveData.value = error
        }
        profileRepository.getMember(grpCode, userId, "Y", dateTime, onSuccess, onComplete, onError)
    }

    fun setFollowable() {
        setShowProgressLayout(true)
        val onSuccess = {
            setShowProgressLayout(false)
            loadProfile(true)
        }
        val onComplete = {
            setShowProgressLayout(false)
        }
        profileRepository.modifyPrivacy(grpCode, "Y", onSuccess, onComplete)
    }

    /**
     * Each tab has its own single-shot event so a scroll request reaches only that tab's observer
     * and is not replayed on resubscription.
     */
    fun setScrollToTop(profileTab: ProfileTab) {
        when (profileTab) {
            ProfileTab.ARTICLE -> articleScrollState.value = ArticleScrollToTop
            ProfileTab.COMMENT_ARTICLE -> commentArticleScrollState.value = CommentArticleScrollToTop
            ProfileTab.FRIEND -> friendScrollState.value = FriendScrollToTop
            ProfileTab.BLOCK -> blockScrollState.value = BlockScrollToTop
        }
    }

    fun setShowProgressLayout(isShow: Boolean) {
        progressState.value = ShowProgressLayout(isShow)
    }

    /**
     * Mutates the profile held in the LiveData in place without re-posting it, so observers of
     * profileModelLiveData are not notified; only the FriendCount event reflects the change.
     */
    fun updateFriendCount(friendTab: ProfileFriendTab, count: Int) {
        val profileRemoteModel = requireProfileModel()
        val profile = profileRemoteModel.profile

        when (friendTab) {
            ProfileFriendTab.FOLLOWING -> profile.followingCnt = count
            ProfileFriendTab.FOLLOWER -> profile.followerCnt = count
        }

        progressState.value =
            FriendCount(profile.friendCount, profileRemoteModel.isFriendAndBlockTabVisible())
    }

    /**
     * Only ARTICLE and BLOCK counts are stored; other tabs are ignored. Like updateFriendCount,
     * this throws if no profile is loaded.
     */
    fun updateTabCount(profileTab: ProfileTab, tabCount: Int) {
        val profileRemoteModel = requireProfileModel()
        val profile = profileRemoteModel.profile

        when (profileTab) {
            ProfileTab.ARTICLE -> {
                profile.articleCnt = tabCount
                progressState.value = ArticleCount(tabCount)
            }

            ProfileTab.BLOCK -> {
                profile.blockCnt = tabCount
                progressState.value =
                    BlockCount(tabCount, profileRemoteModel.isFriendAndBlockTabVisible())
            }

            else -> Unit
        }
    }
}
