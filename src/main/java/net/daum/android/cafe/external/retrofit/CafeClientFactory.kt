/*
 * Builds OkHttp clients for cafe API calls with the cafe header and error interceptors; one adds
 * debug or body logging when asked, the other lifts read and write time limits for uploads.
 */
package net.daum.android.cafe.external.retrofit

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import unnamed.BuildFlavor
import unnamed.CafeErrorCompatInterceptor
import unnamed.DebugInterceptor

class CafeClientFactory {
    @JvmOverloads
    fun createForCafe(isLoggedIn: Boolean = true, withLog: Boolean = false): OkHttpClient {
        val builder = OkHttpClient.Builder().apply {
            addInterceptor(CafeErrorCompatInterceptor())
            // True maps to NEED_LOGIN, so each request first waits up to five seconds for the
            // login result.
            addInterceptor(HeaderInterceptor(loginStatus = LoginStatus.from(isLoggedIn)))

            if (BuildFlavor.INSTANCE.isDevOrInhouse()) {
                addInterceptor(DebugInterceptor)
            }

            if (withLog) {
                addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            }
        }
        return builder.build()
    }

    fun createForUpload(): OkHttpClient {
        // Connecting fails after 10 seconds, while zero read and write timeouts mean OkHttp sets
        // no limit.
        val builder = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(CafeErrorCompatInterceptor())
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.SECONDS)
            .writeTimeout(0, TimeUnit.SECONDS)

        return builder.build()
    }
}
