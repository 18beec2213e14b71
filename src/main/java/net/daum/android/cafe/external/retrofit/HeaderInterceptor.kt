package net.daum.android.cafe.external.retrofit

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import net.daum.android.cafe.login.LoginFacade
import okhttp3.Response
import unnamed.HttpInterceptor

/**
 * Defaults to NEED_LOGIN, so an interceptor built without arguments waits for the login result
 * before every request.
 */
data class HeaderInterceptor constructor(private val loginStatus: LoginStatus = LoginStatus.NEED_LOGIN) : HttpInterceptor {
    override fun intercept(chain: HttpInterceptor.Chain): Response {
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
