/*
 * Sends requests to the klimt host for an age-auth result, live statistics, recommended and
 * related clip lists, and adding a friend channel, then hands the parsed model back through
 * callbacks. Each public method builds a URI with UrlBuilder, gets headers from createHeaderData,
 * builds an HttpRequest, and runs it inside launch, which the provider inherits from
 * NewBaseProvider. A successful body is parsed with GsonFactory.gsonForApi and passed to onSuccess
 * on Dispatchers.Main. Error responses go through catchError and onError, and thrown exceptions go
 * to onError with the same onFail.
 */
package com.kakao.tv.player.access.provider

import com.google.gson.JsonObject
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.access.NewBaseProvider
import com.kakao.tv.player.cookie.KTVCookieManager
import com.kakao.tv.player.models.klimt.AgeAuth
import com.kakao.tv.player.models.livelink.LiveStat
import com.kakao.tv.player.models.relate.RelateClipLinks
import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.network.request.http.ApplicationInfo
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.network.url.UrlBuilder
import com.kakao.tv.player.utils.GsonFactory
import com.kakao.tv.player.utils.PlayerLog
import com.kakao.tv.player.utils.TiaraUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * klimt 관련 호출
 */
class NewKlimtProvider : NewBaseProvider() {

    companion object {
        private const val TAG: String = "NewKlimtProvider"

        /**
         * Used only as the fields query of loadLiveStat, so the stat response is limited to these
         * two comma-separated keys.
         */
        private const val LIVE_STAT_FIELDS = "ccuCount,displayTitle"

        // fields
        const val CLIP_LINK_FIELDS =
            "fbId," +
                    "channel," +
                    "id," +
                    "plusFriendProfile," +
                    "channelSkinData," +
                    "hasPlusFriend," +
                    "friendChannel," +
                    "clip," +
                    "thumbnailUrl," +
                    "coverThumbnailUrl," +
                    "seekUrl," +
                    "status," +
                    "duration," +
                    "ageLimit," +
                    "playCount," +
                    "commentCount," +
                    "wasLive," +
                    "isVertical," +
                    "videoOutputList," +
                    "rating"

        // fields
        const val LIVE_LINK_FIELDS =
            "fbId," +
                    "channel," +
                    "id," +
                    "plusFriendProfile," +
                    "channelSkinData," +
                    "hasPlusFriend," +
                    "friendChannel," +
                    "live," +
                    "thumbnailUrl," +
                    "coverThumbnailUrl," +
                    "liveType," +
                    "status," +
                    "ageLimit," +
                    "coverThumbnailUrl," +
                    "ccuCount," +
                    "needPassword," +
                    "liveProfileList," +
                    "liveAdditionalData," +
                    "rating"

        /**
         * Path templates write this name inside braces, and each call binds it with
         * pathVariable(PATH_LINK_ID, id), so the placeholder and this constant must keep the same
         * text.
         */
        private const val PATH_LINK_ID = "LINK_ID"

        // 추천 영상 응답 리스트 갯수 기본값 10
        private const val RECOMMEND_LIST_SIZE = 10
    }

    /**
     * Read from KakaoTVSDK.config on every access, so each URL uses the klimt host of the phase
     * configured when the request is built.
     */
    override val hostName: String
        get() = KakaoTVSDK.config.phaseData.klimtHost

    /**
     * Builds a new map for each request. Authorization is added only for a non-empty token, and
     * callers pass token ?: "", so a null token and an empty one both leave the header out.
     */
    private fun createHeaderData(token: String?): Map<String, String> {
        val data = HashMap<String, String>()
        data["from"] = ApplicationInfo.from
        if (!token.isNullOrEmpty()) {
            data["Authorization"] = token
        }
        data["Logger-Type"] = "kakaotv/http"
        // Runs after the fixed entries are set, so the cookie manager gets the map that already
        // holds from, Logger-Type and any Authorization.
        KTVCookieManager.putCookie(data)
        return data
    }

    /**
     * The caller supplies the whole path under the klimt host, and isApp is bound as a path
     * variable on it. The body is parsed as AgeAuth.
     */
    fun loadDirectUrl(
        path: String,
        token: String?,
        onSuccess: (AgeAuth) -> Unit,
        onFail: (Throwable) -> Unit
    ) {

        val uri = UrlBuilder.builder()
            .host(hostName)
            .path(path)
            .pathVariable("isApp", true)
            .build()
            .toUriString()

        val headers = createHeaderData(token ?: "")

        PlayerLog.d("loadDirectUrl: ($uri)")

        val request = HttpRequest.builder(uri)
            .headers(headers)
            .build()

        // The request runs inside the coroutine, so this method returns before any callback fires.
        // A caller must not expect a result when the call returns.
        launch {
            try {
                val response = request.request()

                if (response.isSuccess()) {
                    val res = GsonFactory.gsonForApi.fromJson(response.bodyString, AgeAuth::class.java)
                    // If onSuccess throws, withContext rethrows it here, and the catch below then
                    // also calls onFail for the same request.
                    withContext(Dispatchers.Main) { onSuccess.invoke(res) }
                } else {
                    // When catchError returns null, the response is only logged, and neither
                    // onSuccess nor onFail is invoked for this request.
                    catchError(response)?.let {
                        onError(it, onFail)
                    } ?: let {
                        PlayerLog.e("invoke unhandled error response $response")
                    }
                }
            } catch (e: Exception) {
                // This catches network failures and Gson parse errors of the body, and all of them
                // go to onFail through onError.
                onError(e, onFail)
            }
        }
    }

    /**
     * Fetches the current stat of one live link, with only the keys in LIVE_STAT_FIELDS, and
     * delivers it as LiveStat using the same success and error path as loadDirectUrl.
     */
    fun loadLiveStat(
        liveLinkId: String,
        token: String?,
        onSuccess: (LiveStat) -> Unit,
        onFail: (Throwable) -> Unit
    ) {
        // For liveLinkId "123", the LINK_ID placeholder is bound to "123", giving the stat path of
        // that live link.
        val url =
            UrlBuilder.builder()
                .host(hostName)
                .path("/api/v1/app/livelinks/{$PATH_LINK_ID}/stat")
                .pathVariable(PATH_LINK_ID, liveLinkId)
                .query("fields", LIVE_STAT_FIELDS)
                .build()
                .toUriString()

        val headers = createHeaderData(token ?: "")

        val request = HttpRequest.builder(url)
            .headers(headers)
            .build()

        launch {
            try {
                val response = request.request()

                if (response.isSuccess()) {
                    val res = GsonFactory.gsonForApi.fromJson(response.bodyString, LiveStat::class.java)
                    withContext(Dispatchers.Main) { onSuccess.invoke(res) }
                } else {
                    catchError(response)?.let {
                        onError(it, onFail)
                    } ?: let {
                        PlayerLog.e("invoke unhandled error response $response")
                    }
                }
            } catch (e: Exception) {
                onError(e, onFail)
            }
        }
    }


    /**
     * Fetches clips recommended for a live link. It always asks for page 1 with
     * RECOMMEND_LIST_SIZE items, so at most one page of 10 is requested and no later pages can be
     * loaded through this method.
     */
    fun loadRecommendedClipLinks(
        liveLinkId: String,
        service: String,
        section: String,
        uuid: String,
        token: String?,
        onSuccess: (RelateClipLinks) -> Unit,
        onFail: (Throwable) -> Unit
    ) {
        // service, section and uuid come from the caller, and tiaraUuid is read from
        // TiaraUtils.UUID each time the URI is built. The fields are the clip-link set, not
        // LIVE_LINK_FIELDS, because the results are clips.
        val uri = UrlBuilder.builder()
            .host(hostName)
            .path("/api/v1/app/livelinks/{$PATH_LINK_ID}/recommended/cliplinks")
            .pathVariable(PATH_LINK_ID, liveLinkId)
            .query("service", service)
            .query("section", section)
            .query("uuid", uuid)
            .query("page", 1)
            .query("size", RECOMMEND_LIST_SIZE)
            .query("fields", CLIP_LINK_FIELDS)
            .query("tiaraUuid", TiaraUtils.UUID)
            .build()
            .toUriString()

        PlayerLog.d("loadRecommendedClipLinks:$uri")

        val headers = createHeaderData(token ?: "")

        val request = HttpRequest.builder(uri)
            .headers(headers)
            .build()

        launch {
            try {
                val response = request.request()

                if (response.isSuccess()) {
                    val res =
                        GsonFactory.gsonForApi.fromJson(response.bodyString, RelateClipLinks::class.java)
                    withContext(Dispatchers.Main) { onSuccess.invoke(res) }
                } else {
                    catchError(response)?.let {
                        onError(it, onFail)
                    } ?: let {
                        PlayerLog.e("invoke unhandled error response $response")
                    }
                }
            } catch (e: Exception) {
                onError(e, onFail)
            }
        }
    }

    /**
     * Same query set and paging as loadRecommendedClipLinks, but keyed by a clip link id on the v3
     * related path, and parsed into the same RelateClipLinks type.
     */
    fun loadRelatedClipLinks(
        clipLinkId: String,
        service: String,
        section: String,
        uuid: String,
        token: String?,
        onSuccess: (RelateClipLinks) -> Unit,
        onFail: (Throwable) -> Unit
    ) {
        val uri = UrlBuilder.builder()
            .host(hostName)
            .path("/api/v3/app/cliplinks/{$PATH_LINK_ID}/related/cliplinks")
            .pathVariable(PATH_LINK_ID, clipLinkId)
            .query("service", service)
            .query("section", section)
            .query("uuid", uuid)
            .query("page", 1)
            .query("size", RECOMMEND_LIST_SIZE)
            .query("fields", CLIP_LINK_FIELDS)
            .query("tiaraUuid", TiaraUtils.UUID)
            .build()
            .toUriString()

        PlayerLog.d("loadRelatedClipLinks:$uri")

        val headers = createHeaderData(token ?: "")

        val request = HttpRequest.builder(uri)
            .headers(headers)
            .build()

        launch {
            try {
                val response = request.request()

                if (response.isSuccess()) {
                    val res =
                        GsonFactory.gsonForApi.fromJson(response.bodyString, RelateClipLinks::class.java)
                    withContext(Dispatchers.Main) { onSuccess.invoke(res) }
                } else {
                    catchError(response)?.let {
                        onError(it, onFail)
                    } ?: let {
                        PlayerLog.e("invoke unhandled error response $response")
                    }
                }
            } catch (e: Exception) {
                onError(e, onFail)
            }
        }
    }

    /**
     * Adds a friend channel for the authorized user by POSTing the channel id. The token sent as
     * Authorization is what ties the request to a user.
     */
    fun postAddPlusFriendChannels(
        channelId: Long,
        token: String?,
        onSuccess: (Response) -> Unit,
        onFail: (Throwable) -> Unit
    ) {
        val uri = UrlBuilder.builder()
            .host(hostName)
            .path("/api/v1/app/auth/friendchannels")
            .build()
            .toUriString()

        val headers = createHeaderData(token ?: "")

        // The body holds a single numeric id property. For example, channelId 42 serializes as
        // {"id":42}.
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", channelId)

        val request = HttpRequest.builder(uri)
            .headers(headers)
            .method("POST")
            .bodyString(jsonObject.toString())
            .build()

        launch {
            try {
                val response = request.request()

                if (response.isSuccess()) {
                    // Only the generic Response model is parsed here, because this call returns no
                    // specific payload type to the caller.
                    val res =
                        GsonFactory.gsonForApi.fromJson(response.bodyString, Response::class.java)
                    withContext(Dispatchers.Main) { onSuccess.invoke(res) }
                } else {
                    catchError(response)?.let {
                        onError(it, onFail)
                    } ?: let {
                        PlayerLog.e("invoke unhandled error response $response")
                    }
                }
            } catch (e: Exception) {
                onError(e, onFail)
            }
        }
    }
}
