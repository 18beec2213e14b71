/*
 * Sends logging requests through the request queue given to the BaseProvider3 constructor.
 * vodLoggingAction and liveLoggingAction build a URL on the host from getHostName, with action,
 * link id and tid as query parameters and data_value only when it is non-empty. They then queue an
 * ApiRequest whose success callback ignores the response and whose failure callback only logs the
 * throwable. sendPvtLogging instead takes a finished URL from the caller and leaves the tag and
 * header setup to createHttpRequest. The class keeps no state of its own.
 */
package com.kakao.tv.player.access.provider;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Pair;

import com.kakao.tv.player.KakaoTVUrlConstants;
import com.kakao.tv.player.access.BaseProvider3;
import com.kakao.tv.player.network.Response;
import com.kakao.tv.player.network.action.Action1;
import com.kakao.tv.player.network.http.HttpRequest;
import com.kakao.tv.player.network.request.ApiRequest;
import com.kakao.tv.player.network.request.RequestQueue2;
import com.kakao.tv.player.network.url.UrlBuilder;
import com.kakao.tv.player.utils.PlayerLog;

public class LoggingProvider extends BaseProvider3 {

    public LoggingProvider(RequestQueue2 requestQueue) {
        super(requestQueue);
    }

    @Override
    protected String initializeHostName() {
        // The player's servers are this machine's: the host PhaseData's setting names.
        return System.getProperty(com.kakao.tv.player.phase.PhaseData.SERVER_PROPERTY, "http://localhost:8080");
    }

    /**
     * Queues one logging hit for on-demand playback and returns without reporting any result to
     * the caller. For example, action "play", clickLinkId 42 and tid "t1" with a null dataValue
     * give path /v1/pct/vod with only the action, clickLinkId and tid parameters.
     */
    public void vodLoggingAction(@NonNull Context context,
                                 @NonNull String action,
                                 int clickLinkId,
                                 @NonNull String tid,
                                 @Nullable String dataValue,
                                 @NonNull String tag) {

        UrlBuilder urlBuilder = UrlBuilder
                .builder()
                .host(getHostName())
                .path("/v1/pct/vod")
                .query("action", action)
                .query("clickLinkId", clickLinkId)
                .query("tid", tid)
                .build();

        // TextUtils.isEmpty treats null and "" alike, so a missing data value leaves the parameter
        // out instead of sending it empty.
        if (!TextUtils.isEmpty(dataValue)) {
            urlBuilder.addQuery("data_value", dataValue);
        }

        String url = urlBuilder.toUriString();

        // The tag is passed on as given here, whereas createHttpRequest skips an empty tag.
        HttpRequest.Builder httpRequestBuilder =
                HttpRequest.builder(context, url)
                        .tag(tag);

        ApiRequest apiRequest = new ApiRequest(
                httpRequestBuilder.build(),
                new Action1<Response>() {
                    // Nothing is read from the response.
                    @Override
                    public void call(Response response) {

                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        PlayerLog.e(throwable);
                    }
                }
        );

        // Queued through the base class, which received the RequestQueue2 at construction.
        addRequest(apiRequest);
    }

    /**
     * Same flow as vodLoggingAction but for live playback: the path is /v1/pct/live and the link
     * id is sent under the key liveLInkId, whose exact spelling is the parameter name the server
     * receives.
     */
    public void liveLoggingAction(@NonNull Context context,
                                  @NonNull String action,
                                  int liveLinkId,
                                  @NonNull String tid,
                                  @Nullable String dataValue,
                                  @NonNull String tag) {

        UrlBuilder urlBuilder = UrlBuilder
                .builder()
                .host(getHostName())
                .path("/v1/pct/live")
                .query("action", action)
                .query("liveLInkId", liveLinkId)
                .query("tid", tid)
                .build();

        if (!TextUtils.isEmpty(dataValue)) {
            urlBuilder.addQuery("data_value", dataValue);
        }

        String url = urlBuilder.toUriString();

        HttpRequest.Builder httpRequestBuilder =
                HttpRequest.builder(context, url)
                        .tag(tag);

        ApiRequest apiRequest = new ApiRequest(
                httpRequestBuilder.build(),
                new Action1<Response>() {
                    @Override
                    public void call(Response response) {

                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        PlayerLog.e(throwable);
                    }
                }
        );

        addRequest(apiRequest);
    }

    /**
     * Sends a logging hit to an absolute URL from the caller instead of one built on the
     * configured host; adId and tag are optional and are handled by createHttpRequest.
     */
    public void sendPvtLogging(@NonNull Context context,
                               @NonNull String url,
                               @Nullable String adId,
                               @Nullable String tag) {

        addRequest(new ApiRequest(createHttpRequest(context, url, adId, tag),
                new Action1<Response>() {
                    @Override
                    public void call(Response response) {

                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        PlayerLog.e(throwable);
                    }
                }
        ));
    }

    /**
     * Builds a request with only the optional parts that are present: the tag when it is
     * non-empty, and an X-KAKAOTV-ADID header when adId is non-empty. With adId null and tag "t",
     * the request carries tag t and no extra header.
     */
    private HttpRequest createHttpRequest(
            @NonNull Context context,
            @NonNull String url,
            @Nullable String adId,
            @Nullable String tag) {
        HttpRequest.Builder builder = new HttpRequest.Builder(context, url);
        if (!TextUtils.isEmpty(tag)) {
            builder.tag(tag);
        }

        if (!TextUtils.isEmpty(adId)) {
            builder.addHeader(new Pair<String, String>("X-KAKAOTV-ADID", adId));
        }

        return builder.build();
    }
}
