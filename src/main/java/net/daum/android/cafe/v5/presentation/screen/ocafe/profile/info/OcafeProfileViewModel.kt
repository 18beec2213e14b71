/*
 * Loads the profile named by the current lookup and turns it into UI state: the profile itself,
 * whether the edit icon shows, which certification icon shows, and which tabs are visible.
 * Changing the target only emits a new lookup. Nothing here loads it; fetchProfileInfo reads the
 * lookup's value at call time, so it must run after the change. The delete, hide and restore
 * actions work on the last loaded profile and show an alert when they succeed. Tab reselection is
 * passed on as a separate pager event.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.domain.model.ErrorHandleParam
import net.daum.android.cafe.v5.domain.model.OcafeProfileLookupModel
import net.daum.android.cafe.v5.domain.usecase.user.DeleteOcafeCertifiedProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.user.DeleteOcafePublicProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.user.GetOcafeProfileInfoUseCase
import net.daum.android.cafe.v5.domain.usecase.user.HideUserProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.user.RestoreHideUserProfileUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.base.DismissDialogAction
import net.daum.android.cafe.v5.presentation.event.ViewPagerEvent
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.OcafeProfile
import net.daum.android.cafe.v5.presentation.model.OcafeProfileInfo
import net.daum.android.cafe.v5.presentation.model.ProfileType

class OcafeProfileViewModel(
    val getOcafeProfileInfoUseCase: GetOcafeProfileInfoUseCase,
    val deleteOcafePublicProfileUseCase: DeleteOcafePublicProfileUseCase,
    val deleteOcafeCertifiedProfileUseCase: DeleteOcafeCertifiedProfileUseCase,
    val hideUserProfileUseCase: HideUserProfileUseCase,
    val restoreHideUserProfileUseCase: RestoreHideUserProfileUseCase,
    handle: SavedStateHandle,
) : CafeStateViewModel() {

    enum class CertifyIconType {
        None, RealNameCheck, MyCertifiedInfo
    }

    /**
     * The `!!` throws when the saved state lacks PROFILE_LOOKUP, so the screen must be opened with
     * the extra that newIntent adds.
     */
    val profileLookup = CafeFlow.stateFlow<OcafeProfileLookupModel>(handle[OcafeProfileActivity.PROFILE_LOOKUP]!!)
    /**
     * Stays null until the first successful fetch; the delete, hide and restore actions do nothing
     * while it is null.
     */
    val profileInfo = CafeFlow.stateFlow<OcafeProfileInfo?>()

    val visibleTabListEvent = CafeFlow.sharedFlow<List<OcafeProfileTabType>>()
    val showProfileEditIconEvent = CafeFlow.sharedFlow<Boolean>()
    val certifyIconTypeEvent = CafeFlow.sharedFlow<CertifyIconType>()

    /**
     * With no replay or buffer, an event emitted while nobody collects is dropped.
     */
    private val viewPagerEventFlow = MutableSharedFlow<ViewPagerEvent>()
    val viewPagerEvent: SharedFlow<ViewPagerEvent> = viewPagerEventFlow.asSharedFlow()

    fun changeTargetMyProfile(profileId: String) {
        // Only the profile id is given; userId is not passed.
        val target = OcafeProfileLookupModel(profileId = profileId)
        profileLookup.tryEmit(target)
    }

    /**
     * A profile chosen on the profile list (its "OCAFE_PROFILE" result) becomes the profile shown.
     */
    fun handleSelectResult(bundle: Bundle) {
        BundleCompat.getParcelable(bundle, "OCAFE_PROFILE", OcafeProfile::class.java)?.let {
            changeTargetMyProfile(it.profileId)
        }
    }

    /**
     * Back from the real-name check or the certification screen, the profile is loaded again, so
     * its certification (badge, buttons, tabs) is the current one.
     */
    fun handleRealNameCertificationResult() {
        fetchProfileInfo()
    }

    fun deleteProfileForDebug() {
        profileInfo.value?.let {
            // A public profile is deleted without an id, but a certified profile is deleted by its
            // profile id.
            val task = when (it.type) {
                ProfileType.PUBLIC -> deleteOcafePublicProfileUseCase()
                ProfileType.CERTIFIED -> deleteOcafeCertifiedProfileUseCase(it.profileId)
            }
            task.onSuccess {
                    showAlertMessageEvent.tryEmit(
                        AlertMessage(
                            CafeStateError.message(R.string.debug_message_for_delete_profile),
                            DismissDialogAction
                        )
                    )
                }.launchInScopeWithState()
        }
    }

    fun fetchProfileInfo() {
        // Read when the call runs, so a lookup changed earlier by changeTargetMyProfile is the one
        // loaded.
        val profileId = profileLookup.value.profileId
        getOcafeProfileInfoUseCase(profileId).onSuccess { model ->
                val info = OcafeProfileInfo.from(model)
                profileInfo.emit(info)
                info.let {
                    // The edit icon shows only for the user's own profile.
                    showProfileEditIconEvent.emit(it.isMine)
                    certifyIconTypeEvent.emit(
                        when {
                            !it.isMine -> CertifyIconType.None
                            it.isRealName == true -> CertifyIconType.MyCertifiedInfo
                            else -> CertifyIconType.RealNameCheck
                        }
                    )
                    // Post and Comment always show; the rest only on the user's own profile. Each
                    // flag counts only when exactly true, so null hides its tab. Example: own
                    // certified profile with created and joined tables gives Post, Comment,
                    // Created, Joined. Own public profile with a blocked user and no tables gives
                    // Post, Comment, Block. Someone else's profile gives Post, Comment.
                    visibleTabListEvent.tryEmit(
                        mutableListOf<OcafeProfileTabType>().apply {
                            // 1차. 공통 컨텐츠
                            add(OcafeProfileTabType.Post)
                            add(OcafeProfileTabType.Comment)
                            if (it.isMine) {
                                when (it.isCertified) {
                                    false -> { // 퍼블릭의 경우
                                        if (it.hasBlockedUser == true) {
                                            add(OcafeProfileTabType.Block) // 2-1 차단회원이 존재하는 경우
                                        }
                                        if (it.hasCreatedTable == true) {
                                            add(OcafeProfileTabType.Created) // 2-2 만든 테이블이 존재하는 경우
                                        }
                                    }
                                    true -> { // 인증의 경우
                                        if (it.hasCreatedTable == true) {
                                            add(OcafeProfileTabType.Created) // 3-1 만든 테이블이 존재하는 경우
                                        }
                                        if (it.hasJoinedTable == true) {
                                            add(OcafeProfileTabType.Joined) // 3-2 가입한 테이블이 존재하는 경우
                                        }
                                    }
                                }
                            }
                        }
                    )
                }
            }.launchInScopeWithState(ErrorHandleParam.FINISH_VIEW_ON_ERROR)
    }

    fun hideUserProfileForAdmin() {
        // Does nothing until a profile has loaded.
        profileInfo.value?.profileId?.let { profileId ->
            hideUserProfileUseCase(profileId).onSuccess {
                    showAlertMessageEvent.tryEmit(
                        AlertMessage(
                            CafeStateError.message(R.string.debug_message_for_hide_profile),
                            DismissDialogAction
                        )
                    )
                }.launchInScopeWithState()
        }
    }

    /**
     * Returns the launched Job, so the caller can wait on or cancel the emission.
     */
    fun onTabReselected(): Job = launch {
        viewPagerEventFlow.emit(ViewPagerEvent.TabReselected)
    }

    fun restoreHideUserProfileForAdmin() {
        // Like hideUserProfileForAdmin, it does nothing until a profile has loaded and only shows
        // an alert when it succeeds.
        profileInfo.value?.profileId?.let { profileId ->
            restoreHideUserProfileUseCase(profileId).onSuccess {
                    showAlertMessageEvent.tryEmit(
                        AlertMessage(
                            CafeStateError.message(R.string.debug_message_for_restore_hide_profile),
                            DismissDialogAction
                        )
                    )
                }.launchInScopeWithState()
        }
    }
}
