/*
 * Suspends until the shared login state flow emits a state that is neither logging in nor logged
 * out, meaning a finished result.
 */
package net.daum.mf.login.domain.login

import kotlinx.coroutines.flow.first
import net.daum.mf.login.data.login.LoginStateHolder
import loginmodel.LoggedOutState
import loginmodel.LoggingInState

/**
 * 로그인 결과가 반환될 때까지 기다린다.
 */
internal suspend fun awaitLoginResultUseCase() {
    LoginStateHolder.loginStateFlow.first {
        it !is LoggingInState && it !is LoggedOutState
    }
}
