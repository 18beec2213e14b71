package net.daum.android.cafe.activity.setting

import net.daum.android.cafe.model.AndroidVersionInfo
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.domain.usecase.GetInitInfoUseCase
import unnamed.GetLoginStateUseCase
import unnamed.LoginStateFlow
import unnamed.LogoutUseCase
import unnamed.ShowLoginAlert
import unnamed.StartLoginEvent
import unnamed.StartLogoutEvent
import unnamed.UiEventFlow
import unnamed.VersionStateFlow

class SettingViewModel(
    getLoginStateUseCase: GetLoginStateUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val getInitInfoUseCase: GetInitInfoUseCase,
) : CafeStateViewModel() {
    /**
     * Taken once at construction; later reads see this flow's current value.
     */
    val loginStateFlow: LoginStateFlow = getLoginStateUseCase()
    val versionStateFlow: VersionStateFlow =
        CafeFlow.stateFlow(CafeAsyncState.Initial)
    val uiEvent: UiEventFlow = CafeFlow.sharedFlow()

    fun getInitInfo() = launch {
        // Common errors are ignored here, leaving the version state to carry any failure instead
        // of a shared error handler.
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
        // A logged-in user gets an alert instead of a login start, so an existing session is never
        // replaced without confirmation.
        if (loginStateFlow.value.isLogin) uiEvent.emit(ShowLoginAlert)
        else uiEvent.emit(StartLoginEvent)
    }

    // Clears the current session before starting a new login.
    fun startLogin() = launch {
        logoutUseCase()
        uiEvent.emit(
            StartLoginEvent
        )
    }

    fun startLogout() = launch {
        logoutUseCase()
        uiEvent.emit(
            StartLogoutEvent
        )
    }
}
