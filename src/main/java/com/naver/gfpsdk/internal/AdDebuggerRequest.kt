/*
 * Builds the GET request for the ad debugger endpoint. The request-properties task waits for the
 * advertising properties lookup, then assembles a URL on the background executor from the GFP
 * server base, a fixed path and a set of query parameters. The Factory creates a request from only
 * a cancellation token, which is passed on to BaseRequest.
 */
package com.naver.gfpsdk.internal

import com.naver.ads.deferred.DeferredExecutors
import com.naver.ads.network.raw.HttpMethod
import com.naver.ads.network.raw.HttpRequestProperties
import com.naver.ads.network.raw.HttpUrlBuilder
import unnamed.AdvertisingIdProvider
import unnamed.BaseRequest
import unnamed.Cancelable
import unnamed.ConfigFlags
import unnamed.Request
import unnamed.RequestCreator
import unnamed.ServerConfig
import unnamed.Task
import unnamed.UserAgentProvider
import unnamed.Validate

/**
 * AdDebugger API 요청을 처리합니다.
 * @param cancellationToken 요청 생명주기 관리.
 */
internal data class AdDebuggerRequest(
    override val cancellationToken: Cancelable?
) : BaseRequest(cancellationToken) {

    /**
     * Lazy, so the advertising lookup starts only on first access, and later reads get the same
     * task instead of starting a new lookup.
     */
    override val rawRequestProperties: Task<HttpRequestProperties> by lazy {
        UserAgentProvider.getAdvertisingProperties().continueWith(
            {
                buildRequestProperties(it)
            },
            DeferredExecutors.BACKGROUND_EXECUTOR
        )
    }

    private fun buildRequestProperties(advertisingIdProviderTask: Task<AdvertisingIdProvider>): HttpRequestProperties {
        // An unsuccessful lookup falls back to the empty advertising properties, so the request is
        // still built, with the advertiser id taken from that fallback.
        val result = advertisingIdProviderTask.takeIf { it.isSuccessful }?.result
            ?: AdvertisingIdProvider.EMPTY_ADVERTISING_PROPERTIES

        val urlBuilder =
            HttpUrlBuilder
                .from(ServerConfig.getGfpServerUrl())
                .addPathSegments(PATH)
                .addQueryParam(KEY_ADVERTISER_ID, result.advertiserId)
                .addQueryParam(KEY_OS, PLATFORM_ANDROID)
                .addQueryParam(KEY_PUBLISHER_CD, ConfigFlags.publisherCode)
                .addQueryParam(KEY_SDK_VERSION, InternalGfpSdk.sdkProperties.getSdkVersion())

        val serviceCode = ConfigFlags.serviceCode
        // The service code is added only when it is non-empty, so an empty code leaves serviceCd
        // out of the URL. The parameters above are always added.
        if (serviceCode.isNotEmpty()) {
            urlBuilder.addQueryParam(KEY_SERVICE_CD, serviceCode)
        }

        val uri = Validate.checkNotNull(urlBuilder.toUri())

        // The request has only a URI and the GET method. Everything it sends travels in the query
        // string built above.
        return HttpRequestProperties
            .Builder()
            .uri(uri)
            .method(HttpMethod.GET)
            .build()
    }

    class Factory : RequestCreator {
        override fun create(cancelable: Cancelable?): Request {
            return AdDebuggerRequest(cancelable)
        }
    }

    companion object {
        private const val PATH = "adDebugger/v1"
        private const val PLATFORM_ANDROID = "ANDROID"
        private const val KEY_ADVERTISER_ID = "ai"
        private const val KEY_OS = "os"
        private const val KEY_PUBLISHER_CD = "publisherCd"
        private const val KEY_SDK_VERSION = "sdkVersion"
        private const val KEY_SERVICE_CD = "serviceCd"
    }
}
