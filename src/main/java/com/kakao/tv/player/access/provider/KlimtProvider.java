/*
 * Sends requests to the host in KakaoTVUrlConstants.DOMAIN_KLIMT for clip and live link metadata,
 * clip video locations, related and recommended clips, age-auth status, live statistics and adding
 * a channel. Each public method builds a URL with UrlBuilder and gets its headers from
 * createHeaderData. It then builds an HttpRequest tagged with the queue's request tag and queues
 * an ApiRequest through the inherited addRequest. Success and fail may both be null. Every method
 * except postAddPlusFriendChannels parses the body with the API Gson, and sends parse errors and
 * errors thrown by success to fail.
 */
package com.kakao.tv.player.access.provider;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.kakao.tv.player.KakaoTVUrlConstants;
import com.kakao.tv.player.access.BaseProvider3;
import com.kakao.tv.player.common.KakaoTVEnums;
import com.kakao.tv.player.models.VideoLocation;
import com.kakao.tv.player.models.klimt.AgeAuth;
import com.kakao.tv.player.models.klimt.ClipLinkResult;
import com.kakao.tv.player.models.klimt.LiveLinkResult;
import com.kakao.tv.player.models.livelink.LiveStat;
import com.kakao.tv.player.models.relate.RelateClipLinks;
import com.kakao.tv.player.network.Response;
import com.kakao.tv.player.network.action.Action1;
import com.kakao.tv.player.network.common.HttpMethod;
import com.kakao.tv.player.network.http.HttpRequest;
import com.kakao.tv.player.network.request.ApiRequest;
import com.kakao.tv.player.network.request.RequestQueue2;
import com.kakao.tv.player.network.url.UrlBuilder;
import com.kakao.tv.player.utils.PlayerLog;
import com.kakao.tv.player.utils.PlayerVersionUtils;
import com.kakao.tv.player.utils.GsonFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields of its own; all per-call state lives in the parameters and in the anonymous
 * callbacks that capture success and fail.
 */
public class KlimtProvider extends BaseProvider3 {

    /**
     * Field-selection string for clip responses. "*" asks for every field, and each ",-name" entry
     * removes one, so the server leaves out descriptions, counts, image histories, chapter
     * thumbnails and similar data. Shared by loadClipLinkImpressinWithRaw and
     * loadRelatedClipLinks.
     */
    private static final String CLIP_LINK_FIELDS = "*" +
            ",-description" +
            ",-headPlaylistId" +
            ",-subscriberCount" +
            ",-visitCount" +
            ",-defaultChannelId" +
            ",-userGroupDataList" +
            ",-userViolationData" +
            ",-bannerImageUrl" +
            ",-channelPlaylistSettingData" +
            ",-channelExternalServiceLinkList" +
            ",-category" +
            ",-profileImageUrlHistory" +
            ",-tagList" +
            ",-channelNoticeList" +
            ",-bannerImageUrlHistory" +
            ",-profileImageUrlHistory" +
            ",-clipChapterThumbnailList";

    /**
     * Same exclusions as CLIP_LINK_FIELDS, except that clipChapterThumbnailList is kept. Used only
     * by loadLiveLinkImpressionWithRaw.
     */
    private static final String LIVE_LINK_FIELDS = "*" +
            ",-description" +
            ",-headPlaylistId" +
            ",-subscriberCount" +
            ",-visitCount" +
            ",-defaultChannelId" +
            ",-userGroupDataList" +
            ",-userViolationData" +
            ",-bannerImageUrl" +
            ",-channelPlaylistSettingData" +
            ",-channelExternalServiceLinkList" +
            ",-category" +
            ",-profileImageUrlHistory" +
            ",-tagList" +
            ",-channelNoticeList" +
            ",-bannerImageUrlHistory" +
            ",-profileImageUrlHistory";

    /**
     * BaseProvider3 stores the queue and calls initializeHostName straight away during
     * construction.
     */
    public KlimtProvider(RequestQueue2 requestQueue) {
        super(requestQueue);
    }

    /**
     * Runs inside the superclass constructor; an empty constant would make construction throw
     * NullPointerException.
     */
    @Override
    protected String initializeHostName() {
        return KakaoTVUrlConstants.DOMAIN_KLIMT;
    }

    /**
     * 클림트로 부터 VOD clip link 정보를 전송 받고 impression 처리
     * @param context               context
     * @param clipLinkId            clip link id
     * @param service               service
     * @param profile               profile
     * @param referer               referer
     * @param uuid                  uuid
     * @param fbId                  fb id
     * @param accessToken           acess token
     * @param success               success callback
     * @param fail                  fail callback
     */
    public void loadClipLinkImpressinWithRaw(@NonNull Context context, @NonNull String clipLinkId, @NonNull String service, @NonNull String section, @NonNull KakaoTVEnums.VideoProfile profile, @Nullable String referer, @NonNull String uuid, @Nullable String fbId, @Nullable String accessToken, int startPosition, boolean autoplay, @Nullable final Action1<ClipLinkResult> success, @Nullable final Action1<Throwable> fail) {


        // Null or empty referer, uuid and fbId are sent as empty strings, so those keys are always
        // in the query. player and dteType are fixed values, and withRaw is always true.
        final String url = UrlBuilder.builder()
                .host(getHostName())
                .path("/api/v3/app/cliplinks/{CLIP_LINK_ID}/impress")
                .pathVariable("CLIP_LINK_ID", clipLinkId)
                .query("service", service)
                .query("section", section)
                .query("player", "monet_android")
                .query("dteType", "ANDROID")
                .query("referer", TextUtils.isEmpty(referer) ? "" : referer)
                .query("uuid", TextUtils.isEmpty(uuid) ? "" : uuid)
                .query("withRaw", true)
                .query("profile", profile)
                .query("fbId", TextUtils.isEmpty(fbId) ? "" : fbId)
                .query("startPosition", startPosition)
                .query("autoplay", autoplay)
                .query("fields", CLIP_LINK_FIELDS)
                .build()
                .toUriString();

        // Authorization is added only when a token is given; the from value is always present and
        // depends on the host app's package name.
        Map<String, String> headers = createHeaderData(context, accessToken);

        HttpRequest request = HttpRequest.builder(context, url)
                .headers(headers)
                .tag(getRequestTag())
                .build();
        // Every request from this provider is tagged with the request tag of the queue it is added
        // to.
        addRequest(new ApiRequest(request, new Action1<Response>() {
            @Override
            public void call(Response response) {
                // When success is null the body is never parsed, so nothing reaches fail from this
                // branch.
                try {
                    if (success != null) {
                        ClipLinkResult result = GsonFactory.getGsonForApi().fromJson(response.getBodyString(), ClipLinkResult.class);

                        // Response headers are copied onto the ClipLinkResult when there are any.
                        // No other method in this class does this.
                        Map<String, String> httpHeader = response.getHeader();
                        if (!httpHeader.isEmpty())
                            result.addHttpHeaders(httpHeader);

                        success.call(result);
                    }
                } catch (Exception e) {
                    // Any exception in the block above, including one thrown by success.call, is
                    // logged and handed to fail.
                    PlayerLog.e(e);
                    if (fail != null)
                        fail.call(e);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                // Transport failures are logged before they are forwarded.
                PlayerLog.e(e);
                if (fail != null)
                    fail.call(e);
            }
        }));
    }

    /**
     * Builds a new map on every call and returns it, never null in this code.
     */
    @Nullable
    private Map<String, String> createHeaderData(@NonNull Context context, @Nullable String accessToken) {
        Map<String, String> headers = new HashMap<>();

        // {TOKEN}
        if (!TextUtils.isEmpty(accessToken)) {
            headers.put("Authorization", accessToken);
        }

        // from
        if (context.getApplicationInfo().packageName.startsWith("com.kakao.talk")) {
            headers.put("from", "talk");
        } else if (context.getApplicationInfo().packageName.startsWith("com.kakao.story")) {
            headers.put("from", "story");
        } else {
            headers.put("from", "app");
        }
        return headers;
    }

    /**
     * 클림트로 부터 LIVE link 정보를 전송 받고 impression 처리
     * @param context               content
     * @param liveLinkId            liveLinkId
     * @param service               service
     * @param section               section
     * @param referer               referer
     * @param uuid                  uuid
     * @param fbId                  fb id
     * @param accessToken           acess token
     * @param autoplay              autoplay
     * @param success               success callback
     * @param fail                  fail callback
     */
    public void loadLiveLinkImpressionWithRaw(@NonNull Context context, @NonNull String liveLinkId, @NonNull String service, @NonNull String section, @NonNull String referer, @NonNull String uuid, @Nullable String fbId, @Nullable String accessToken, boolean autoplay, @Nullable final Action1<LiveLinkResult> success, @Nullable final Action1<Throwable> fail) {

        // Unlike the clip impression, this sends no startPosition and fixes profile to BASE.
        // contentType depends on the platform: HLS when PlayerVersionUtils.hasJellyBean() is true,
        // RTSP otherwise.
        final String url = UrlBuilder.builder()
                .host(getHostName())
                .path("/api/v2/app/livelinks/{LIVE_LINK_ID}/impress")
                .pathVariable("LIVE_LINK_ID", liveLinkId)
                .query("service", service)
                .query("section", section)
                .query("player", "monet_android")
                .query("dteType", "ANDROID")
                .query("referer", TextUtils.isEmpty(referer) ? "" : referer)
                .query("uuid", TextUtils.isEmpty(uuid) ? "" : uuid)
                .query("withRaw", true)
                .query("contentType", PlayerVersionUtils.hasJellyBean() ? KakaoTVEnums.LiveContentType.HLS : KakaoTVEnums.LiveContentType.RTSP)
                .query("profile", KakaoTVEnums.VideoProfile.BASE)
                .query("autoplay", autoplay)
                .query("fbId", TextUtils.isEmpty(fbId) ? "" : fbId)
                .query("fields", LIVE_LINK_FIELDS)
                .build()
                .toUriString();


        Map<String, String> headers = createHeaderData(context, accessToken);

        HttpRequest request = HttpRequest.builder(context, url)
                .headers(headers)
                .tag(getRequestTag())
                .build();
        addRequest(new ApiRequest(request, new Action1<Response>() {
            @Override
            public void call(Response response) {
                // The LiveLinkResult is passed on as parsed, with no response headers attached.
                try {
                    if (success != null) {
                        LiveLinkResult result = GsonFactory.getGsonForApi().fromJson(response.getBodyString(), LiveLinkResult.class);
                        success.call(result);
                    }
                } catch (Exception e) {
                    PlayerLog.e(e);
                    if (fail != null)
                        fail.call(e);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                PlayerLog.e(e);
                if (fail != null)
                    fail.call(e);
            }
        }));
    }

    /**
     * 클립 VOD 정보를 클림트로 부터 전송 받음
     * @param context           context
     * @param clipLinkId        clip link id
     * @param profile           profile
     * @param service           service
     * @param tid               tid
     * @param accessToken       access token
     * @param success           success callback
     * @param fail              fail callback
     */
    public void loadClipVideoLocation(@NonNull Context context, @NonNull String clipLinkId, @NonNull KakaoTVEnums.VideoProfile profile, @NonNull String service, @NonNull String tid, @Nullable String accessToken, @Nullable final Action1<VideoLocation> success, @Nullable final Action1<Throwable> fail) {

        // Asks for the playback location of one clip in the given profile. tid is passed through
        // unchanged, and no field filter is sent.
        final String url = UrlBuilder.builder()
                .host(getHostName())
                .path("/api/v1/app/cliplinks/{CLIP_LINK_ID}/raw/videolocation")
                .pathVariable("CLIP_LINK_ID", clipLinkId)
                .query("profile", profile)
                .query("service", service)
                .query("tid", tid)
                .build()
                .toUriString();

        // Same header rules as the impression calls: token if given, plus from.
        Map<String, String> headers = createHeaderData(context, accessToken);

        HttpRequest request = HttpRequest.builder(context, url)
                .headers(headers)
                .tag(getRequestTag())
                .build();
        addRequest(new ApiRequest(request, new Action1<Response>() {
            @Override
            public void call(Response response) {
                try {
                    if (success != null) {
                        VideoLocation locationResult = GsonFactory.getGsonForApi().fromJson(response.getBodyString(), VideoLocation.class);
                        success.call(locationResult);
                    }
                } catch (Exception e) {
                    PlayerLog.e(e);
                    if (fail != null)
                        fail.call(e);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                // Network failures are forwarded here without logging, unlike in the impression
                // methods.
                if (fail != null)
                    fail.call(e);
            }
        }));
    }

    /**
     * 연관 클립 정보를 클림트로 부터 전송 받음
     * @param context                   context
     * @param clipLinkId                clip link id
     * @param service                   service
     * @param section                   section
     * @param accessToken               accessToken
     * @param success                   success callback
     * @param fail                      fail callback
     */
    public void loadRelatedClipLinks(@NonNull Context context, @NonNull String clipLinkId, @NonNull String service, @NonNull String section, @Nullable String accessToken, @Nullable final Action1<RelateClipLinks> success, @Nullable final Action1<Throwable> fail) {

        // Always asks for the first page of 8 related clips, filtered with CLIP_LINK_FIELDS.
        final String url = UrlBuilder.builder()
                .host(getHostName())
                .path("/api/v1/app/cliplinks/{CLIP_LINK_ID}/related/cliplinks")
                .pathVariable("CLIP_LINK_ID", clipLinkId)
                .query("service", service)
                .query("section", section)
                .query("page", String.valueOf(1))
                .query("size", String.valueOf(8))
                .query("fields", CLIP_LINK_FIELDS)
                .build()
                .toUriString();

        Map<String, String> headers = createHeaderData(context, accessToken);

        HttpRequest request = HttpRequest.builder(context, url)
                .headers(headers)
                .tag(getRequestTag())
                .build();
        addRequest(new ApiRequest(request, new Action1<Response>() {
            @Override
            public void call(Response response) {
                try {
                    if (success != null) {
                        RelateClipLinks relateClipLinks = GsonFactory.getGsonForApi().fromJson(response.getBodyString(), RelateClipLinks.class);
                        success.call(relateClipLinks);
                    }
                } catch (Exception e) {
                    PlayerLog.e(e);
                    if (fail != null)
                        fail.call(e);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                if (fail != null)
                    fail.call(e);
            }
        }));
    }

    /**
     * 연령 인증 여부를 받아오기 위한 함수
     * @param context                   context
     * @param path                      path
     * @param accessToken               accessToken
     * @param success                   success callback
     * @param fail                      fail callback
     */
    public void loadDirectUrl(@NonNull Context context, @NonNull String path, @Nullable String accessToken, @Nullable final Action1<Boolean> success, @Nullable final Action1<Throwable> fail) {

        // The caller gives the whole path. pathVariable binds isApp to true for an {isApp}
        // placeholder in that path, and fields=* asks for every field.
        final String url = UrlBuilder.builder()
                .host(getHostName())
                .path(path)
                .pathVariable("isApp", true)
                .query("fields", "*")
                .build()
                .toUriString();

        Map<String, String> headers = createHeaderData(context, accessToken);

        HttpRequest request = HttpRequest.builder(context, url)
                .headers(headers)
                .tag(getRequestTag())
                .build();
        addRequest(new ApiRequest(request, new Action1<Response>() {
            @Override
            public void call(Response response) {
                try {
                    if (success != null) {
                        AgeAuth ageAuth = GsonFactory.getGsonForApi().fromJson(response.getBodyString(), AgeAuth.class);
                        // Reduces the reply to a boolean. The result is true only when the body
                        // parses to a non-null AgeAuth whose isAgeAuth() is true; an empty body
                        // makes Gson return null, which gives false.
                        success.call(ageAuth != null && ageAuth.isAgeAuth());
                    }
                } catch (Exception e) {
                    PlayerLog.e(e);
                    if (fail != null)
                        fail.call(e);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                if (fail != null)
                    fail.call(e);
            }
        }));
    }

    /**
     * 라이브 제목, 동시 접속자 수를 받아오기 위한 함수
     * @param context                   context
     * @param liveLinkId                live link Id
     * @param accessToken               accessToken
     * @param success                   success callback
     * @param fail                      fail callback
     */
    public void loadLiveStat(@NonNull Context context, @NonNull String liveLinkId, @Nullable String accessToken, @Nullable final Action1<LiveStat> success, @Nullable final Action1<Throwable> fail) {

        // Asks only for the concurrent-user count and the display title.
        final String url = UrlBuilder.builder()
                .host(getHostName())
                .path("/api/v1/app/livelinks/{LIVE_LINK_ID}/stat")
                .pathVariable("LIVE_LINK_ID", liveLinkId)
                .query("fields", "ccuCount, displayTitle")
                .build()
                .toUriString();

        Map<String, String> headers = createHeaderData(context, accessToken);

        HttpRequest request = HttpRequest.builder(context, url)
                .headers(headers)
                .tag(getRequestTag())
                .build();
        addRequest(new ApiRequest(request, new Action1<Response>() {
            @Override
            public void call(Response response) {
                try {
                    if (success != null) {
                        LiveStat liveStatEntity = GsonFactory.getGsonForApi().fromJson(response.getBodyString(), LiveStat.class);
                        // The parsed LiveStat is passed on as it is; an empty body gives null.
                        success.call(liveStatEntity);
                    }
                } catch (Exception e) {
                    PlayerLog.e(e);
                    if (fail != null)
                        fail.call(e);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                if (fail != null)
                    fail.call(e);
            }
        }));
    }

    /**
     * 플러스친구 채널 추가를 위한 함수
     * @param context                   context
     * @param id                        channel id
     * @param accessToken               accessToken
     * @param success                   success callback
     * @param fail                      fail callback
     */
    public void postAddPlusFriendChannels(@NonNull Context context, @NonNull Long id, @Nullable String accessToken, @Nullable final Action1<Response> success, @Nullable final Action1<Throwable> fail) {

        final String url = UrlBuilder.builder()
                .host(getHostName())
                .path("/api/v1/app/auth/friendchannels")
                .build()
                .toUriString();

        Map<String, String> headers = createHeaderData(context, accessToken);

        // The channel id goes in a JSON body such as {"id":42}, sent with POST.
        JsonObject idBody = new JsonObject();
        idBody.addProperty("id", id);

        HttpRequest request = HttpRequest.builder(context, url)
                .headers(headers)
                .method(HttpMethod.POST)
                .tag(getRequestTag())
                .bodyString(idBody.toString())
                .build();
        addRequest(new ApiRequest(request, new Action1<Response>() {
            @Override
            public void call(Response response) {
                // No parsing and no try/catch here. success receives the raw Response, and an
                // exception thrown by success is not passed to fail.
                if (success != null) {
                    success.call(response);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                if (fail != null)
                    fail.call(e);
            }
        }));
    }

    /**
     * 추천 비디오 정보를 클림트로 부터 전송 받음
     * @param context           context
     * @param liveLinkId        live link id
     * @param service           service
     * @param section           section
     * @param accessToken       accessToken
     * @param success           success callback
     * @param fail              fail callback
     */
    public void loadRecommendedClipLinks(@NonNull Context context, @NonNull String liveLinkId, @NonNull String service, @NonNull String section, @Nullable String accessToken, @Nullable final Action1<RelateClipLinks> success, @Nullable final Action1<Throwable> fail) {

        // Takes a live link id but returns clips as RelateClipLinks, first page of 8. Its inline
        // field filter also drops createTime and videoOutputList, which neither shared constant
        // removes.
        final String url = UrlBuilder.builder()
                .host(getHostName())
                .path("/api/v1/app/livelinks/{LIVE_LINK_ID}/recommended/cliplinks")
                .pathVariable("LIVE_LINK_ID", liveLinkId)
                .query("service", service)
                .query("section", section)
                .query("page", String.valueOf(1))
                .query("size", String.valueOf(8))
                .query("fields", "*, -createTime,-profileImageUrlHistory,-tagList,-channelNoticeList,-bannerImageUrlHistory,-profileImageUrlHistory,-clipChapterThumbnailList,-videoOutputList,-description,-headPlaylistId,-subscriberCount,-visitCount")
                .build()
                .toUriString();

        Map<String, String> headers = createHeaderData(context, accessToken);

        HttpRequest request = HttpRequest.builder(context, url)
                .headers(headers)
                .tag(getRequestTag())
                .method(HttpMethod.GET)
                .build();
        addRequest(new ApiRequest(request, new Action1<Response>() {
            @Override
            public void call(Response response) {
                try {
                    if (success != null) {
                        // Same parse-then-forward pattern as loadRelatedClipLinks.
                        RelateClipLinks result = GsonFactory.getGsonForApi().fromJson(response.getBodyString(), RelateClipLinks.class);
                        success.call(result);
                    }
                } catch (Exception e) {
                    PlayerLog.e(e);
                    if (fail != null)
                        fail.call(e);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                // Forwarded without logging.
                if (fail != null)
                    fail.call(e);
            }
        }));
    }
}
