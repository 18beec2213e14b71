/*
 * Loads a member profile for one group and user, and publishes the results through LiveData for
 * the screen. Identifiers come from the SavedStateHandle, and the loaded model is kept in the
 * handle under a key. Each repository call first shows the progress layout, and its success or
 * error callback hides it and sets a source. Progress, refresh and tab-count changes all go
 * through the single profileState stream. Update methods change the loaded model in place and need
 * a profile already loaded.
 */
package unnamed

import kotlin.Function1
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import net.daum.android.cafe.activity.profile.entity.ProfileFriendTab
import net.daum.android.cafe.activity.profile.entity.ProfileTab
import net.daum.android.cafe.model.profile.ProfileModel
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel

/**
 * Each private source is exposed as a read-only LiveData typed field, so only this class can post
 * values.
 */
public class ProfileViewModel(handle: SavedStateHandle) : CafeStateViewModel() {
  private val profileRepository: ProfileRepository = ProfileRepository()
  public val grpCode: String
  public val userId: String
  public val dateTime: Long?
  private val profileModelSource: MutableLiveData<ProfileModel?>
  public val profileModelLiveData: LiveData<ProfileModel?>
    get() = profileModelSource
  private val errorSource: MutableLiveData<Throwable?>
  public val errorLiveData: LiveData<Throwable?>
    get() = errorSource
  private val profileState: EventLiveData<ViewEvent?>
  public val profileActionEvent: LiveData<ViewEvent?>
  private val changeRoleCodeEventSource: EventLiveData<IChangeRoleCodeResponse?>
  public val changeRoleCodeActionEvent: LiveData<IChangeRoleCodeResponse?>
  private val scrollToArticleSource: EventLiveData<ScrollArticleToTop?>
  public val profileToArticleActionEvent: LiveData<ScrollArticleToTop?>
  private val scrollToCommentArticleSource: EventLiveData<ScrollCommentArticleToTop?>
  public val profileToCommentArticleActionEvent: LiveData<ScrollCommentArticleToTop?>
  private val scrollToFriendSource: EventLiveData<ScrollFriendToTop?>
  public val profileToFriendActionEvent: LiveData<ScrollFriendToTop?>
  private val scrollToBlockSource: EventLiveData<ScrollBlockToTop?>
  public val profileToBlockActionEvent: LiveData<ScrollBlockToTop?>
  public val profileModel: ProfileModel?
    get() = profileModelSource.getValue()

  init {
    // Missing group code or user id makes !! throw during construction; the date time may be
    // absent.
    this.grpCode = handle["grpcode"]!!
    this.userId = handle["userid"]!!
    this.dateTime = handle["datetime"]
    // Backed by the SavedStateHandle, so the model stored under this key comes back with the
    // restored handle.
    this.profileModelSource = handle.getLiveData<ProfileModel?>(
      "PROFILE_MODEL"
    )
    this.errorSource = MutableLiveData()
    this.profileState = EventLiveData<ViewEvent?>()
    this.profileActionEvent = this.profileState
    this.changeRoleCodeEventSource = EventLiveData<IChangeRoleCodeResponse?>()
    this.changeRoleCodeActionEvent = this.changeRoleCodeEventSource
    this.scrollToArticleSource = EventLiveData<ScrollArticleToTop?>()
    this.profileToArticleActionEvent = this.scrollToArticleSource
    this.scrollToCommentArticleSource = EventLiveData<ScrollCommentArticleToTop?>()
    this.profileToCommentArticleActionEvent = this.scrollToCommentArticleSource
    this.scrollToFriendSource = EventLiveData<ScrollFriendToTop?>()
    this.profileToFriendActionEvent = this.scrollToFriendSource
    this.scrollToBlockSource = EventLiveData<ScrollBlockToTop?>()
    this.profileToBlockActionEvent = this.scrollToBlockSource
    // The load starts last in init, after every source exists, because its callbacks write to
    // them.
    this.loadProfile()
  }

  /**
   * Uses the group code from the handle but the user id given here, which can differ from the
   * profile's user.
   */
  public fun changeRoleCode(userId: String, roleCode: String) {
    this.setShowProgressLayout(true)
    val changeRoleCodeSuccess: Function1<IChangeRoleCodeResponse?, Unit> = { response ->
      setShowProgressLayout(false)
      changeRoleCodeEventSource.value = response
    }
    val changeRoleCodeError: Function1<Throwable?, Unit> = { error ->
      setShowProgressLayout(false)
      errorSource.value = error
    }
    this.profileRepository.changeRoleCode(
      this.grpCode,
      userId,
      roleCode,
      changeRoleCodeSuccess,
      changeRoleCodeError
    )
  }

  public fun loadProfile(isRefresh: Boolean = false) {
    this.setShowProgressLayout(true)
    val loadProfileSuccess: Function1<ProfileModel?, Unit> = { profileModel ->
      setShowProgressLayout(false)
      if (isRefresh) {
        // A refresh posts FinishRefresh before the new model, so the refresh ends just ahead of
        // the model update.
        profileState.value = ViewEvent.FinishRefresh()
      }
      profileModelSource.value = profileModel
    }
    val loadProfileError: Function1<Throwable?, Unit> = { error ->
      setShowProgressLayout(false)
      errorSource.value = error
    }
    // The not-found case only hides the progress; no error and no model is posted.
    val loadProfileDateTimeNotFound: Function0<Unit> = { setShowProgressLayout(false) }
    this.profileRepository.getMember(
      this.grpCode,
      this.userId,
      "Y",
      this.dateTime,
      loadProfileSuccess,
      loadProfileError,
      loadProfileDateTimeNotFound
    )
  }

  /**
   * Throws NullPointerException if no profile has loaded yet; the update methods below rely on it.
   */
  public fun requireProfileModel(): ProfileModel {
    return this.profileModel!!
  }

  public fun setFollowable() {
    this.setShowProgressLayout(true)
    // On success the profile is loaded again, which keeps the progress shown until that reload
    // finishes.
    val modifyPrivacySuccess: Function0<Unit> = { loadProfile() }
    val modifyPrivacyError: Function1<Throwable?, Unit> = { error ->
      setShowProgressLayout(false)
      errorSource.value = error
    }
    this.profileRepository.modifyPrivacy(this.grpCode, "Y", modifyPrivacySuccess, modifyPrivacyError)
  }

  public fun setScrollToTop(profileTab: ProfileTab) {
    when (profileTab) {
      // Each tab has its own event source, so only the observer of that tab's list gets the scroll
      // request.
      ProfileTab.ARTICLE -> this.scrollToArticleSource.setValue(ScrollArticleToTop)
      ProfileTab.COMMENT_ARTICLE -> this.scrollToCommentArticleSource.setValue(ScrollCommentArticleToTop)
      ProfileTab.FRIEND -> this.scrollToFriendSource.setValue(ScrollFriendToTop)
      ProfileTab.BLOCK -> this.scrollToBlockSource.setValue(ScrollBlockToTop)
    }
  }

  public fun setShowProgressLayout(isShow: Boolean) {
    val viewEvent: ViewEvent = ViewEvent.ShowProgressLayout(isShow)
    // Uses setValue, which LiveData allows only on the main thread, so callers and the repository
    // callbacks must run there.
    this.profileState.value = viewEvent
  }

  public fun updateFriendCount(friendTab: ProfileFriendTab, count: Int) {
    val profileModel: ProfileModel = this.requireProfileModel()
    val profile = profileModel.getProfile()
    when (friendTab) {
      // The count is written into the loaded profile in place; no new value is posted to
      // profileModelLiveData.
      ProfileFriendTab.FOLLOWING -> profile.setFollowingCnt(count)
      ProfileFriendTab.FOLLOWER -> profile.setFollowerCnt(count)
    }
    val viewEvent: ViewEvent =
      ViewEvent.UpdateFriendTabCount(profile.getFriendCount(), profileModel.isFriendAndBlockTabVisible())
    this.profileState.value = viewEvent
  }

  public fun updateTabCount(profileTab: ProfileTab, tabCount: Int) {
    val profileModel: ProfileModel = this.requireProfileModel()
    // Only the article and block tabs are handled; any other tab leaves the model unchanged and
    // posts nothing.
    if (profileTab === ProfileTab.ARTICLE) {
      profileModel.getProfile().setArticleCnt(tabCount)
      this.profileState.value = ViewEvent.UpdateArticleTabCount(tabCount)
    } else if (profileTab === ProfileTab.BLOCK) {
      profileModel.getProfile().setBlockCnt(tabCount)
      this.profileState.value = ViewEvent.UpdateBlockTabCount(
        tabCount, profileModel.isFriendAndBlockTabVisible()
      )
    }
  }
}
