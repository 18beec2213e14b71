/*
 * Builds the account list for a simple-login screen and turns taps on its rows into login,
 * relogin, logout and account-removal flows. One MutableStateFlow holds the screen state. Each
 * outcome the screen must act on, such as an alert, a URL to open, a relogin prompt or completion,
 * is handed to updateResult together with that flow, and consumeResult hands it null. Login calls
 * run in viewModelScope. Their DaumLoginSdkException failures go through navigate, which tries a
 * server redirect URL first, then a server alert with buttons, and only then a local fallback.
 */
package net.daum.mf.login.ui.login

import alert.AlertDialog
import alert.DialogText
import alert.toUiAlert
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import itemview.AddAccountItem
import itemview.Header
import itemview.LoggedInAccount
import itemview.ReloginItem
import itemview.SimpleAccountItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import listitem.ListItem
import loginmodel.LoginAccount
import loginmodel.LoginResult
import loginmodel.LoginState
import loginmodel.SimpleAccount
import loginmodel.getLoginAccountOrNull
import loginmodel.isInProgress
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.R
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.LoginStateStore
import net.daum.mf.login.domain.account.removeSimpleAccountUseCase
import net.daum.mf.login.domain.login.loginWithKakaoSdkUseCase
import net.daum.mf.login.domain.login.loginWithLastLoginAccountUseCase
import net.daum.mf.login.domain.login.loginWithSimpleAccountUseCase
import net.daum.mf.login.domain.login.logoutUseCase
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.LoginErrorCode
import net.daum.mf.login.ui.login.UiResult.AddAccount
import net.daum.mf.login.ui.login.UiResult.Complete
import net.daum.mf.login.ui.login.UiResult.LoggedOut
import net.daum.mf.login.ui.login.UiResult.OpenUrl
import net.daum.mf.login.ui.login.UiResult.Redirect
import net.daum.mf.login.ui.login.UiResult.Relogin
import net.daum.mf.login.ui.login.UiResult.ShowAlert
import net.daum.mf.login.util.DaumLoginCookies
import net.daum.mf.login.util.fixLoginIdIfPhoneNumber

internal class SimpleLoginViewModel : ViewModel() {

    /**
     * Only this class writes the state; views read it through uiState.
     */
    private val mutableUiState = MutableStateFlow(
        UiState(),
    )

    val uiState = mutableUiState.asStateFlow()

    init {
        // When isMailSdk is true the list is never built, so uiState keeps its default UiState
        // apart from whatever updateResult writes.
        if (!DaumLoginSdk.isMailSdk) {
            viewModelScope.launch {
                // The block re-runs whenever either the login state or the stored simple accounts
                // emit. The empty collect() keeps the collection alive for as long as
                // viewModelScope lives.
                combine(
                    LoginStateStore.loginStateFlow,
                    AccountRepository.getSimpleAccountsFlow(),
                ) { loginState: LoginState, simpleAccounts: List<SimpleAccount> ->
                    // Retry until the new state is applied atomically
                    while (true) {
                        // Each attempt copies from the value just read, so fields this block does
                        // not set survive even if another writer changed them between the read and
                        // the swap.
                        val oldValue = mutableUiState.value
                        // While a login is in progress only isLoading changes, so the previous
                        // rows stay on screen.
                        val newValue = if (loginState.isInProgress) {
                            oldValue.copy(isLoading = true)
                        } else {
                            buildList<ListItem> {
                                // A LoggedIn state counts as active only while the login cookie
                                // exists. Without the cookie it falls through to the relogin
                                // branch, so LoggedIn without a cookie yields Header followed by
                                // ReloginItem.
                                if (loginState is LoginState.LoggedIn && DaumLoginCookies.hasDaumLoginCookie()) {
                                    add(LoggedInAccount((loginState).account) { logout(loginState.account) })
                                } else if (loginState is LoginState.LoggedIn || loginState is LoginState.Expired) {
                                    loginState.getLoginAccountOrNull()?.let {
                                        add(Header())
                                        add(ReloginItem(it) { relogin(it) })
                                    }
                                }
                                // The account already shown in the logged-in or relogin row is
                                // dropped from the simple accounts by loginId so it is not listed
                                // twice. When the state has no account, the id is null and nothing
                                // is filtered out.
                                val authStateLoginId = loginState.getLoginAccountOrNull()?.loginId
                                val filteredSimpleAccounts = simpleAccounts.filterNot {
                                    it.loginId == authStateLoginId
                                }

                                // The relogin branch already added a Header and the logged-in
                                // branch did not, so at most one Header is ever added.
                                if (filteredSimpleAccounts.isNotEmpty() && none { item -> item is Header }) {
                                    add(Header())
                                }
                                addAll(filteredSimpleAccounts.map { SimpleAccountItem(it, { login(it) }) { removeSimpleAccount(it) } })

                                // The add-account row appears only under other rows, so an empty
                                // list stays empty.
                                if (isNotEmpty()) {
                                    add(AddAccountItem { updateResult(mutableUiState, AddAccount) })
                                }
                            }.let { oldValue.copy(true, isLoading = false, itemViews = it) }
                        }

                        if (mutableUiState.compareAndSet(oldValue, newValue)) return@combine
                    }
                }.collect()
            }
        }
    }

    /**
     * If the state already holds an account, switching is first confirmed through an alert whose
     * OK runs the callback. Otherwise the callback runs at once.
     */
    private fun login(account: SimpleAccount) {
        val callback = {
            viewModelScope.launch {
                // On success, onLoginSuccess posts Complete or Redirect. A network error shows an
                // alert, and any other SDK error code goes through navigate with integrated
                // relogin as the fallback.
                loginWithSimpleAccountUseCase(account)
                    .onSuccess { onLoginSuccess(it) }
                    .exceptionOrNull().run {
                        (this as? DaumLoginSdkException)?.apply {
                            when (this.errorCode) {
                                LoginErrorCode.NETWORK_ERROR -> updateResult(
                                    mutableUiState,
                                    ShowAlert(
                                        AlertDialog(
                                            message = DialogText.networkError,
                                        ),
                                    ),
                                )

                                else -> navigate(this) {
                                    reLoginForIntegratedAccount(account.useKakaoTalk, account.loginId, account.accountId)
                                }
                            }
                        }
                    }
            }
        }

        LoginStateStore.loginStateFlow.value.getLoginAccountOrNull()?.run {
            AlertDialog(
                message = DialogText.Resource(
                    R.string.daum_login_sdk_change_account_message,
                    account.loginId,
                ),
                onOk = {
                    callback()
                },
                cancel = DialogText.cancel,
            ).also { updateResult(mutableUiState, ShowAlert(it)) }
        } ?: callback()
    }

    /**
     * The confirmation text depends on isSimpleAccount. Nothing is logged out until OK is tapped.
     */
    private fun logout(account: LoginAccount) {
        AlertDialog(
            message = if (account.isSimpleAccount) DialogText.simpleAccountLogoutMessage else DialogText.logoutMessage,
            ok = DialogText.ok,
            onOk = {
                viewModelScope.launch {
                    logoutUseCase()
                    // LoggedOut is posted only after logoutUseCase returns, inside the same
                    // coroutine.
                    updateResult(mutableUiState, LoggedOut)
                }
                Unit
            },
            cancel = DialogText.cancel,
        ).also { updateResult(mutableUiState, ShowAlert(it)) }
    }

    /**
     * Falls back to the exception's own message, or to the generic Kakao failure text when that
     * message is null.
     */
    private fun navigateForKakaoLogin(e: DaumLoginSdkException) {
        navigate(e) {
            val dialogText = e.message?.let { DialogText.Plain(it) }
                ?: DialogText.kakaoLoginFailure

            updateResult(
                mutableUiState,
                ShowAlert(
                    AlertDialog(
                        message = dialogText,
                    ),
                ),
            )
        }
    }

    private fun onLoginSuccess(result: LoginResult) {
        // Null, empty and whitespace-only URLs all give Complete; for example " " is blank, so no
        // Redirect is posted.
        if (result.redirectUrl.isNullOrBlank()) {
            Complete
        } else {
            Redirect(result.redirectUrl)
        }.also { updateResult(mutableUiState, it) }
    }

    private fun reLoginForIntegratedAccount(useKakaoTalk: Boolean, loginId: String, accountId: String) {
        // The id is normalized with fixLoginIdIfPhoneNumber before it appears in any relogin
        // prompt.
        val fixedLoginId = fixLoginIdIfPhoneNumber(loginId)
        if (useKakaoTalk) {
            Relogin(
                loginId = fixedLoginId,
                useKakaoTalk = true,
                onEnter = { kakaoSdkLoginResult ->
                    viewModelScope.launch {
                        // The accountId is passed only when the Kakao SDK result reports that
                        // Kakao Talk was used; otherwise null is passed and no account is pinned.
                        loginWithKakaoSdkUseCase(kakaoSdkLoginResult, accountId.takeIf { kakaoSdkLoginResult.useKakaoTalk })
                            .onSuccess { onLoginSuccess(it) }
                            .exceptionOrNull().run {
                                (this as? DaumLoginSdkException)?.apply {
                                    // A Talk login that matched a different account gets a second
                                    // chance through the Kakao-account prompt. Every other failure
                                    // goes to navigateForKakaoLogin.
                                    if (errorCode == LoginErrorCode.NOT_MATCHED_ACCOUNT_ID && kakaoSdkLoginResult.useKakaoTalk) {
                                        reLoginForIntegratedAccountWithKakaoAccount(fixedLoginId)
                                    } else {
                                        navigateForKakaoLogin(this)
                                    }
                                }
                            }
                    }
                },
            ).also { updateResult(mutableUiState, it) }
        } else {
            reLoginForIntegratedAccountWithKakaoAccount(fixedLoginId)
        }
    }

    /**
     * Second and last step of the integrated relogin. It passes no accountId, and its failures go
     * only to navigateForKakaoLogin, so there is no further retry.
     */
    private fun reLoginForIntegratedAccountWithKakaoAccount(loginId: String) {
        Relogin(
            loginId = loginId,
            useKakaoTalk = false,
            onEnter = { kakaoSdkLoginResult ->
                viewModelScope.launch {
                    loginWithKakaoSdkUseCase(kakaoSdkLoginResult, null)
                        .onSuccess { onLoginSuccess(it) }
                        .exceptionOrNull().run {
                            (this as? DaumLoginSdkException)?.apply {
                                navigateForKakaoLogin(this)
                            }
                        }
                }
            },
        ).also { updateResult(mutableUiState, it) }
    }

    /**
     * The login itself uses the last login account. The account argument is used only to build the
     * fallback relogin, whose accountId comes from kakaoAccountId.
     */
    private fun relogin(account: LoginAccount) {
        viewModelScope.launch {
            loginWithLastLoginAccountUseCase()
                .onSuccess { onLoginSuccess(it) }
                .exceptionOrNull().run {
                    (this as? DaumLoginSdkException)?.apply {
                        when (this.errorCode) {
                            LoginErrorCode.NETWORK_ERROR -> updateResult(
                                mutableUiState,
                                ShowAlert(
                                    AlertDialog(
                                        message = DialogText.networkError,
                                    ),
                                ),
                            )

                            else -> navigate(this) {
                                reLoginForIntegratedAccount(
                                    useKakaoTalk = account.useKakaoTalk,
                                    loginId = account.loginId,
                                    accountId = account.kakaoAccountId,
                                )
                            }
                        }
                    }
                }
        }
    }

    private fun removeSimpleAccount(account: SimpleAccount) {
        AlertDialog(
            message = DialogText.Resource(R.string.daum_login_sdk_remove_simple_account_message),
            onOk = {
                viewModelScope.launch {
                    // The use case returns a Boolean, and only false gets feedback, as a
                    // network-error alert. Success posts no result.
                    removeSimpleAccountUseCase(account).also {
                        if (!it) {
                            updateResult(
                                mutableUiState,
                                ShowAlert(
                                    AlertDialog(
                                        message = DialogText.networkError,
                                    ),
                                ),
                            )
                        }
                    }
                }
            },
            cancel = DialogText.cancel,
        ).also {
            updateResult(mutableUiState, ShowAlert(it))
        }
    }

    /**
     * Picks one outcome in priority order: a non-blank redirectUrl opens directly, an exception
     * without buttons runs the fallback, and otherwise the server alert is shown.
     */
    fun navigate(
        e: DaumLoginSdkException,
        fallback: () -> Unit,
    ) {
        val redirectUrl = e.redirectUrl
        if (!redirectUrl.isNullOrBlank()) {
            OpenUrl(redirectUrl)
        } else {
            if (e.buttons.isEmpty()) {
                fallback.invoke()
                // Returning null here means navigate posts nothing itself; anything shown comes
                // from the fallback.
                null
            } else {
                e.toUiAlert(
                    onLeftButtonClick = { e.buttons.getOrNull(0)?.redirectUrl?.run { updateResult(mutableUiState, OpenUrl(this)) } },
                    onRightButtonClick = { e.buttons.getOrNull(1)?.redirectUrl?.run { updateResult(mutableUiState, OpenUrl(this)) } },
                ).run {
                    ShowAlert(this)
                }
            }
        }?.also {
            updateResult(mutableUiState, it)
        }
    }

    /**
     * Passes null to updateResult for the current result.
     */
    fun consumeResult() {
        updateResult(mutableUiState, null)
    }
}
