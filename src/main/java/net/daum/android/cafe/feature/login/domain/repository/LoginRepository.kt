package net.daum.android.cafe.feature.login.domain.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import unnamed.LoginState

/**
 * The app's login state and the login actions that need no screen.
 */
interface LoginRepository {
    val loginStateFlow: StateFlow<LoginState>

    /**
     * Each new login or logout result, once.
     */
    val loginStateChangedFlow: Flow<LoginState.Result>

    suspend fun awaitLoginState(): LoginState

    suspend fun getLastLoginUserId(): String

    suspend fun startLogout()

    suspend fun refreshLoginState(): LoginState
}

/**
 * Suspends for as long as the flow is collected, calling doRefresh on every emission without
 * deduplicating.
 */
suspend fun LoginRepository.observeState(doRefresh: () -> Unit) {
    loginStateChangedFlow.onEach { doRefresh() }.collect()
}
