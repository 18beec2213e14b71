/*
 * A ViewModel for the in-app login browser that decides, for each URL the WebView tries to load,
 * whether to handle it itself and publishes what happened as actions and results in a
 * BrowserUiState StateFlow for the screen to observe. The URL checks in shouldOverrideUrlLoading
 * cover logout, login, member info update, withdrawal, error, exit, external intents and the unify
 * campaign. start() reads the initial URL from the SavedStateHandle and either asks for it to be
 * loaded or emits UnifyDaumResult for the Kakao unify campaign. unifyDaum runs the Kakao SDK
 * login, and onPause/onResume use the shared unifyInProgress flag to detect a login that never
 * called back. The screen clears each action or result with consumeAction/consumeResult once it
 * has handled it.
 */
package net.daum.mf.login.ui.browser

import alert.AlertMessage
import alert.TextAlertMessage
import alert.UiAlert
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.WebView
import androidx.core.util.PatternsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import extension.findActivity
import java.net.URISyntaxException
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.WebViewLoginCallbacks
import model.getLoginAccountOrNull
import net.daum.mf.login.data.login.LoginStateHolder
import net.daum.mf.login.domain.login.loginWithKakaoSdkUseCase
import net.daum.mf.login.domain.login.logoutUseCase
import net.daum.mf.login.domain.login.updateLoginInfoUseCase
import net.daum.mf.login.domain.login.withDrawUseCase
import net.daum.mf.login.util.KakaoUrls
import net.daum.mf.login.util.MemberUrls
import net.daum.mf.login.util.NavigationUtils
import net.daum.mf.login.util.LoginWebViewUtils
import net.daum.mf.login.util.kakaosdk.isKakaoLoginCanceled
import net.daum.mf.login.util.kakaosdk.kakaoSdkUnifyDaum

/**
 * Takes its starting URL from savedStateHandle under KEY_URL, and keeps the unify-handled flag
 * there so that it outlives a recreated instance.
 */
internal class BrowserHelper(
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), BrowserUriHandler {

    companion object {
        /**
         * Key for the URL the browser should open, read by start() and by noAnimation.
         */
        const val KEY_URL = "url"
        /**
         * Key for the saved flag that records that the unify campaign result has already been
         * emitted once.
         */
        const val KEY_UNIFY_DAUM_HANDLED = "unify_daum_handled"
    }

    /**
     * 카카오 통합 캠페인 관련 처리 여부 (true 인 경우 연속으로 두번 처리되지 않도록)
     */
    private var unifyHandled = false

    /**
     * 카카오 통합 캠페인(카카오 로그인) 시작 여부
     */
    private var unifyInProgress = false

    /**
     * check unifyInProgress on onPause() method for unifyDaum
     */
    private var pausedUnifyInProgress = false

    /**
     * 카카오톡 통합캠페인의 경우 브라우저 종료 애니메이션 생략
     */
    val noAnimation = KakaoUrls.isUnifyCampaignUrl(savedStateHandle[KEY_URL])

    /**
     * Single source of UI state; every method below writes to it, and the screen only sees the
     * read-only uiState.
     */
    private val mutableUiState = MutableStateFlow(BrowserUiState())
    val uiState: StateFlow<BrowserUiState> = mutableUiState.asStateFlow()

    /**
     * Sets the pending action back to null after the screen has run it, so an observer does not
     * run the same action twice.
     */
    fun consumeAction() = mutableUiState.updateAction(null)

    fun consumeResult() = mutableUiState.updateResult(null)

    fun onExit() = mutableUiState.updateResult(CancelResult)

    /**
     * Takes a snapshot of whether a Kakao login was running when the screen went to the
     * background, for onResume to check.
     */
    fun onPause() {
        pausedUnifyInProgress = unifyInProgress
    }

    /**
     * Acts only when a login was running at pause; the flag is reset first so that a later resume
     * does not start a second check.
     */
    fun onResume() {
        if (!pausedUnifyInProgress) return
        pausedUnifyInProgress = false
        // Example: pause with unifyInProgress true, then resume; if neither SDK callback has
        // cleared the flag 1000 ms later, UnifyDaumResult is emitted again.
        viewModelScope.launch {
            // 1초 후에도 카카오 로그인이 진행 중이면 UnifyDaumResult 를 전달한다
            delay(1000)
            if (unifyInProgress) mutableUiState.updateResult(UnifyDaumResult)
        }
    }

    /**
     * The checks run in a fixed order and the first match wins; every branch that handles the URL
     * returns CANCEL, and only a URL that no branch claims reaches NONE at the end.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): BrowserUriHandler.Result {
        if (KakaoUrls.isLogoutUrl(url)) {
            val account = LoginStateHolder.loginStateFlow.value.getLoginAccountOrNull()
            // Simple accounts get their own logout message; a null account, for example when
            // logged out, gets the normal message.
            val message = when {
                account?.isSimpleAccount() == true -> AlertMessage.simpleAccountLogoutMessage
                else -> AlertMessage.logoutMessage
            }
            // Logout runs only when the user picks OK. CANCEL is returned at once, whatever the
            // user later chooses.
            val alert = UiAlert(
                action1Text = AlertMessage.ok,
                action1 = {
                    viewModelScope.launch {
                        mutableUiState.updateLoading(true)
                        logoutUseCase()
                        // A single update both clears loading and sets FailResult(false), so
                        // observers never see one change without the other.
                        mutableUiState.update { it.copy(isLoading = false, result = FailResult(false)) }
                        // 로그아웃 후 continue URL 로 이동
                        val uri = Uri.parse(url)
                        // The "continue" query parameter wins over "url"; continueUrl is null when
                        // neither parameter is present.
                        val continueUrl = uri.getQueryParameter("continue") ?: uri.getQueryParameter("url")
                        val continueUrlResult = if (KakaoUrls.isLogoutUrl(url)) {
                            BrowserUriHandler.Result.NONE
                        } else {
                            shouldOverrideUrlLoading(view, continueUrl ?: "")
                        }
                        // When the result is NONE, the login callbacks are given continueUrl,
                        // which may be null.
                        if (continueUrlResult == BrowserUriHandler.Result.NONE) {
                            val callbacks = WebViewLoginCallbacks(view)
                            callbacks.onLoginSuccess(continueUrl)
                        }
                    }
                },
                action2Text = AlertMessage.cancel,
                message = message
            )
            mutableUiState.updateResult(AlertResult(alert))
            return BrowserUriHandler.Result.CANCEL
        }
        // The login override gets the current login state and this handler; a true return means
        // the URL was handled.
        val value = LoginStateHolder.loginStateFlow.value
        if (LoginWebViewUtils.overrideLogin(view, url, LoginOverrideCallback(value, this, view), false)) {
            return BrowserUriHandler.Result.CANCEL
        }
        // The state is read again here rather than reused from above, so the Kakao check sees any
        // change the login override made.
        val kakao = LoginStateHolder.loginStateFlow.value
        if (LoginWebViewUtils.overrideKakaoLogin(view, url, KakaoLoginOverrideCallback(kakao, this, view), false)) {
            return BrowserUriHandler.Result.CANCEL
        }
        val memberUrls = MemberUrls
        // Member info update: on success, loading is cleared and IntentResult is set in one
        // update; on failure, only loading is cleared and no result is emitted.
        if (memberUrls.isUpdateInfo(url)) {
            viewModelScope.launch {
                mutableUiState.updateLoading(true)
                updateLoginInfoUseCase(url)
                    .onSuccess { mailCreationResult ->
                        mutableUiState.update { it.copy(isLoading = false, result = IntentResult(mailCreationResult)) }
                    }.onFailure {
                        mutableUiState.updateLoading(false)
                    }
            }
            return BrowserUriHandler.Result.CANCEL
        }
        // Withdrawal maps success to SuccessResult(true) and any failure to CancelResult.
        if (memberUrls.isWithDrawMember(url)) {
            viewModelScope.launch {
                mutableUiState.updateLoading(true)
                withDrawUseCase()
                    .onSuccess { mutableUiState.updateResult(SuccessResult(true)) }
                    .onFailure { mutableUiState.updateResult(CancelResult) }
            }
            return BrowserUriHandler.Result.CANCEL
        }
        // An error URL is always cancelled, but an alert appears only for a non-blank "message"
        // parameter; with no message, no result is emitted.
        if (memberUrls.isError(url)) {
            val message = Uri.parse(url).getQueryParameter("message")
            if (!message.isNullOrBlank()) {
                val alert = UiAlert(
                    message = TextAlertMessage(message),
                    action1 = { mutableUiState.updateResult(CancelResult) }
                )
                mutableUiState.updateResult(AlertResult(alert))
            }
            return BrowserUriHandler.Result.CANCEL
        }
        if (KakaoUrls.isExitUrl(url)) {
            // An exit URL that arrives while an operation is loading is swallowed, so no
            // CancelResult interrupts it.
            if (!mutableUiState.value.isLoading) onExit()
            return BrowserUriHandler.Result.CANCEL
        }

        val context = view.context
        val activity = findActivity(context)
        if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
            !Pattern.compile("(?i)((?:http|https|file):\\/\\/|(?:inline|data|about|content|javascript):)(.*)")
                .matcher(url).matches()
        ) {
            // An unparsable URI becomes null and falls through to the unify check below.
            val intent = try {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            } catch (e: URISyntaxException) {
                null
            }

            if (intent != null) {
                // From Android 11 the launch is tried directly and a missing target shows up as
                // ActivityNotFoundException; older versions check first with resolveActivity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    try {
                        // Adding BROWSABLE and clearing the component, on both the intent and its
                        // selector, means only browsable activities found by implicit resolution
                        // receive it, never an explicit component named in the URL.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector?.apply {
                            addCategory(Intent.CATEGORY_BROWSABLE)
                            component = null
                        }

                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                        // startActivityIfNeeded returns false when the current activity would
                        // handle the intent; in that case the method goes on to the later checks.
                        if (activity.startActivityIfNeeded(intent, -1)) {
                            return BrowserUriHandler.Result.CANCEL
                        }
                    } catch (e: ActivityNotFoundException) {
                        // The browser_fallback_url extra is loaded in this WebView only if it
                        // matches the WEB_URL pattern.
                        val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                        if (!fallbackUrl.isNullOrEmpty() && PatternsCompat.WEB_URL.matcher(fallbackUrl)
                            .matches()
                        ) {
                            view.loadUrl(fallbackUrl)
                            return BrowserUriHandler.Result.CANCEL
                        }

                        val intentPackage = intent.getPackage()
                        // With no usable fallback, the market page for the intent's package is
                        // opened if a package is named; otherwise control falls through.
                        if (intentPackage != null && NavigationUtils.startMarketAsOverlay(activity, intentPackage)) {
                            return BrowserUriHandler.Result.CANCEL
                        }
                    }
                } else {
                    // No matching activity: try the fallback URL, then the market page, in the
                    // same order as the Android 11+ path.
                    if (activity.packageManager.resolveActivity(intent, 0) == null) {
                        val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                        if (!fallbackUrl.isNullOrEmpty() && PatternsCompat.WEB_URL.matcher(fallbackUrl)
                            .matches()
                        ) {
                            view.loadUrl(fallbackUrl)
                            return BrowserUriHandler.Result.CANCEL
                        }

                        val intentPackage = intent.getPackage()
                        if (intentPackage != null && NavigationUtils.startMarketAsOverlay(activity, intentPackage)) {
                            return BrowserUriHandler.Result.CANCEL
                        }
                    }

                    // This line is reached when resolution succeeded or both fallbacks failed; the
                    // launch is still attempted.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector?.apply {
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        component = null
                    }

                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    // Any exception from the launch counts as not started.
                    val starting = runCatching { activity.startActivityIfNeeded(intent, -1) }.getOrDefault(false)
                    if (starting) {
                        return BrowserUriHandler.Result.CANCEL
                    }
                }
            }
        }
        // A unify campaign URL found inside the page sets loading and UnifyDaumResult together.
        // The compare-and-set loop tries again if another write changed the state in between.
        if (KakaoUrls.isUnifyCampaignUrl(url)) {
            viewModelScope.launch {
                do {
                    val oldState = mutableUiState.value
                    val newState = oldState.copy(
                        isLoading = true,
                        result = UnifyDaumResult
                    )
                } while (!mutableUiState.compareAndSet(oldState, newState))
            }
            return BrowserUriHandler.Result.CANCEL
        }
        return BrowserUriHandler.Result.NONE
    }

    /**
     * Emits CancelResult at once for a missing or blank URL.
     */
    fun start() {
        viewModelScope.launch {
            val url = savedStateHandle.get<String>(KEY_URL)
            if (url.isNullOrBlank()) {
                mutableUiState.updateResult(CancelResult)
                return@launch
            }
            if (KakaoUrls.isUnifyCampaignUrl(url)) {
                mutableUiState.updateLoading(true)
                // First call: the flag is absent, so both flags are set and UnifyDaumResult is
                // emitted. A later call on the same instance finds both true and only sets
                // loading. An instance restored from saved state has the saved flag but
                // unifyHandled false, so it emits CancelResult.
                if (savedStateHandle.get<Boolean>(KEY_UNIFY_DAUM_HANDLED) == true) {
                    if (!unifyHandled) mutableUiState.updateResult(CancelResult)
                } else {
                    unifyHandled = true
                    savedStateHandle[KEY_UNIFY_DAUM_HANDLED] = true
                    mutableUiState.updateResult(UnifyDaumResult)
                }
            } else {
                mutableUiState.updateAction(LoadUrlAction(url))
            }
        }
    }

    fun unifyDaum(activity: FragmentActivity) {
        // The flag is set before the SDK call so that an onPause during the Kakao login records
        // it; both callbacks clear it, which stops onResume's delayed check from emitting again.
        unifyInProgress = true
        kakaoSdkUnifyDaum(
            activity = activity,
            success = { kakaoResult ->
                unifyInProgress = false
                viewModelScope.launch {
                    loginWithKakaoSdkUseCase(kakaoResult, null)
                        .onSuccess {
                            mutableUiState.updateResult(SuccessResult(true))
                        }.onFailure {
                            // The use-case failure alert's only action emits BackResult.
                            val alert = UiAlert(
                                message = AlertMessage.kakaoLoginFailure,
                                action1 = { mutableUiState.updateResult(BackResult) }
                            )
                            mutableUiState.update { it.copy(isLoading = false, result = AlertResult(alert)) }
                        }
                }
            },
            failure = { e ->
                unifyInProgress = false
                mutableUiState.update {
                    // A user cancel goes back directly with no alert; any other SDK error shows
                    // the failure alert, and loading is cleared in both cases.
                    val result = if (e.isKakaoLoginCanceled()) {
                        BackResult
                    } else {
                        val alert = UiAlert(
                            message = AlertMessage.kakaoLoginFailure,
                            action1 = { mutableUiState.updateResult(BackResult) }
                        )
                        AlertResult(alert)
                    }
                    it.copy(isLoading = false, result = result)
                }
            }
        )
    }
}
