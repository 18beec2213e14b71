/*
 * Tracks whether the user is logged out, logged in without a public profile or logged in with one,
 * and turns that status into UI events. A fetch reruns each time the login state flow emits while
 * the process lifecycle is at least CREATED, publishing InProgress and then a settled status to
 * userStatusFlow. Callers ask for a profile through postUserStatusEvent. It waits for a settled
 * status and then either runs their callback or emits login or profile-creation prompts as dialog
 * events, whose buttons emit the navigation events.
 */
package net.daum.android.cafe.v5.data.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import api.OcafeApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.v5.domain.model.OcafeProfileModel
import net.daum.android.cafe.v5.presentation.base.CafeEventFlow
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateFlow
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.OcafeProfile
import net.daum.android.cafe.v5.presentation.model.UserStatus
import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode
import net.daum.android.cafe.v5.presentation.screen.view.ProfileUiEvent

class OcafeUserStatusController(
    val repository: LoginRepository,
    val api: OcafeApi,
) : OcafeUserStatusRepository, CafeFlow, DTOtoDomain {
    override val userStatusFlow: CafeStateFlow<UserStatus> = CafeFlow.stateFlow(UserStatus.Init)
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later fetches and events
     * still run on IO.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Last launched fetch, joined before the next fetch starts and by requestPublicProfile.
     */
    private var fetchJob: Job? = null

    init {
        repository.loginStateChangedFlow.launchWithLifecycle(
            ProcessLifecycleOwner.get().lifecycle,
            Lifecycle.State.CREATED,
        ) {
            fetchOcafeUserState()
        }
    }

    /**
     * Lazy, so eager sharing in scope starts only on first access, seeded with the event mapped
     * from the status at that moment.
     */
    override val representProfileFlow by lazy {
        RepresentProfileFlowMap(userStatusFlow)
            .stateIn(scope, SharingStarted.Eagerly, ProfileUiEvent.from(userStatusFlow()))
    }
    override val showProfileAlertMessageEvent: CafeEventFlow<Any?> = CafeFlow.sharedFlow()
    override val showProfileToastMessageIdEvent: CafeEventFlow<Any?> = CafeFlow.sharedFlow()
    override val goToLoginEvent: CafeEventFlow<Any?> = CafeFlow.sharedFlow()
    override val goToLoginCancelEvent: CafeEventFlow<Any?> = CafeFlow.sharedFlow()
    override val goToCreateProfileCancelEvent: CafeEventFlow<Any?> = CafeFlow.sharedFlow()
    override val goToCreateProfileEvent: CafeEventFlow<Any?> = CafeFlow.sharedFlow()

    // Suspends until the status is neither the initial value nor a fetch in progress.
    private suspend fun awaitUserStatus(): UserStatus =
        userStatusFlow.first { it !is UserStatus.InProgress && it !is UserStatus.Init }

    /**
     * With isShowAlertForLoggedIn a dialog asks first, and its confirm and cancel actions emit the
     * navigation or cancel event; otherwise navigation is emitted at once.
     */
    fun requireProfileCreation(event: UserStatusEvent) {
        if (event.isShowAlertForLoggedIn) {
            showProfileAlertMessageEvent.tryEmit(
                UserStatusDialog(
                    R.string.ocafe_error_message_for_create_public_profile_guide,
                    { goToCreateProfileEvent.tryEmit(event) },
                    { goToCreateProfileCancelEvent.tryEmit(Unit) },
                    R.string.OcafeCreateProfileActivity_create_profile,
                )
            )
        } else {
            goToCreateProfileEvent.tryEmit(event)
        }
    }

    fun requireLogin(event: UserStatusEvent) {
        showProfileAlertMessageEvent.tryEmit(
            UserStatusDialog(
                R.string.ocafe_error_message_for_login_first,
                { goToLoginEvent.tryEmit(event) },
                { goToLoginCancelEvent.tryEmit(Unit) },
            )
        )
    }

    /**
     * The callback travels inside the event and runs on the main thread only once a profile is
     * present.
     */
    override fun checkPublicProfile(param: UserStatusEvent, doOnCompletedWithProfile: (OcafeProfile) -> Unit) {
        postUserStatusEvent(param.copy(doOnCompletedWithProfile = doOnCompletedWithProfile))
    }

    override suspend fun fetchOcafeUserState() {
        // Waits for an earlier fetch to finish so its emissions don't interleave with this one's.
        fetchJob?.join()
        fetchJob = scope.launch {
            val cacheProfile = userStatusFlow().publicProfile
            // InProgress carries the cached profile so observers still see it during a refetch.
            userStatusFlow.emit(UserStatus.InProgress(cacheProfile))
            if (repository.awaitLoginState().isLogin) {
                // Any exception or an empty result gives null, which is published as LoggedIn.
                val profile: OcafeProfileModel? = runCatching {
                    api.getOcafePublicProfile().toModel().firstOrNull()
                }.getOrNull()

                profile?.let { userStatusFlow.emit(UserStatus.LoggedInWithProfile(OcafeProfile.from(it))) }
                    ?: userStatusFlow.emit(UserStatus.LoggedIn)
            } else {
                userStatusFlow.emit(UserStatus.LoggedOut)
            }
        }
    }

    /**
     * Returns true when the error code became a login or profile-creation prompt, and false for
     * any other code.
     */
    override fun handleAuthError(ocafeError: CafeStateError.Api): Boolean {
        return when (ocafeError.errorCode) {
            CafeApiErrorCode.NotLogin -> {
                requireLogin(UserStatusEvent())
                true
            }

            CafeApiErrorCode.PublicProfileNotFound -> {
                requireProfileCreation(UserStatusEvent())
                true
            }

            else -> {
                false
            }
        }
    }

    override suspend fun hasNotProfile(): Boolean {
        // Only waits for a settled value, then reads the current one.
        awaitUserStatus()
        val status = userStatusFlow()
        return status.hasNoPublicProfile()
    }

    override fun postUserStatusEvent(param: UserStatusEvent) {
        scope.launch {
            // With no Kakao access token the user is logged out and asked to log in without
            // consulting the status.
            if (LoginFacade.getKakaoAccessToken().orEmpty().isEmpty()) {
                LoginFacade.startLogout()
                requireLogin(param)
                return@launch
            }
            // awaitUserStatus never returns Init or InProgress, so the last branch only makes the
            // when exhaustive; an Error runs doOnError if given, else shows a network toast.
            when (val status = awaitUserStatus()) {
                is UserStatus.Error -> param.doOnError?.invoke() ?: showProfileToastMessageIdEvent.tryEmit(R.string.error_toast_bad_network)
                UserStatus.LoggedOut -> requireLogin(param)
                UserStatus.LoggedIn -> requireProfileCreation(param)
                is UserStatus.LoggedInWithProfile -> {
                    // The callback runs on Main rather than on the IO scope.
                    withContext(context = Dispatchers.Main) {
                        param.doOnCompletedWithProfile.invoke(status.publicProfile)
                    }
                    return@launch
                }

                is UserStatus.Init,
                is UserStatus.InProgress,
                    -> Unit
            }
        }
    }

    override fun requestPublicProfile(doIfNeedProfile: ((UserStatus) -> Unit)?) {
        scope.launch {
            // The fetch only launches a job, so that job is joined before hasNotProfile checks the
            // settled status.
            fetchOcafeUserState()
            fetchJob?.join()
            if (hasNotProfile()) {
                doIfNeedProfile?.invoke(awaitUserStatus())
            }
        }
    }
}
