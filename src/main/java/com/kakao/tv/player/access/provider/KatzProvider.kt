/*
 * Sends HTTP requests to the Katz service for clip and live metadata, the ready, readyNplay and
 * play steps, action data and clip video locations, each inside a coroutine started with the
 * provider's launch. Every public method follows the same path: build a URL with UrlBuilder,
 * attach headers from createHeaderData, send the request, parse the body with Gson and pass the
 * result to onSuccess on the Main dispatcher. The ready, readyNplay and play URLs start from
 * defaultBuilder's shared query parameters, while the metadata and action calls take a full URL
 * from the caller. A non-success response goes through catchError. If that yields nothing, the
 * response is only logged and neither callback runs here.
 */
package com.kakao.tv.player.access.provider

import com.kakao.tv.common.model.ContentType
import com.kakao.tv.common.model.VideoProfile
import com.kakao.tv.common.model.katz.KatzAction
import com.kakao.tv.common.model.katz.KatzVideoLocation
import com.kakao.tv.common.model.katz.KatzPlay
import com.kakao.tv.common.model.katz.KatzReady
import com.kakao.tv.common.model.katz.KatzReadyNPlay
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.access.NewBaseProvider
import com.kakao.tv.player.access.WithCookie
import com.kakao.tv.player.cookie.KTVCookieManager
import com.kakao.tv.player.models.VideoRequest
import com.kakao.tv.player.models.enums.VideoType
import com.kakao.tv.player.models.klimt.ClipLinkResult
import com.kakao.tv.player.models.klimt.LiveLinkResult
import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.network.request.http.ApplicationInfo
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.network.url.UrlBuilder
import com.kakao.tv.player.utils.GsonFactory
import com.kakao.tv.player.utils.NetworkUtils
import com.kakao.tv.player.utils.PlayerLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each request method returns at once; its result or error arrives later through the callbacks
 * passed to it.
 */
internal class KatzProvider : NewBaseProvider() {

    companion object {
        /**
         * Shared path prefix for the ready, readyNplay, play and videoLocation endpoints.
         */
        private const val PATH_KATZ = "/katz/v3"
        /**
         * Sent as drmType by readyNplay and play.
         */
        private const val DRM_WIDEVINE = "widevine"
    }

    /**
     * Read from the SDK config on every access, so a phase change applies to the next URL built.
     * It is used by defaultBuilder and requestClipVideoLocation, not by the metadata or action
     * calls.
     */
    override val hostName: String
        get() = KakaoTVSDK.config.phaseData.katzHost

    /**
     * The caller's metaUrl becomes the host, and only the fields query is appended; the parsed
     * body becomes a ClipLinkResult.
     */
    fun requestClipMetadata(
        metaUrl: String,
        authToken: String?,
        onSuccess: (ClipLinkResult) -> Unit,
        onFail: (Throwable) -> Unit
    ) {

        val url = UrlBuilder
            .builder()
            .host(metaUrl)
            .query(
                "fields",
                "fbId,channel,id,plusFriendProfile,channelSkinData,hasPlusFriend,friendChannel,clip,thumbnailUrl,coverThumbnailUrl,seekUrl,status,duration,ageLimit,playCount,commentCount,wasLive,isVertical,videoOutputList,rating"
            )
            .build()
            .toUriString()

        PlayerLog.i("[Katz]requestClipMetadata=$url")
        val request = HttpRequest
            .builder(url)
            .headers(createHeaderData(authToken))
            .build()

        // The request and the JSON parsing run inside the coroutine, and only the callback is
        // switched to Main.
        launch {
            try {
                val response = request.request()
                // A failed status is checked here, so Gson never parses an error body as
                // ClipLinkResult.
                if (response.isSuccess()) {
                    val result = GsonFactory.gsonForApi.fromJson(response.bodyString, ClipLinkResult::class.java)
                    withContext(Dispatchers.Main) {
                        onSuccess(result)
                    }
                } else {
                    // If catchError returns null, the Elvis branch only logs, leaving the caller
                    // with no onSuccess or onFail call.
                    catchError(response)?.let {
                        onError(it, onFail)
                    } ?: PlayerLog.e("invoke unhandled error response $response")
                }
            } catch (e: Exception) {
                onError(e, onFail)
            }
        }
    }

    /**
     * Mirrors requestClipMetadata, but it requests the live field list and parses the body into
     * LiveLinkResult.
     */
    fun requestLiveMetadata(
        metaUrl: String,
        authToken: String?,
        onSuccess: (LiveLinkResult) -> Unit,
        onFail: (Throwable) -> Unit
    ) {

        val url = UrlBuilder
            .builder()
            .host(metaUrl)
            .query(
                "fields",
                "fbId,channel,id,plusFriendProfile,channelSkinData,hasPlusFriend,friendChannel,live,thumbnailUrl,coverThumbnailUrl,liveType,status,ageLimit,coverThumbnailUrl,ccuCount,needPassword,liveProfileList,liveAdditionalData,rating"
            )
            .build()
            .toUriString()

        PlayerLog.i("[Katz]requestLiveMetadata=$url")
        val request = HttpRequest
            .builder(url)
            .headers(createHeaderData(authToken))
            .build()

        launch {
            try {
                val response = request.request()
                if (response.isSuccess()) {
                    val result = GsonFactory.gsonForApi.fromJson(response.bodyString, LiveLinkResult::class.java)
                    withContext(Dispatchers.Main) {
                        onSuccess(result)
                    }
                } else {
                    catchError(response)?.let {
                        onError(it, onFail)
                    } ?: PlayerLog.e("invoke unhandled error response $response")
                }
            } catch (e: Exception) {
                onError(e, onFail)
            }
        }
    }

    /**
     * Unlike readyNplay and play, this sends autoPlay and continuousPlay as fixed false and adds
     * no profile, contentType, startPosition or drmType.
     */
    fun requestReady(
        videoRequest: VideoRequest,
        authToken: String?,
        uuid: String?,
        service: String,
        section: String,
        section2: String,
        onSuccess: (KatzReady) -> Unit,
        onFail: (Throwable) -> Unit
    ) {

        // Any type other than VOD or LIVE throws here, before launch, so the exception reaches the
        // caller directly rather than onFail.
        val urlPath = when (videoRequest.type) {
            VideoType.VOD -> "$PATH_KATZ/app/cliplink/{LINK_ID}/ready"
            VideoType.LIVE -> "$PATH_KATZ/app/livelink/{LINK_ID}/ready"
            else -> throw Exception("Invalid video type. videoRequest=${videoRequest}")
        }

        // pathVariable fills the {LINK_ID} placeholder in urlPath, so a VOD request for link 123
        // targets /katz/v3/app/cliplink/123/ready.
        val url = defaultBuilder(uuid, service, section, section2)
            .path(urlPath)
            .pathVariable("LINK_ID", videoRequest.linkId)
            .query("fbId", videoRequest.fbId)
            .query("referer", videoRequest.referer)
            .query("connectionType", connectionType)
            .query("autoPlay", false)
            .query("continuousPlay", false)
            .build()
            .toUriString()

        PlayerLog.i("[Katz]requestReady=$url")

        val request = HttpRequest
            .builder(url)
            .headers(createHeaderData(authToken))
            .build()

        launch {
            try {
                val response = request.request()
                if (response.isSuccess()) {
                    val result = GsonFactory.gsonForApi.fromJson(response.bodyString, KatzReady::class.java)
                    withContext(Dispatchers.Main) {
                        onSuccess(result)
                    }
                } else {
                    catchError(response)?.let {
                        onError(it, onFail)
                    } ?: PlayerLog.e("invoke unhandled error response $response")
                }
            } catch (e: Exception) {
                onError(e, onFail)
            }
        }
    }

    /**
     * startPosition is forwarded as a query parameter, and the caller receives the parsed body
     * together with the response cookie.
     */
    fun requestReadyNPlay(
        videoRequest: VideoRequest,
        authToken: String?,
        uuid: String?,
        service: String,
        section: String,
        section2: String,
        startPosition: Int,
        onSuccess: (WithCookie<KatzReadyNPlay>) -> Unit,
        onFail: (Throwable) -> Unit
    ) {

        // As in requestReady, an invalid type throws synchronously, so getContentType below never
        // returns null for this call.
        val urlPath = when (videoRequest.type) {
            VideoType.VOD -> "$PATH_KATZ/app/cliplink/{LINK_ID}/readyNplay"
            VideoType.LIVE -> "$PATH_KATZ/app/livelink/{LINK_ID}/readyNplay"
            else -> throw Exception("Invalid video type. videoRequest=${videoRequest}")
        }

        // Example: a VOD request with a null videoProfile sends profile=VideoProfile.DEFAULT and
        // contentType=MP4. A LIVE request sends NPP when the SDK reports support for it, otherwise
        // HLS.
        val url = defaultBuilder(uuid, service, section, section2)
            .path(urlPath)
            .pathVariable("LINK_ID", videoRequest.linkId)
            .query("profile", videoRequest.videoProfile ?: VideoProfile.DEFAULT)
            .query("contentType", getContentType(videoRequest.type))
            .query("referer", videoRequest.referer)
            .query("connectionType", connectionType)
            .query("autoPlay", videoRequest.autoPlay)
            .query("continuousPlay", videoRequest.continuousPlay)
            .query("startPosition", startPosition)
            .query("fbId", videoRequest.fbId)
            .query("drmType", DRM_WIDEVINE)
            .build()
            .toUriString()

        PlayerLog.i("[Katz]requestReadyNPlay=$url")

        val request = HttpRequest
            .builder(url)
            .headers(createHeaderData(authToken))
            .build()

        launch {
            try {
                val response = request.request()
                if (response.isSuccess()) {
                    // The cookie from the response travels with the data, so the caller can pass
                    // it on to later playback steps.
                    val withCookie = withCookieTransfer<KatzReadyNPlay>(response)
                    withContext(Dispatchers.Main) {
                        onSuccess(withCookie)
                    }
                } else {
                    catchError(response)?.let {
                        onError(it, onFail)
                    } ?: PlayerLog.e("invoke unhandled error response $response")
                }
            } catch (e: Exception) {
                onError(e, onFail)
            }
        }
    }

    /**
     * This builds the same query as requestReadyNPlay, except that tid replaces fbId.
     */
    fun requestPlay(
        videoRequest: VideoRequest,
        authToken: String?,
        uuid: String?,
        service: String,
        section: String,
        section2: String,
        startPosition: Int,
        tid: String?,
        onSuccess: (WithCookie<KatzPlay>) -> Unit,
        onFail: (Throwable) -> Unit
    ) {

        val urlPath = when (videoRequest.type) {
            VideoType.VOD -> "$PATH_KATZ/app/cliplink/{LINK_ID}/play"
            VideoType.LIVE -> "$PATH_KATZ/app/livelink/{LINK_ID}/play"
            else -> throw Exception("Invalid video type. videoRequest=${videoRequest}")
        }

        // A null tid is handed to query unchanged; what the builder does with it depends on
        // UrlBuilder.
        val url = defaultBuilder(uuid, service, section, section2)
            .path(urlPath)
            .pathVariable("LINK_ID", videoRequest.linkId)
            .query("profile", videoRequest.videoProfile ?: VideoProfile.DEFAULT)
            .query("contentType", getContentType(videoRequest.type))
            .query("referer", videoRequest.referer)
            .query("connectionType", connectionType)
            .query("autoPlay", videoRequest.autoPlay)
            .query("continuousPlay", videoRequest.continuousPlay)
            .query("startPosition", startPosition)
            .query("tid", tid)
            .query("drmType", DRM_WIDEVINE)
            .build()
            .toUriString()

        PlayerLog.i("[Katz]requestPlay=$url")

        val request = HttpRequest
            .builder(url)
            .headers(createHeaderData(authToken))
            .build()

        launch {
            try {
                val response = request.request()
                if (response.isSuccess()) {
                    val withCookie = withCookieTransfer<KatzPlay>(response)
                    withContext(Dispatchers.Main) {
                        onSuccess(withCookie)
                    }
                } else {
                    catchError(response)?.let {
                        onError(it, onFail)
                    } ?: PlayerLog.e("invoke unhandled error response $response")
                }
            } catch (e: Exception) {
                onError(e, onFail)
            }
        }
    }

    /**
     * The url argument becomes the whole request address; no path, query or log line is added, and
     * the body is parsed as KatzAction.
     */
    fun requestActionData(
        url: String,
        authToken: String?,
        onSuccess: (KatzAction) -> Unit,
        onFail: (Throwable) -> Unit
    ) {
        val requestTemplateUrl = UrlBuilder
            .builder()
            .host(url)
            .build()
            .toUriString()

        val request = HttpRequest
            .builder(requestTemplateUrl)
            .headers(createHeaderData(authToken))
            .build()

        launch {
            try {
                val response = request.request()
                if (response.isSuccess()) {
                    val body = response.bodyString
                    val result = GsonFactory.gsonForApi.fromJson(body, KatzAction::class.java)
                    withContext(Dispatchers.Main) {
                        onSuccess(result)
                    }
                } else {
                    catchError(response)?.let {
                        onError(it, onFail)
                    } ?: PlayerLog.e("invoke unhandled error response $response")
                }
            } catch (e: Exception) {
                onError(e, onFail)
            }
        }
    }

    /**
     * This does not use defaultBuilder, so uuid, dteType, playerVersion, appVersion, section2 and
     * connectionType are not sent, and contentType is always MP4.
     */
    fun requestClipVideoLocation(
        clipLinkId: String,
        profile: VideoProfile,
        service: String,
        section: String,
        tid: String,
        token: String?,
        onSuccess: (KatzVideoLocation) -> Unit,
        onFail: (Throwable) -> Unit
    ) {
        // clipLinkId is inserted into the path by string interpolation rather than through
        // pathVariable.
        val url = UrlBuilder
            .builder()
            .host(hostName)
            .path("$PATH_KATZ/app/cliplink/$clipLinkId/videoLocation")
            .query("profile", profile)
            .query("service", service)
            .query("section", section)
            .query("player", "monet_android")
            .query("contentType", ContentType.MP4)
            .query("tid", tid)
            .build()
            .toUriString()

        // A null token becomes "", which createHeaderData treats as empty, so the request goes out
        // without an Authorization header.
        val request = HttpRequest.builder(url)
            .headers(createHeaderData(token ?: ""))
            .build()
        // Results and errors are handled the same way as in the other request methods.
        launch {
            try {
                val response = request.request()
                if (response.isSuccess()) {
                    val body = response.bodyString
                    val result = GsonFactory.gsonForApi.fromJson(body, KatzVideoLocation::class.java)
                    withContext(Dispatchers.Main) {
                        onSuccess(result)
                    }
                } else {
                    catchError(response)?.let {
                        onError(it, onFail)
                    } ?: PlayerLog.e("invoke unhandled error response $response")
                }
            } catch (e: Exception) {
                onError(e, onFail)
            }
        }
    }

    // -----------------------------------------------------------------------------------------------------------------
    // internal private
    // -----------------------------------------------------------------------------------------------------------------

    private val connectionType: String
        get() = NetworkUtils.getConnectionType(KakaoTVSDK.applicationContext)

    /**
     * Returns the builder unfinished, so each caller can add its own path, path variable and extra
     * queries before build().
     */
    private fun defaultBuilder(
        uuid: String?,
        service: String,
        section: String,
        section2: String
    ): UrlBuilder.Builder {
        // These parameters are shared by ready, readyNplay and play. The player name and
        // playerVersion are fixed strings, while appVersion comes from ApplicationInfo.
        return UrlBuilder
            .Builder()
            .host(hostName)
            .query("player", "monet_android")
            .query("dteType", "ANDROID")
            .query("playerVersion", "3.4.1")
            .query("appVersion", ApplicationInfo.appVersion)
            .query("uuid", uuid)
            .query("service", service)
            .query("section", section)
            .query("section2", section2)
    }

    /**
     * A new map is built for each request, so headers never leak from one call to the next.
     */
    private fun createHeaderData(authToken: String?): Map<String, String> {
        val headers = HashMap<String, String>()
        headers["from"] = ApplicationInfo.from
        // Both null and "" leave Authorization out; any other token is sent exactly as given, with
        // no scheme prefix added here.
        if (!authToken.isNullOrEmpty()) headers["Authorization"] = authToken
        headers["Logger-Type"] = "kakaotv/http"
        // The map is handed to KTVCookieManager last, after the other headers have been set.
        KTVCookieManager.putCookie(headers)
        return headers
    }

    /**
     * The when has no else branch, so it must cover every VideoType; INVALID maps to null.
     */
    private fun getContentType(type: VideoType) = when (type) {
        VideoType.VOD -> ContentType.MP4
        // The choice is made per call, from whatever content type the SDK reports as available at
        // that moment.
        VideoType.LIVE -> if (KakaoTVSDK.isAvailableContentType(ContentType.NPP)) ContentType.NPP else ContentType.HLS
        VideoType.INVALID -> null
    }

    /**
     * The function is inline with a reified T, so T::class.java can give Gson the concrete class
     * to parse into at runtime.
     */
    private inline fun <reified T> withCookieTransfer(response: Response): WithCookie<T> {
        val gson = GsonFactory.gsonForApi
        val bodyString = response.bodyString
        val data = gson.fromJson(bodyString, T::class.java)
        // The parsed data is paired with the response's cookie value in one object for the success
        // callback.
        return WithCookie(data, response.cookie)
    }
}
