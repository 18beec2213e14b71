/*
 * A base view model that checks the user's login and public-profile status and turns each case
 * into UI events: an alert, navigation to login or profile creation, or a callback with the
 * profile. The lateinit ocafeUserFacade must be assigned before any method or representProfileFlow
 * is used. postUserStatusEvent awaits the facade's status and branches to showAlertForLoggedOut or
 * showAlertForLoggedIn, whose alert actions emit into the shared navigation flows. handleAuthError
 * reaches the same alerts from API error codes, and an error handler registered at construction
 * turns admin-deleted-profile errors into an alert leading to profile editing.
 */
package net.daum.android.cafe.v5.presentation.base

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.daum.android.cafe.R
import net.daum.android.cafe.login.OcafeUserFacade
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.OcafeProfile
import net.daum.android.cafe.v5.presentation.model.UserStatus
import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode
import net.daum.android.cafe.v5.presentation.screen.view.InitialRepresentProfileState
import net.daum.android.cafe.v5.presentation.screen.view.RepresentProfileState

open class OcafeAuthStateViewModel(
    savedStateHandle: SavedStateHandle? = null,
) : CafeStateViewModel(savedStateHandle) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so injection
     * has to happen before any status check runs.
     */
    lateinit var ocafeUserFacade: OcafeUserFacade

    val goToLoginEvent = CafeFlow.sharedFlow<CheckProfileParam>()
    val goToLoginCancelEvent = CafeFlow.sharedFlow<Unit>()

    val goToCreateProfileCancelEvent = CafeFlow.sharedFlow<Unit>()
    val goToCreateProfileEvent = CafeFlow.sharedFlow<CheckProfileParam>()

    val goToEditProfileEvent = CafeFlow.sharedFlow<OcafeProfile>()

    init {
        // The handler returns true only for CannotActionByAdminDeletedProfile errors that carry a
        // profile; every other error code yields false.
        errorHandlers.add { error ->
            error.errorCode.let { errorCode ->
                when (errorCode) {
                    is CafeApiErrorCode.CannotActionByAdminDeletedProfile -> showAlertForAdminDeletedProfile(
                        errorCode
                    )
                    else -> false
                }
            }
        }
    }

    private fun showAlertForAdminDeletedProfile(errorCode: CafeApiErrorCode.CannotActionByAdminDeletedProfile): Boolean {
        // With no profile attached, no alert is shown and false is returned.
        val profile = errorCode.profile ?: return false
        val ocafeProfile = OcafeProfile.from(profile)
        tryEmit(
            showAlertMessageEvent,
            AlertMessage(
                error = CafeStateError.Api(errorCode),
                doOnConfirm = AlertAction {
                    tryEmit(
                        goToEditProfileEvent, ocafeProfile
                    )
                },
                doOnCancel = DismissAlertAction,
            )
        )
        return true
    }

    /**
     * Being lazy, the facade is read only on first access; Eagerly starts collecting right away in
     * viewModelScope, and InitialRepresentProfileState is the value until the first status is
     * mapped.
     */
    open val representProfileFlow by lazy {
        ocafeUserFacade.userStatusFlow.map { ocafeUserStatusApiResponse ->
            RepresentProfileState.from(ocafeUserStatusApiResponse)
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            InitialRepresentProfileState
        )
    }

    fun checkPublicProfile(
        param: CheckProfileParam = CheckProfileParam(),
        doOnCompletedWithProfile: (OcafeProfile) -> Unit = {},
    ) {
        // The callback is stored on the param object itself, replacing whatever it held, and runs
        // only when the status turns out to be LoggedInWithProfile.
        param.doOnCompletedWithProfile = doOnCompletedWithProfile
        postUserStatusEvent(param)
    }

    fun postUserStatusEvent(
        param: CheckProfileParam = CheckProfileParam(),
    ): Job = launch {
        when (val userStatus = ocafeUserFacade.awaitUserStatus()) {
            is UserStatus.Error -> {
                // The toast is emitted only when doOnError is null; a supplied doOnError replaces
                // it.
                param.doOnError?.invoke() ?: tryEmit(
                    showToastMessageIdEvent,
                    R.string.error_toast_bad_network
                )
            }
            // 로그인이 필요한 경우
            is UserStatus.LoggedOut -> showAlertForLoggedOut(param)
            // 프로필 생성이 필요한 경우
            is UserStatus.LoggedIn -> {
                showAlertForLoggedIn(param)
            }
            // 자신의 프로필이 있는 경우
            is UserStatus.LoggedInWithProfile -> param.doOnCompletedWithProfile.invoke(userStatus.publicProfile)
        }
    }

    fun showAlertForLoggedIn(param: CheckProfileParam) {
        // When the flag is false, the guide alert is skipped and creation is requested directly.
        if (param.isShowAlertForLoggedIn) {
            tryEmit(
                showAlertMessageEvent,
                AlertMessage(
                    error = CafeStateError.message(
                        R.string.ocafe_error_message_for_create_public_profile_guide
                    ),
                    doOnConfirm = AlertAction { goToCreateProfileEvent.tryEmit(param) },
                    doOnCancel = AlertAction { goToCreateProfileCancelEvent.tryEmit(Unit) },
                    false,
                    confirmStringId = R.string.OcafeCreateProfileActivity_create_profile
                )
            )
        } else {
            goToCreateProfileEvent.tryEmit(param)
        }
    }

    fun showAlertForLoggedOut(param: CheckProfileParam) {
        tryEmit(
            showAlertMessageEvent, AlertMessage(
                error = CafeStateError.message(R.string.ocafe_error_message_for_login_first),
                doOnConfirm = AlertAction {
                    goToLoginEvent.tryEmit(param)
                },
                doOnCancel = AlertAction { goToLoginCancelEvent.tryEmit(Unit) },
                false,
            )
        )
    }


    /**
     * Both handled codes build a fresh default CheckProfileParam, so no completion callback is
     * attached; the method returns true for NotLogin and PublicProfileNotFound and false for any
     * other code.
     */
    open fun handleAuthError(ocafeError: CafeStateError.Api): Boolean = when (ocafeError.errorCode) {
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

    private suspend fun fetchOcafeUserStatus() {
        ocafeUserFacade.fetchUserStatus()
    }

    /**
     * The status is refreshed first, so hasNotProfile is checked against the fetched result; the
     * callback gets the awaited status only when a profile is missing.
     */
    fun requestPublicProfile(doIfNeedProfile: ((UserStatus) -> Unit)? = null): Job = launch {
        fetchOcafeUserStatus()
        if (ocafeUserFacade.hasNotProfile()) {
            doIfNeedProfile?.invoke(ocafeUserFacade.awaitUserStatus())
        }
    }
}
