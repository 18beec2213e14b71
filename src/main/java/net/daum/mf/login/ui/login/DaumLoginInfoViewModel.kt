/*
 * Turns the shared login state stream into a screen state: loading, logged in with the account's
 * login id, or logged out. On creation it asks the repository to refresh the login and then starts
 * collecting. Logout requests are passed straight to the repository.
 */
package net.daum.mf.login.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.daum.mf.login.data.login.DaumLoginRepository
import net.daum.mf.login.data.login.LoginStateHolder
import net.daum.mf.login.model.DaumLoginState
import net.daum.mf.login.model.getLoginAccountOrNull

internal class DaumLoginInfoViewModel : ViewModel() {
    /**
     * Starts as loading, so the screen shows progress until the first matching login state
     * arrives.
     */
    private val mutableUiState = MutableStateFlow<DaumLoginInfoUiState?>(LoginLoadingState)
    val uiState = mutableUiState.asStateFlow()

    init {
        // A refresh is requested once per view model instance, before the collector below is
        // attached.
        DaumLoginRepository.refreshLogin()

        // Login states other than these three kinds leave the UI state unchanged. Collection stops
        // when viewModelScope is cancelled on clear.
        LoginStateHolder.loginStateFlow
            .onEach { loginState ->
                if (loginState is DaumLoginState.InProgress) {
                    mutableUiState.value = LoginLoadingState
                }
                if (loginState is DaumLoginState.Result.Login) {
                    // A Login result with no account keeps whatever UI state was showing before.
                    loginState.getLoginAccountOrNull()?.let { account ->
                        mutableUiState.value = LoggedInState(account.loginId)
                    }
                }
                if (loginState is DaumLoginState.Result.Logout) {
                    mutableUiState.value = LoggedOutState
                }
            }.launchIn(viewModelScope)
    }

    fun performLogout() {
        viewModelScope.launch {
            // Nothing here changes the UI state. A resulting Logout reaches the screen only
            // through the collector started in init.
            DaumLoginRepository.logout()
        }
    }
}
