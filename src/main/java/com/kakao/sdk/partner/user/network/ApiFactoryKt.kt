/*
 * Builds one API client for the kapi host, created on first access and reused after that. Its
 * OkHttp client adds agent, access-token, required-scope and age-verification handling, and then
 * logging.
 */
@file:JvmName("ApiFactoryKt")

package com.kakao.sdk.partner.user.network

import com.kakao.sdk.auth.network.AccessTokenInterceptor
import com.kakao.sdk.auth.network.RequiredScopesInterceptor
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.network.ApiFactory
import com.kakao.sdk.network.KakaoAgentInterceptor
import okhttp3.OkHttpClient

val ApiFactory.signupKapiWithOAuth by lazy {
    ApiFactory.withClientAndAdapter(
        "https://${KakaoSdk.hosts.kapi}",
        OkHttpClient.Builder().run {
            addInterceptor(KakaoAgentInterceptor())
            addInterceptor(AccessTokenInterceptor())
            addInterceptor(RequiredScopesInterceptor())
            addInterceptor(RequiredAgeVerificationInterceptor())
            // Logging is added last, so it sees the request after the earlier interceptors have
            // changed it, and the raw response before they handle it.
            addInterceptor(ApiFactory.loggingInterceptor)
        },
    )
}
