package net.daum.mf.login.util

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.os.SystemClock
import android.webkit.WebView
import contextutil.findActivity
import kotlinx.coroutines.launch
import login.LoggedInState
import login.LoginCallback
import login.isLogin
import net.daum.mf.login.AppScopes
import net.daum.mf.login.data.login.LoginStateHolder
import net.daum.mf.login.domain.login.loginWithLastLoginAccountUseCase
import net.daum.mf.login.domain.login.updateLoginInfoUseCase
import net.daum.mf.login.domain.login.withDrawUseCase
import net.daum.mf.login.model.WebLoginCallback.GlueType
import net.daum.mf.login.ui.BridgeActivity

object LoginWebViewUtils {
    /**
     * With the immediate main dispatcher, launch runs synchronously on the main thread up to the
     * first suspension.
     */
    private val mainImmediateScope = AppScopes.mainImmediateLoginScope

    // 카카오 로그인에 성공한 url 별 시각(elapsedRealtime)을 저장하여, 같은 url 이 짧은 기간에 반복 요청될 때 다시 처리하지 않도록 한다.
    private val kakaoLoginSuccessMap = mutableMapOf<String, Long>()

    // 로그인 상태이고 카카오 로그인 쿠키가 있으면 카카오 웹을 사용할 수 있다.
    private fun isKakaoWebAvailable(): Boolean =
        LoginStateHolder.loginStateFlow.value is LoggedInState && LoginCookieManager.hasKakaoLoginCookie()

    /**
     * 조건에 맞으면 웹뷰를 재로딩한다. 조건 1. kakao 또는 daum 도메인이다. 2. daum login, kakao login, logout, 계정통합 url 이면 재로딩을
     * 막는다.
     *
     * @return 재로딩했으면 true
     */
    fun reloadWeb(webView: WebView?): Boolean {
        webView?.apply {
            url?.takeIf { it.isNotBlank() }?.let { url ->
                Uri.parse(url).host?.let { host ->
                    // 조건 1
                    if (host.isNotBlank() && host.matches("(.+\\.)?(?:kakao.com|daum.net)".toRegex())) {
                        //조건 2
                        if (Uris.DaumLogin.isLoginUrl(url) || KakaoUrls.isKakaoLoginUrl(url) || KakaoUrls.isLogoutUrl(url) || KakaoUrls.isUnifyCampaignUrl(url)) {
                            // Reloading these URLs would run the login, logout or integration flow
                            // again, so they are left as is.
                            return false
                        }

                        reload()
                        return true
                    }
                }
            }
        }

        // This is also reached for a null WebView, a blank URL, a URL without a host or another
        // domain.
        return false
    }

    /**
     * 특정 url loading에 대해 override하여 웹버전 로그인, 로그아웃, 계정 통합 처리를 한다.
     *
     * @return WebViewClient#shouldOverrideUrlLoading 로 반환하도록 했는데, 처리했다는 true 전달하면 더이상 처리하지 않음
     */
    fun shouldOverrideUrlLoading(webView: WebView?, url: String?, callback: LoginCallback): Boolean {
        webView?.apply {
            url?.takeIf { it.isNotBlank() }?.let { url ->
                //처리한 다음 true를 반환하여 더이상 처리되지 않아도 된다.
                return overrideLogin(url, callback) || overrideKakaoLogin(url, callback) || let handled@{
                    //로그아웃
                    if (KakaoUrls.isLogoutUrl(url)) {
                        findActivity(context)?.let { activity ->
                            NavigationUtils.startLogoutWithAlert(activity, {
                                // After logout the map is cleared, so a Kakao login URL seen right
                                // after is not skipped by the 5-second window.
                                kakaoLoginSuccessMap.clear()
                                Uri.parse(url).let {
                                    // "continue" takes precedence, with "url" as the fallback; a
                                    // null value is passed through when neither is present.
                                    callback.onLoginSuccess(it.getQueryParameter("continue") ?: it.getQueryParameter("url"))
                                }
                            }, {
                                callback.onLoginUiCancel()
                            })

                            // True is returned only when an Activity is found. Otherwise the URL
                            // falls through to the next checks.
                            return@handled true
                        }
                    }

                    //계정통합
                    if (KakaoUrls.isUnifyCampaignUrl(url)) {
                        findActivity(context)?.let { activity ->
                            Uri.parse(url).let { uri ->
                                // kakao{clientId}://oauth 와 같은 callback url 이 query 에 있으면 계정통합을 시작하지 않는다.
                                if (!uri.encodedQuery.orEmpty().matches(".*kakao[0-9a-fA-F]+(://|%(25)*3[aA]%(25)*2[fF]%(25)*2[fF])oauth.*".toRegex())) {
                                    //계정통합 시작
                                    NavigationUtils.startAccountIntegration(activity, {
                                        Uri.parse(url).let {
                                            // Here the fallback parameter is "rtnUrl", not "url".
                                            callback.onLoginSuccess(it.getQueryParameter("continue") ?: it.getQueryParameter("rtnUrl"))
                                        }
                                    }, {
                                        callback.onLoginUiCancel()
                                    })

                                    return@handled true
                                }
                            }
                        }
                    }

                    // 회원정보 변경 url: 로그인 정보를 갱신한 뒤 glue 결과를 전달한다.
                    if (MemberUrls.isUpdateInfo(url)) {
                        mainImmediateScope.launch {
                            updateLoginInfoUseCase(url = url)

                            callback.onGlueResult(
                                GlueType.MAIL_CREATION,
                                updateLoginInfoUseCase(url = url).isSuccess
                            )
                        }

                        return@handled true
                    }

                    //탈퇴회원
                    if (MemberUrls.isWithDrawMember(url)) {
                        mainImmediateScope.launch {
                            callback.onGlueResult(GlueType.WITH_DRAW, withDrawUseCase().isSuccess)
                        }

                        return@handled true
                    }

                    false
                }
            }
        }
        // A null WebView or a blank or null URL is never overridden.
        return false
    }

    /**
     * 특정 url loading에 대해 override하여 다음 웹버전 로그인가능인 경우는 직접 처리한다.
     *
     * @param checkBackgroundLogin 백그라운드 로그인 요청 처리 여부 판단
     *
     * @return WebViewClient#shouldOverrideUrlLoading 로 반환하도록 했는데, 처리했다는 true 전달하면 더이상 처리하지 않음
     */
    fun WebView.overrideLogin(url: String, callback: LoginCallback, checkBackgroundLogin: Boolean = true): Boolean {
        if (Uris.DaumLogin.isLoginUrl(url)) {
            findActivity(context)?.let { activity ->
                val continueUrl = Uri.parse(url).getQueryParameter("url")

                fun uiLogin() {
                    // The receiver's Handler uses the main looper, so the callback always runs on
                    // the main thread.
                    activity.startActivity(BridgeActivity.newSimpleIntent(activity, object: ResultReceiver(Handler(Looper.getMainLooper())) {
                        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                            // Both RESULT_OK and a logged-in state are required, so an OK result
                            // without a login still reports a cancel.
                            if (resultCode == Activity.RESULT_OK && LoginStateHolder.loginStateFlow.value.isLogin()) {
                                callback.onLoginSuccess(continueUrl)
                            } else {
                                callback.onLoginUiCancel()
                            }
                        }
                    }))
                }

                // checkBackgroundLogin 이면 백그라운드 로그인을 먼저 시도하고, 실패하면 uiLogin 을 진행한다.
                if (checkBackgroundLogin == false) {
                    uiLogin()
                } else {
                    mainImmediateScope.launch {
                        // A background login with the last account is tried first, so the login UI
                        // opens only when it fails.
                        if (loginWithLastLoginAccountUseCase().isSuccess) {
                            callback.onLoginSuccess(continueUrl)
                        } else {
                            uiLogin()
                        }
                    }
                }

                // True is returned at once while the login finishes asynchronously. The callback
                // reports the outcome later.
                return true
            }
        }
        // This is also returned when no Activity can be found from the WebView context, so the URL
        // loads normally.
        return false
    }

    fun WebView.overrideKakaoLogin(url: String, callback: LoginCallback, checkBackgroundLogin: Boolean = true): Boolean {
        if (KakaoUrls.isKakaoLoginUrl(url)) {
            // 같은 url 을 5초 이내에 다시 처리하지 않는다. 기록이 없는 url 이면 map 을 비운다.
            (kakaoLoginSuccessMap[url]
                ?: kakaoLoginSuccessMap.let {
                    it.clear()
                    0L
                }).let { successTime ->
                    if (successTime != 0L && SystemClock.elapsedRealtime() < successTime + (1000 * 5)) {
                        // Returning false lets the WebView load the URL itself instead of starting
                        // another login.
                        return false
                    }
                }

            // kakao{clientId}://oauth 와 같은 callback url 이 query 에 있으면 처리하지 않는다.
            Uri.parse(url).let { uri ->
                if (uri.encodedQuery.orEmpty().matches(".*kakao[0-9a-fA-F]+(://|%(25)*3[aA]%(25)*2[fF]%(25)*2[fF])oauth.*".toRegex())) {
                    return false
                }
            }

            findActivity(context)?.let { activity ->
                val continueUrl = Uri.parse(url).getQueryParameter("continue")

                fun uiLogin() {
                    activity.startActivity(BridgeActivity.newSimpleIntent(activity, object: ResultReceiver(Handler(Looper.getMainLooper())) {
                        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                            // Success is judged by login state plus the Kakao cookie, not by
                            // resultCode, so a result that leaves no cookie counts as a cancel.
                            if (isKakaoWebAvailable()) {
                                // Recording the time makes the same URL fall through to normal
                                // loading for the next 5 seconds.
                                kakaoLoginSuccessMap[url] = SystemClock.elapsedRealtime()
                                callback.onLoginSuccess(continueUrl, Uri.parse(url).let { mutableMapOf("Referer" to "${it.scheme}://${it.host}") })
                            } else {
                                // Clearing the map means a retry of this URL is handled again
                                // instead of being suppressed.
                                kakaoLoginSuccessMap.clear()
                                callback.onLoginUiCancel()
                            }
                        }
                    }))
                }

                // checkBackgroundLogin 이면 백그라운드 로그인을 먼저 시도하고, 실패하면 uiLogin 을 진행한다.
                mainImmediateScope.launch {
                    // Unlike overrideLogin, the no-background path also runs inside the coroutine.
                    if (checkBackgroundLogin == false) {
                        uiLogin()
                    } else {
                        val backgroundLoginResult = loginWithLastLoginAccountUseCase()

                        fun isBackgroundLoginAsKakaoResult() = backgroundLoginResult.isSuccess && isKakaoWebAvailable()

                        if (isBackgroundLoginAsKakaoResult()) {
                            kakaoLoginSuccessMap[url] = SystemClock.elapsedRealtime()
                            callback.onLoginSuccess(continueUrl, Uri.parse(url).let { mutableMapOf("Referer" to "${it.scheme}://${it.host}") })
                        } else {
                            uiLogin()
                        }
                    }
                }

                return true
            }
        }
        return false
    }
}
