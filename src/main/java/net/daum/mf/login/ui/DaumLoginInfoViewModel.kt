/*
 * Exposes the Daum login status as UI state. On creation it asks the repository to refresh the
 * login for the request key read from the saved state. It then mirrors each login state from the
 * shared state flow into its own flow until the view model scope is cancelled. Logout is handed to
 * the repository, and the UI state changes only when the shared flow emits again.
 */
package net.daum.mf.login.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.daum.mf.login.data.login.DaumLoginRepository
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginState
import unnamed.DaumLoginInfoUiState
import unnamed.DaumLoginStateManager

internal class DaumLoginInfoViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val mutableUiState = MutableStateFlow<DaumLoginInfoUiState>(DaumLoginInfoUiState.Waiting)
    val uiState: StateFlow<DaumLoginInfoUiState> = mutableUiState.asStateFlow()
    private val requestKey = DaumLoginRequestKey.parse(savedStateHandle)
    init {
        DaumLoginRepository.refreshLogin(requestKey, false)
        // Null values are dropped, so the UI stays Waiting until the first real login state
        // arrives.
        DaumLoginStateManager.loginStateFlow.filterNotNull().onEach {
            val newState = when (it) {
                is DaumLoginState.Waiting -> DaumLoginInfoUiState.Waiting
                is DaumLoginState.Result.Login -> DaumLoginInfoUiState.Login(it.account.loginId)
                is DaumLoginState.Result.Logout -> DaumLoginInfoUiState.Logout
            }
            mutableUiState.value = newState
        }.launchIn(viewModelScope)
    }
    fun performLogout() {
        viewModelScope.launch {
            DaumLoginRepository.logout(requestKey = requestKey)
        }
    }
}
