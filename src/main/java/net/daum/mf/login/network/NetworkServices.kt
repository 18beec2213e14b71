/*
 * Builds Retrofit clients for two server hosts: the Kakao K API host and the Kakao K Auth host.
 * Each client is created on first access, using the host from DaumLoginSdk.serverHost at that
 * moment. Both clients share one OkHttp connection pool, but each gets its own SessionCookieJar
 * instance. Debug interceptor factories must be registered before a service is first read, because
 * they are only applied while its client is being built.
 */
package net.daum.mf.login.network

import com.google.gson.GsonBuilder
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.util.NetworkInterceptorFactory
import net.daum.mf.login.util.SessionCookieJar
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object NetworkServices {

    /**
     * Shared by both clients, so connections to the two hosts come from a single pool.
     */
    private val connectionPool = ConnectionPool()

    /**
     * The first read builds the service through the lazy block. Every later read returns that same
     * instance, so the host and interceptors are fixed from then on.
     */
    val kakaoKApiService: KakaoKApiService get() = kakaoKApiServiceLazy.value

    val kakaoKAuthService: KakaoKAuthService get() = kakaoKAuthServiceLazy.value


    private val kakaoKApiServiceLazy = lazy {
        // The Gson converter only maps fields marked with @Expose. Any other field is skipped in
        // both directions.
        Retrofit.Builder()
            .baseUrl("https://${DaumLoginSdk.serverHost.kakaoKApi}")
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                )
            )
            .client(
                addDebugInterceptors(
                    OkHttpClient.Builder()
                        .connectionPool(connectionPool)
                        .cookieJar(SessionCookieJar())
                        .addInterceptor(RequestInterceptor())
                )
                    .build()
            )
            .build()
            .create(KakaoKApiService::class.java)
    }

    private val kakaoKAuthServiceLazy = lazy {
        Retrofit.Builder()
            .baseUrl("https://${DaumLoginSdk.serverHost.kakaoKAuth}")
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                )
            )
            .client(
                addDebugInterceptors(
                    OkHttpClient.Builder()
                        .connectionPool(connectionPool)
                        .cookieJar(SessionCookieJar())
                        .addInterceptor(RequestInterceptor())
                )
                    .build()
            )
            .build()
            .create(KakaoKAuthService::class.java)
    }


    /**
     * Turns every registered factory into an interceptor, skipping factories whose create()
     * returns null. The results are added in registration order as network interceptors, after the
     * application-level RequestInterceptor.
     */
    private fun addDebugInterceptors(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val interceptors = debugInterceptorFactories
            .mapNotNull { it.create() }
        interceptors.forEach { builder.addNetworkInterceptor(it) }
        return builder
    }


    private val debugInterceptorFactories = mutableListOf<NetworkInterceptorFactory>()

    @Suppress("detekt.unused")
    internal fun addDebugInterceptorFactory(factory: NetworkInterceptorFactory) {
        // Duplicate registrations are ignored, so each client gets at most one interceptor per
        // factory.
        if (factory !in debugInterceptorFactories) {
            debugInterceptorFactories.add(factory)
        }
    }

}
