/*
 * Turns a Kakao SDK login result into one UI state flow. login runs in viewModelScope: it sets
 * loading, waits on the login-result use case, runs the SDK login use case and stores the mapped
 * outcome as the state's result. A DaumLoginSdkException maps to a web-open result or to an alert
 * whose buttons later write web-open results themselves. The result stays in the StateFlow until
 * consumeResult clears it.
 */
package net.daum.mf.login.ui.login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.daum.mf.login.domain.login.awaitLoginResultUseCase
import net.daum.mf.login.domain.login.loginWithKakaoSdkUseCase
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.LoginResponse
import net.daum.mf.login.ui.alert.AlertMessage
import net.daum.mf.login.ui.alert.UiAlert
import net.daum.mf.login.ui.alert.UiAlertHelper
import net.daum.mf.login.util.kakaosdk.KakaoSdkLoginResult

@Suppress("NestedLambdaShadowedImplicitParameter")
class LoginBridgeViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * loginId is null when the saved state has no value under KEY_KAKAO_LOGIN_ID.
     */
    private val state = MutableStateFlow(
        LoginBridgeUiState(
            loginId = savedStateHandle[KEY_KAKAO_LOGIN_ID],
            result = null
        )
    )

    val uiState = state.asStateFlow()

    fun login(result: KakaoSdkLoginResult) {
        viewModelScope.launch {
            state.updateLoading(true)
            // This suspends first, so the SDK login below starts only after it returns.
            awaitLoginResultUseCase()
            loginWithKakaoSdkUseCase(result, null)
                .onSuccess { onLoginSuccess(it) }
                .onFailure { onLoginFailure(it) }
            // Loading is reset only after the success or failure handler has written its result.
            state.updateLoading(false)
        }
    }

    fun consumeResult() {
        state.updateResult(null)
    }

    private fun onLoginSuccess(response: LoginResponse) {
        // A null or blank URL such as "" gives plain success; any other value opens the browser.
        if (response.redirectUrl.isNullOrBlank()) {
            state.updateResult(LoginBridgeSuccess)
        } else {
            state.updateResult(LoginBridgeOpenBrowserResult(response.redirectUrl))
        }
    }

    private fun onLoginFailure(throwable: Throwable) {
        if (throwable is DaumLoginSdkException) {
            // redirectUrl 이 있으면 알럿 없이 웹으로 이동한다.
            if (!throwable.redirectUrl.isNullOrBlank()) {
                // A non-blank redirectUrl wins over message and buttons.
                state.updateResult(LoginBridgeOpenWebResult(throwable.redirectUrl))
                return
            }

            // 메시지나 첫 버튼의 redirectUrl 이 없으면 기본 로그인 실패 알럿을 보여준다.
            if (throwable.message.isNullOrBlank() || throwable.buttons.getOrNull(0)?.redirectUrl.isNullOrBlank()) {
                state.updateResult(LoginBridgeShowAlertResult(UiAlert(inputErrorMessage = AlertMessage.kakaoLoginFailure)))
                return
            }

            // The left and right lambdas run only on a button press, replacing this alert result
            // with the matching button's URL; a missing second button makes the right press do
            // nothing.
            state.updateResult(
                LoginBridgeShowAlertResult(
                    UiAlertHelper.toUiAlert(
                        dataBridgeException = throwable,
                        left = {
                            throwable.buttons.getOrNull(0)?.redirectUrl?.let { redirectUrl ->
                                state.updateResult(LoginBridgeOpenWebResult(redirectUrl))
                            }
                        },
                        right = {
                            throwable.buttons.getOrNull(1)?.redirectUrl?.let { redirectUrl ->
                                state.updateResult(LoginBridgeOpenWebResult(redirectUrl))
                            }
                        }
                    )
                )
            )
            return
        }
    }

    companion object {
        const val KEY_KAKAO_LOGIN_ID = "kakao_login_id"
    }
}
