package net.daum.android.cafe.external.retrofit

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import net.daum.android.cafe.login.LoginFacade
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import unnamed.CafeAppInfo
import unnamed.LocaleUtils

/**
 * Defaults to NEED_LOGIN, so an interceptor built without arguments waits for the login result
 * before every request.
 */
data class HeaderInterceptor constructor(private val loginStatus: LoginStatus = LoginStatus.NEED_LOGIN) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return when (loginStatus) {
            // runBlocking holds the calling OkHttp thread while the login result is awaited.
            LoginStatus.NEED_LOGIN -> runBlocking {
                // Waits at most 5 seconds for the login result, then sends the request either way.
                withTimeoutOrNull(5000L) {
                    LoginFacade.awaitLoginResult()
                }
                chain.proceed(createRequestBuilder(chain).build())
            }
            LoginStatus.NOT_NEED_LOGIN -> chain.proceed(createRequestBuilder(chain).build())
        }
    }
}

/**
 * The chain's request with the headers every cafe API call carries: the OS name, the login
 * cookie, the app version, the user agent and the preferred languages.
 */
private fun createRequestBuilder(chain: Interceptor.Chain): Request.Builder =
    chain.request().newBuilder()
        .header("X-Daumcafe-OS-Name", "android")
        .header("Cookie", LoginFacade.daumLoginCookieString)
        .header("AppVersion", CafeAppInfo.getVersionName())
        .header("User-Agent", CafeAppInfo.getUserAgent())
        .header("Accept-Language", LocaleUtils.getDefaultLocaleListString())
