/*
 * Keeps a shared flow of the signed-in user's status and refreshes it from the login state and the
 * public profile API. Init subscribes to login-state changes, and each change calls
 * fetchOcafeUserState. That method waits for any earlier fetch job, then launches a new one on an
 * IO scope. The job emits InProgress, then ends in LoggedOut, LoggedIn or LoggedInWithProfile.
 */
package net.daum.android.cafe.v5.data.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import api.OcafeApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import login.LoginRepository
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.feature.login.daum.repository.DaumLoginRepositoryImpl
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.repository.OcafeUserStatusRepository
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.UserStatusStateFlow
import net.daum.android.cafe.v5.presentation.model.OcafeProfile
import net.daum.android.cafe.v5.presentation.model.UserStatus

class OcafeUserStatusRepositoryImpl(
    val repository: LoginRepository,
    val api: OcafeApi
) : OcafeUserStatusRepository {

    override val userStatusFlow: UserStatusStateFlow<UserStatus> = CafeFlow.stateFlow(UserStatus.Init)
    /**
     * Fetches run here rather than in the caller, so fetchOcafeUserState returns once the job is
     * launched, not once the status is final.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private var fetchJob: Job? = null

    init {
        // Refetch the user status whenever the login state changes while the process is at least created.
        (repository as DaumLoginRepositoryImpl).loginStateChangedFlow.launchWithLifecycle(
            ProcessLifecycleOwner.get().lifecycle,
            Lifecycle.State.CREATED
        ) {
            fetchOcafeUserState()
        }
    }

    override suspend fun fetchOcafeUserState() {
        // Waiting for the earlier job keeps two fetches from emitting at once.
        fetchJob?.join()
        fetchJob = scope.launch {
            // The loading state carries the publicProfile read from userStatusFlow(), so the
            // profile is not cleared during the refresh.
            userStatusFlow.emit(UserStatus.InProgress(userStatusFlow().publicProfile))
            if (repository.awaitLoginState().isLogin().not()) {
                userStatusFlow.emit(UserStatus.LoggedOut)
                return@launch
            }

            // Any failed call becomes null through valueOrNull, so the user is reported as
            // LoggedIn with no profile.
            val ocafePublicProfile = CafeResult.create { api.getOcafePublicProfile() }.execute().valueOrNull
            if (ocafePublicProfile == null) {
                userStatusFlow.emit(UserStatus.LoggedIn)
            } else {
                userStatusFlow.emit(UserStatus.LoggedInWithProfile(OcafeProfile.from(ocafePublicProfile)))
            }
        }
    }
}
