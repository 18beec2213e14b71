/*
 * Builds a GET request for a video ad schedule. The URL is the GFP server base URL with the path
 * `vas` and five query parameters taken from `VideoAdScheduleParam`. All work happens in `init`,
 * so the URL, the User-Agent header and the timeout are fixed when the request is constructed. The
 * finished properties are wrapped by `BackgroundExecutor.forResult` and exposed as
 * `rawRequestProperties`. The nested factory produces a new request for each cancellation token it
 * receives, always with the same schedule parameters.
 */
package com.naver.gfpsdk.internal

import com.naver.ads.network.raw.HttpMethod
import com.naver.ads.network.raw.HttpRequestProperties
import com.naver.ads.network.raw.HttpUrlBuilder
import com.naver.gfpsdk.VideoAdScheduleParam
import unnamed.AdListener2
import unnamed.AdTask
import unnamed.BackgroundExecutor
import unnamed.BaseRawRequest
import unnamed.RawRequest
import unnamed.RawRequestFactory
import unnamed.ServerConfig
import unnamed.UserAgentProvider
import unnamed.Validate

internal data class VideoScheduleRequest(
    val videoAdScheduleParam: VideoAdScheduleParam,
    override val cancellationToken: AdListener2? = null
) : BaseRawRequest(cancellationToken) {

    /**
     * This is assigned exactly once, at the end of `init`.
     */
    override val rawRequestProperties: AdTask

    init {
        // Parameters are appended in the order id, policy, channel type, duration, start offset,
        // under the short keys defined in the companion.
        val uri = Validate.checkNotNull(
            HttpUrlBuilder.from(ServerConfig.getGfpServerUrl())
                .addPathSegments(PATH_SEGMENT)
                .addQueryParam(PARAM_AD_SCHEDULE_ID, videoAdScheduleParam.adScheduleId)
                .addQueryParam(PARAM_SCHEDULE_POLICY, videoAdScheduleParam.adSchedulePolicy)
                .addQueryParam(PARAM_CHANNEL_TYPE, videoAdScheduleParam.channelType)
                .addQueryParam(PARAM_DURATION, videoAdScheduleParam.duration)
                .addQueryParam(PARAM_START_OFFSET, videoAdScheduleParam.contentStartOffset)
                .toUri()
        )

        // The server URL and the user agent are read at construction time, so a later change to
        // either affects only requests created afterwards.
        rawRequestProperties = BackgroundExecutor.forResult(
            HttpRequestProperties.Builder()
                .uri(uri)
                .method(HttpMethod.GET)
                .headers("User-Agent" to UserAgentProvider.userAgent)
                .callTimeoutMillis(TIMEOUT_MILLIS)
                .build()
        )
    }

    companion object {
        const val PATH_SEGMENT = "vas"
        const val PARAM_AD_SCHEDULE_ID = "vsi"
        const val PARAM_SCHEDULE_POLICY = "rl"
        const val PARAM_CHANNEL_TYPE = "ct"
        const val PARAM_DURATION = "vcl"
        const val PARAM_START_OFFSET = "so"
        /**
         * This equals 5 seconds and is passed as the overall call timeout.
         */
        const val TIMEOUT_MILLIS = 5000
    }

    class VideoScheduleRequestFactory(
        private val videoAdScheduleParam: VideoAdScheduleParam
    ) : RawRequestFactory {
        /**
         * Each call builds a fresh request, so the server URL is read again every time.
         */
        override fun create(cancellationToken: AdListener2?): RawRequest {
            return VideoScheduleRequest(
                videoAdScheduleParam,
                cancellationToken
            )
        }
    }
}
