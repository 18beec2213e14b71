package net.daum.android.cafe.external.retrofit

import java.util.concurrent.TimeUnit
import unnamed.BuildFlavor
import unnamed.CommonInterceptor
import unnamed.DebugInterceptor
import unnamed.DebugLoggingInterceptor
import unnamed.OkHttpClient

class CafeClientFactory {
    fun createForCafe(isLoggedIn: Boolean = true, withLog: Boolean = false): OkHttpClient {
        val builder = OkHttpClient.Builder().apply {
            addInterceptor(CommonInterceptor())
            // Logged-out clients get NOT_NEED_LOGIN and never wait for the login result.
            addInterceptor(HeaderInterceptor(loginStatus = LoginStatus.from(isLoggedIn)))

            // DebugInterceptor is added only in dev or inhouse flavors.
            if (BuildFlavor.isDevOrInhouse()) {
                addInterceptor(DebugInterceptor)
            }

            if (withLog) {
                addInterceptor(DebugLoggingInterceptor())
            }
        }
        return builder.build()
    }

    /**
     * Unlike createForCafe, HeaderInterceptor runs before CommonInterceptor here and always waits
     * for login.
     */
    fun createForUpload(): OkHttpClient {
        // Read and write timeouts of 0 mean no timeout, so long uploads are not cut off;
        // connecting still fails after 10 seconds.
        val builder = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(CommonInterceptor())
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.SECONDS)
            .writeTimeout(0, TimeUnit.SECONDS)

        return builder.build()
    }
}
