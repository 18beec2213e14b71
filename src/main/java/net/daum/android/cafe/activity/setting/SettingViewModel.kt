/*
 * Backs a settings screen by exposing the login state, loading the app's Android version info into
 * versionStateFlow, and turning user actions into one-off events on uiEvent for the screen to
 * handle. Each action runs in its own coroutine via launch. openPlayStore carries whatever
 * versionStateFlow holds at that moment, so its payload depends on getInitInfo having completed.
 */
package net.daum.android.cafe.activity.setting

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.daum.android.cafe.image.ImageLoadController
import net.daum.android.cafe.model.AndroidVersionInfo
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.domain.usecase.GetInitInfoUseCase
import login.GetLoginStateUseCase
import kotlinx.coroutines.flow.StateFlow
import unnamed.LoginState
import net.daum.android.cafe.v5.presentation.base.CafeEventFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateFlow
import unnamed.LogoutUseCase
import unnamed.StartLoginEvent

class SettingViewModel(
    getLoginStateUseCase: GetLoginStateUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val getInitInfoUseCase: GetInitInfoUseCase,
) : CafeStateViewModel() {
    /**
     * Obtained once at construction; later methods read only its current value.
     */
    val loginStateFlow: StateFlow<LoginState> = getLoginStateUseCase()
    val versionStateFlow: CafeStateFlow<CafeAsyncState<AndroidVersionInfo?>> =
        CafeFlow.stateFlow(CafeAsyncState.Initial)
    val uiEvent: CafeEventFlow<SettingAction> = CafeFlow.sharedFlow()

    fun getInitInfo() = launch {
        getInitInfoUseCase()
            .ignoreCommonError()
            .mapData { it.androidVersionInfo }
            .collectWithState { versionStateFlow.emit(it) }
    }

    fun openPlayStore() = launch {
        uiEvent.emit(
            SettingAction.OpenPlayStore(
                versionStateFlow.value.data as AndroidVersionInfo?
            )
        )
    }

    fun showLoginAlertOrStartLogin() = launch {
        // A logged-in user gets an alert instead of a direct login; startLogin is the path that
        // signs out first.
        if (loginStateFlow.value.isLogin) uiEvent.emit(SettingAction.ShowLoginAlert)
        else uiEvent.emit(StartLoginEvent)
    }

    // Clears the current session before starting a new login.
    fun startLogin() = launch {
        logoutUseCase.repository.startLogout()
        uiEvent.emit(
            StartLoginEvent
        )
    }

    /**
     * Clears the image loader's memory and disk caches, off the main thread.
     */
    fun deleteCache() = launch {
        withContext(Dispatchers.IO) { ImageLoadController.clearCache() }
    }

    fun startLogout() = launch {
        // The logout call runs before the event is emitted, so the screen is notified only
        // afterwards.
        logoutUseCase.repository.startLogout()
        uiEvent.emit(
            SettingAction.StartLogout
        )
    }
}
