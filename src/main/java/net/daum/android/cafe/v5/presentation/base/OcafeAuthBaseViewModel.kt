/*
 * Gates user actions on login and public-profile status, reading that status from
 * `ocafeUserFacade` and turning auth-related API error codes into alert dialogs. The dialog
 * callbacks emit navigation events (login, create profile, edit profile) that the screen collects.
 * A `CheckProfileParam` travels through each path, carrying the caller's callbacks and alert
 * choice into those events. `ocafeUserFacade` must be assigned before `representProfileFlow` or
 * any status method is used.
 */
package net.daum.android.cafe.v5.presentation.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import net.daum.android.cafe.StringRes
import net.daum.android.cafe.login.OcafeUserFacade
import net.daum.android.cafe.v5.domain.base.ConsumableError
import net.daum.android.cafe.v5.domain.base.DomainResult
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.OcafeProfile
import net.daum.android.cafe.v5.presentation.model.UserStatus
import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode
import net.daum.android.cafe.v5.presentation.screen.view.InitialViewState
import net.daum.android.cafe.v5.presentation.screen.view.ProfileViewState
import net.daum.android.cafe.v5.presentation.screen.view.from

open class OcafeAuthBaseViewModel : BaseViewModel() {
    /**
     * Lateinit, so reading it before assignment throws `UninitializedPropertyAccessException`.
     */
    lateinit var ocafeUserFacade: OcafeUserFacade

    init {
        // The handler returns true only when it dealt with the error; every other code returns
        // false and is left to other handlers.
        commonErrorHandlers.add { ocafeError ->
            when (val it = ocafeError.errorCode) {
                is CafeApiErrorCode.CannotActionByAdminDeletedProfile -> {
                    showAlertForAdminDeletedProfile(it)
                }
                else -> false
            }
        }
    }

    /**
     * Yields false when the error carries no profile, so no dialog is shown. Confirming the dialog
     * opens profile editing for the deleted profile.
     */
    private fun showAlertForAdminDeletedProfile(profile: CafeApiErrorCode.CannotActionByAdminDeletedProfile): Boolean =
        profile.profile?.let { deletedProfile ->
            val ocafeProfile = OcafeProfile.from(deletedProfile)
            showAlertMessageEvent.tryEmit(
                AlertDialogEvent(
                    errorMessage = CafeStateError.Api(profile),
                    confirmCallback = ActionCallback { goToEditProfileEvent.tryEmit(ocafeProfile) },
                    cancelCallback = EmptyActionCallback
                )
            )
            true
        } ?: false

    /**
     * Only an unconsumed `ConsumableError` is examined. `consumed` takes `handleAuthError`'s
     * result, so a login or profile alert marks it handled, while unrelated codes stay unconsumed.
     */
    fun <T> DomainResult<T>.checkProfile(): DomainResult<T> {
        if (this is ConsumableError) {
            if (!consumed) {
                consumed = handleAuthError(CafeStateError.error(this))
            }
        }
        return this
    }

    /**
     * Lazy, so the facade is first read on first access rather than at construction. `Eagerly`
     * starts collecting in `viewModelScope` at once, and readers see `InitialViewState` until a
     * status arrives.
     */
    open val representProfileFlow: StateFlow<ProfileViewState> by lazy {

        ocafeUserFacade.userStatusFlow
            .map { it.run { ProfileViewState.from(it) } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, InitialViewState)
    }

    /**
     * Unlike the `DomainResult` overload, this sets no consumed flag; every state, including
     * errors, still reaches downstream collectors unchanged.
     */
    fun <T> Flow<CafeAsyncState<T>>.checkProfile(): Flow<CafeAsyncState<T>> {
        return onEach { state ->
            if (state is CafeAsyncState.Error.Ocafe) {
                state.extractCommonApiError()?.let { handleAuthError(it) }
            }
        }
    }

    /**
     * `NotLogin` leads to the login alert and `PublicProfileNotFound` to the create-profile path,
     * both with a default `CheckProfileParam`.
     */
    open fun handleAuthError(ocafeError: CafeStateError.Api): Boolean =
        when (ocafeError.errorCode) {
            CafeApiErrorCode.NotLogin -> {
                showAlertForLoggedOut(CheckProfileParam())
                true
            }

            CafeApiErrorCode.PublicProfileNotFound -> {
                showAlertForLoggedIn(CheckProfileParam())
                true
            }

            else -> false
        }

    /**
     * The callback is stored on `param`, which later rides along in `goToLoginEvent` or
     * `goToCreateProfileEvent`. Here it runs only if the user already has a public profile.
     */
    fun checkPublicProfile(param: CheckProfileParam = CheckProfileParam(), doOnCompletedWithProfile: (OcafeProfile) -> Unit = {}) {
        param.doOnCompletedWithProfile = doOnCompletedWithProfile
        // 로그인 상태 확인
        postUserStatusEvent(param)
    }

    /**
     * Fetches a fresh status before checking, so `hasNotProfile` sees current data. The callback
     * receives the awaited status only when no profile exists.
     */
    fun requestPublicProfile(doIfNeedProfile: ((UserStatus) -> Unit)? = null): Job {
        return launchLocal {
            fetchOcafeUserStatus(this)

            with(ocafeUserFacade) {
                if (hasNotProfile()) {
                    doIfNeedProfile?.invoke(awaitUserStatus())
                }
            }
        }
    }

    /**
     * On `Error`, `doOnError` runs if set; otherwise a bad-network toast is emitted.
     */
    fun postUserStatusEvent(param: CheckProfileParam = CheckProfileParam()) = launchLocal {
        when (val userStatus = ocafeUserFacade.awaitUserStatus()) {
            is UserStatus.Error -> param.doOnError?.invoke() ?: showToastMessageIdEvent.tryEmit(StringRes.error_toast_bad_network)
            is UserStatus.LoggedOut -> showAlertForLoggedOut(param)
            is UserStatus.LoggedIn -> showAlertForLoggedIn(param)
            is UserStatus.LoggedInWithProfile -> {
                param.doOnCompletedWithProfile(userStatus.publicProfile)
            }
        }
    }

    suspend fun fetchOcafeUserStatus(local: LaunchLocal) {
        local.resumeWithContext {
            ocafeUserFacade.fetchUserStatus()
        }
    }

    val goToLoginEvent = CafeFlow.sharedFlow<CheckProfileParam>()
    val goToLoginCancelEvent = CafeFlow.sharedFlow<Unit>()
    /**
     * Confirm emits the same `param` to `goToLoginEvent` so the login screen can carry it; cancel
     * emits `Unit` to `goToLoginCancelEvent`.
     */
    fun showAlertForLoggedOut(param: CheckProfileParam) {
        showAlertMessageEvent.tryEmit(
            AlertDialogEvent(
                CafeStateError.message(StringRes.ocafe_error_message_for_login_first),
                ActionCallback {
                    goToLoginEvent.tryEmit(param)
                },
                ActionCallback {
                    goToLoginCancelEvent.tryEmit(Unit)
                },
                false
            )
        )
    }

    val goToCreateProfileCancelEvent = CafeFlow.sharedFlow<Unit>()
    val goToCreateProfileEvent = CafeFlow.sharedFlow<CheckProfileParam>()
    val goToEditProfileEvent = CafeFlow.sharedFlow<OcafeProfile>()

    private fun showAlertForLoggedIn(param: CheckProfileParam) {
        // When `isShowAlertForLoggedIn` is false, the guide dialog is skipped and profile creation
        // starts directly.
        if (param.isShowAlertForLoggedIn) {
            showAlertMessageEvent.tryEmit(
                AlertDialogEvent(
                    errorMessage = CafeStateError.message(StringRes.ocafe_error_message_for_create_public_profile_guide),
                    confirmCallback = ActionCallback {
                        goToCreateProfileEvent.tryEmit(param)
                    },
                    cancelCallback = ActionCallback {
                        goToCreateProfileCancelEvent.tryEmit(Unit)
                    },
                    false,
                    confirmText = StringRes.OcafeCreateProfileActivity_create_profile
                )
            )
        } else {
            goToCreateProfileEvent.tryEmit(param)
        }
    }
}
