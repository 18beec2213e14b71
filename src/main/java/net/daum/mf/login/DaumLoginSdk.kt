package net.daum.mf.login

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebView
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.SdkIdentifier
import com.kakao.sdk.common.model.ServerHosts
import com.kakao.sdk.partner.model.create
import com.kakao.sdk.partner.model.withPhase
import net.daum.mf.login.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.daum.mf.login.api.DaumLoginApi
import net.daum.mf.login.api.DaumLoginKakaoApi
import net.daum.mf.login.api.DaumLoginWebApi
import net.daum.mf.login.data.account.DaumLoginAccountRepository
import net.daum.mf.login.data.login.DaumLoginRepository
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginPhase
import net.daum.mf.login.model.DaumLoginRequestKey
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginState
import net.daum.mf.login.model.DaumLoginWebCallback
import net.daum.mf.login.model.DefaultDaumLoginWebCallback
import net.daum.mf.login.model.toKakapPhase
import net.daum.mf.login.ui.DaumLoginBridgeActivity
import net.daum.mf.login.ui.DaumLoginInfoActivity
import net.daum.mf.login.ui.DaumLoginMailCreationActivity
import net.daum.mf.login.ui.DaumLoginWithDrawActivity
import net.daum.mf.login.util.DaumLoginInternalWebViewUtils
import net.daum.mf.login.util.DaumLoginRedirectUri
import unnamed.DaumLoginDialogs
import net.daum.mf.login.util.DaumLoginLogger
import unnamed.DaumLoginScopes
import unnamed.DaumLoginSdkConfig
import unnamed.DaumLoginHolder
import unnamed.DaumLoginStateManager
import net.daum.mf.login.util.DaumLoginUrls
import net.daum.mf.login.util.LoginCookieManager

/**
 * Daum login SDK.
 *
 * The initialization with [init] is required.
 *
 * How to start the login via WebView:
 *
 *     DaumLoginSdk.startLogin(activity) {
 *         // TODO: 로그인 성공했을 때 처리
 *     }
 *
 * [startLogin] will show the login WebView. And if you want to get more account information,
 * use [startLoginInfo]
 *
 * How to get the login result:
 *
 *     DaumLoginSdk.loginStateFlow.onEach {
 *         // TODO: 로그인 상태를 감지해서 처리
 *     }.launchIn(...)
 *
 * How to check if already logged in to App:
 *
 *     val loginResult = DaumLoginSdk.loginStateFlow.value
 *     if (loginResult is DaumLoginState.Result.Login) { ... }
 *
 * [DaumLoginSdk] provides [loginStateFlow] which gives login result. It turns to
 * [DaumLoginState.Result.Login] when it has been already logged in to App.
 * You can get a Daum account information and authentication data from [DaumLoginState.Result.Login].
 *
 * And you can check if the login is completed in the web page or not.
 * See [DaumLoginStateHolder] and [DaumLoginWebCallback].
 *
 * To logout from App, use [startLogout]. To do it from WebView, use
 * [shouldOverrideUrlLoading] and [DaumLoginWebCallback].
 */
object DaumLoginSdk {

    /**
     * This is process-wide and never reset, so init has effect once per process.
     */
    private var initialized = false

    /**
     * Daum login sdk 를 초기화한다
     * @param application Application
     * @param phase 서버 환경 (개발계, real) (기본값 : 실계)
     * @param appKey 카카오 SDK 앱 키
     * @param customScheme 카카오 SDK custom scheme
     * @param extraAppKey sdk identifier 에 추가할 앱 키
     * @param loggingEnabled 카카오 SDK 로그 출력 여부
     * @param hybridApp hybrid 앱 여부
     */
    fun init(
        application: Application,
        phase: DaumLoginPhase = DaumLoginPhase.PRODUCTION,
        appKey: String,
        customScheme: String? = null,
        extraAppKey: String? = null,
        loggingEnabled: Boolean = false,
        hybridApp: Boolean = false,
    ) {
        DaumLoginLogger.i("DaumLoginSdk init v6.2.1")
        // Only the first call configures the SDK. Later calls, even with a different phase or
        // appKey, return here and leave the first configuration in place. The version line above
        // is still logged on every call.
        if (initialized) {
            return
        }

        // This is set before the holders are filled, so a second call made while this one is still
        // running returns early.
        initialized = true

        DaumLoginHolder.daumLoginSdkConfig = DaumLoginSdkConfig(application, phase, hybridApp)
        DaumLoginHolder.daumLoginWebApi = DaumLoginWebApi(application, phase, hybridApp)
        DaumLoginHolder.daumLoginApi = DaumLoginApi(phase)

        // The Kakao SDK server hosts follow the same phase as the Daum APIs, so both talk to
        // matching environments.
        val serverHosts = ServerHosts.withPhase(phase.toKakapPhase())
        // The SDK identifier always carries the daum_sdk entry. extra_app_key is added only when
        // it is non-blank, so null, "" and whitespace are all omitted.
        val identifiers = mutableMapOf("daum_sdk" to "6.2.1")
        if (!extraAppKey.isNullOrBlank()) {
            identifiers["extra_app_key"] = extraAppKey
        }
        KakaoSdk.init(
            application,
            appKey,
            customScheme,
            loggingEnabled,
            serverHosts,
            sdkIdentifier = SdkIdentifier.create(identifiers),
        )

        // Session cookies left over from an earlier process are dropped so WebView login state
        // starts only from persistent cookies. A failure here, for example when no WebView
        // provider is available, is logged and does not abort init.
        runCatching { CookieManager.getInstance().removeSessionCookies(null) }
            .onFailure { DaumLoginLogger.w("removeSessionCookies failed: ${it.message}") }
    }

    /**
     * the login cookie string for Daum login.
     */
    val daumLoginCookieString: String
        get() = LoginCookieManager.getDaumLoginCookieString()

    /**
     * returns true if the daum login cookie is set.
     */
    fun hasDaumLoginCookie(): Boolean = LoginCookieManager.hasDaumLoginCookie()

    /**
     * Returns the current login state.
     */
    val loginStateFlow: StateFlow<DaumLoginState>
        get() = DaumLoginStateManager.loginStateFlow

    /**
     * Checks if the local login state is same to the cookie.
     * If it has been logged out already, login state will be set to [DaumLoginState.Result.Logout].
     */
    fun syncLoginStateWithCookie(
        requestKey: DaumLoginRequestKey = DaumLoginRequestKey.unspecified(),
    ) {
        // Syncing is launched and not awaited. The result shows up later in loginStateFlow, not
        // when this call returns.
        DaumLoginScopes.main.launch { DaumLoginRepository.syncWithCookie(requestKey) }
    }

    /**
     * Suspends until the [loginStateFlow] value become a [DaumLoginState.Result].
     */
    suspend fun awaitLoginResult(): DaumLoginState.Result =
        loginStateFlow
            .first { it is DaumLoginState.Result }
            .let { it as DaumLoginState.Result }

    /**
     * start the login process.
     * This will show a login WebView. And you will find the result in the [loginStateFlow]
     * if the ID and password are input in the web page.
     */
    fun startLogin(
        activity: Activity,
        requestKey: DaumLoginRequestKey = DaumLoginRequestKey.unspecified(),
        success: (DaumLoginState.Result) -> Unit = { },
        failure: (DaumLoginSdkException) -> Unit = { },
    ) {
        DaumLoginLogger.i("DaumLoginSdk startLogin")
        // success and failure are handed to the activity, so they run later, not inside this call.
        DaumLoginBridgeActivity.start(activity, requestKey, success, failure)
    }

    /**
     * start the login process for more account information.
     * This will show a login WebView. And you will find the result in the [loginStateFlow]
     * if the ID and password are input in the web page.
     */
    fun startLoginInfo(
        activity: Activity,
        requestKey: DaumLoginRequestKey = DaumLoginRequestKey.unspecified(),
        success: (DaumLoginState.Result) -> Unit = { },
        failure: (DaumLoginSdkException) -> Unit = { },
    ) {
        DaumLoginLogger.i("DaumLoginSdk startLoginInfo")
        DaumLoginInfoActivity.start(activity, requestKey, success, failure)
    }

    /**
     * returns true if KakaoTalk login available.
     */
    fun isKakaoTalkLoginAvailable(context: Context) = DaumLoginKakaoApi.isKakaoTalkLoginAvailable(context)

    /**
     * refresh the login status.
     */
    fun startRefreshLogin(
        requestKey: DaumLoginRequestKey = DaumLoginRequestKey.unspecified(),
        forceKakao: Boolean = false,
    ): Boolean {
        DaumLoginLogger.i("DaumLoginSdk startRefreshLogin")
        // The Boolean comes straight from DaumLoginRepository.refreshLogin. No state is changed
        // here.
        return DaumLoginRepository.refreshLogin(requestKey, forceKakao)
    }

    /**
     * Shows a login page to create a Daum mail address. After that, you can
     * see the login result with [loginStateFlow] and [DaumLoginStateHolder] process.
     */
    fun startMailCreation(
        activity: Activity,
        requestKey: DaumLoginRequestKey = DaumLoginRequestKey.unspecified(),
        success: (DaumLoginState.Result) -> Unit = { },
        failure: (DaumLoginSdkException) -> Unit = { },
    ) {
        DaumLoginLogger.i("DaumLoginSdk startMailCreation")
        DaumLoginMailCreationActivity.start(activity, requestKey, success, failure)
    }

    /**
     * Shows dialog for Daum logout. After that, you can see the logout result with [loginStateFlow].
     */
    fun startLogoutWithAlert(
        activity: Activity,
        requestKey: DaumLoginRequestKey = DaumLoginRequestKey.unspecified(),
        success: (DaumLoginState) -> Unit = { },
        failure: (DaumLoginSdkException) -> Unit = { },
    ) {
        DaumLoginLogger.i("DaumLoginSdk startLogoutWithAlert")
        // A finishing or destroyed activity cannot host the dialog, so the call fails as CANCELED
        // instead of showing it.
        if (activity.isFinishing || activity.isDestroyed) {
            failure(DaumLoginSdkException(DaumLoginErrorCode.CANCELED))
        } else {
            DaumLoginDialogs.fitContent(
                DaumLoginDialogs.create(activity)
                    .setTitle(R.string.daum_login_sdk_alert_title)
                    .setMessage(R.string.daum_login_sdk_logout_message)
                    .setPositiveButton(
                        android.R.string.ok,
                    ) { _, _ ->
                        DaumLoginScopes.main.launch {
                            DaumLoginRepository.logout(requestKey)
                            // The outcome is read from loginStateFlow after logout finishes. Only
                            // Logout.Completely counts as success; any other state, including a
                            // partial logout, goes to failure.
                            val value = loginStateFlow.value
                            if (value is DaumLoginState.Result.Logout.Completely) {
                                success(value)
                            } else {
                                failure(DaumLoginSdkException())
                            }
                        }
                    }.setNegativeButton(
                        android.R.string.cancel,
                    ) { _, _ -> failure(DaumLoginSdkException(DaumLoginErrorCode.CANCELED)) }
                    .show(),
            )
        }
    }

    /**
     * Logs out from Daum.
     */
    suspend fun startLogout(requestKey: DaumLoginRequestKey = DaumLoginRequestKey.unspecified()) {
        DaumLoginLogger.i("DaumLoginSdk startLogout")
        // This waits until a Result is available, so the logout check below never acts on a
        // pending, non-Result state.
        awaitLoginResult()
        // When the result is already a Logout (of any kind), no logout request is sent and the
        // call returns without error.
        if (loginStateFlow.value is DaumLoginState.Result.Logout) {
            return
        }
        // Logout runs on the main dispatcher regardless of the caller's context.
        withContext(Dispatchers.Main) {
            DaumLoginRepository.logout(requestKey)
        }
    }

    /**
     * 탈퇴 확인 페이지를 포함한 다음 계정 탈퇴 후 결과가 `success`로 전달된다.
     */
    fun startWithDrawAccount(
        activity: Activity,
        requestKey: DaumLoginRequestKey = DaumLoginRequestKey.unspecified(),
        success: () -> Unit = { },
        failure: (DaumLoginSdkException) -> Unit = { },
    ) {
        DaumLoginLogger.i("DaumLoginSdk startWithDrawAccount")
        // Withdrawal starts only from a Login result. In any other state this returns silently,
        // and neither success nor failure is invoked.
        if (loginStateFlow.value !is DaumLoginState.Result.Login) {
            return
        }

        DaumLoginWithDrawActivity.start(
            activity,
            requestKey,
            {
                // logs out of Kakao first, then withdraws the Daum account
                DaumLoginScopes.main.launch {
                    // The Kakao logout runs before the Daum withdrawal. success is called after
                    // both return, in this coroutine on the main scope.
                    DaumLoginKakaoApi.logout()
                    DaumLoginRepository.withDraw(requestKey)
                    success()
                }
            },
            failure,
        )
    }

    fun reloadWeb(webView: WebView?): Boolean =
        DaumLoginInternalWebViewUtils.reloadWeb(webView)

    /**
     * Returns true if the url is a Daum login url.
     */
    fun isLoginUrl(uri: String?): Boolean {
        // Null, empty and blank strings are rejected before parsing. Any other string counts as a
        // login url only if DaumLoginRedirectUri.parse recognises it.
        if (uri.isNullOrBlank()) {
            return false
        }
        return DaumLoginRedirectUri.parse(Uri.parse(uri)) != null
    }

    /**
     * @return `true` if the url was handled.
     */
    fun shouldOverrideUrlLoading(
        requestKey: DaumLoginRequestKey = DaumLoginRequestKey.unspecified(),
        webView: WebView?,
        url: String?,
        callback: DaumLoginWebCallback = DefaultDaumLoginWebCallback(webView),
    ): Boolean =
        DaumLoginInternalWebViewUtils.shouldOverrideUrlLoading(requestKey, webView, url, callback)

    /**
     * Returns Kakao access token.
     *
     * If not logged in to Daum, returns null.
     */
    suspend fun getKakaoAccessToken(): String? =
        when (loginStateFlow.value) {
            is DaumLoginState.Result.Login -> DaumLoginKakaoApi.getAccessTokenWithRefreshing()
            else -> null
        }

    /**
     * Returns the last login account.
     */
    suspend fun getLastLoginAccount(): DaumLoginAccount? =
        DaumLoginAccountRepository.getLastLoginAccount()

    /**
     * the my info page url for the current phase.
     */
    val myInfoUrl
        get() = DaumLoginUrls.getMyInfoUrl(DaumLoginHolder.daumLoginSdkConfig.phase)

    fun setDebugLoggingEnabled(enabled: Boolean) {
        DaumLoginLogger.setDebugMode(enabled)
    }
}
