/*
 * Posts a JSON ad request and hands the raw response body back through callbacks supplied by the
 * caller. loadXylophoneVmapVast serialises the given JsonElement with the API Gson and sends it as
 * the POST body to /xylophone/adrequest/vmap, with a fixed tag query of 1_midtext. It then queues
 * the JsonRequest through the base class. On success the body string goes to the caller; on
 * failure the throwable is logged and then passed on.
 */
package com.kakao.tv.player.access.provider;

import android.content.Context;
import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.kakao.tv.player.KakaoTVUrlConstants;
import com.kakao.tv.player.access.BaseProvider3;
import com.kakao.tv.player.network.Response;
import com.kakao.tv.player.network.action.Action1;
import com.kakao.tv.player.network.common.HttpMethod;
import com.kakao.tv.player.network.http.HttpRequest;
import com.kakao.tv.player.network.request.JsonRequest;
import com.kakao.tv.player.network.request.RequestQueue2;
import com.kakao.tv.player.network.url.UrlBuilder;
import com.kakao.tv.player.utils.PlayerLog;
import com.kakao.tv.player.utils.GsonFactory;

public class XylophoneApiProvider extends BaseProvider3 {
    public XylophoneApiProvider(RequestQueue2 requestQueue) {
        super(requestQueue);
    }

    /**
     * Either callback may be null, and a null callback simply drops that outcome. The tag argument
     * tags the HTTP request and is separate from the fixed tag query parameter in the URL.
     */
    public void loadXylophoneVmapVast(@NonNull Context context,
                                             JsonElement jsonElement,
                                             @NonNull String tag,
                                             final Action1<String> success,
                                             final Action1<Throwable> fail) {
        String url = new UrlBuilder.Builder()
                .host(getHostName())
                .path("/xylophone/adrequest/vmap")
                .query("tag", "1_midtext")
                .build()
                .toUriString();

        // The body is serialised up front, so the POST carries the JSON text of jsonElement as a
        // plain string.
        String body = GsonFactory.getGsonForApi().toJson(jsonElement);

        JsonRequest vmapRequest = new JsonRequest(
                new HttpRequest.Builder(context, url)
                        .method(HttpMethod.POST)
                        .tag(tag)
                        .bodyString(body)
                        .build(),
                new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        if (success != null) {
                            success.call(response.getBodyString());
                        }
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        PlayerLog.e(throwable);
                        if (fail != null) {
                            fail.call(throwable);
                        }
                    }
                });

        addRequest(vmapRequest);
    }

    @Override
    protected String initializeHostName() {
        // The player's servers are this machine's: the host PhaseData's setting names.
        return System.getProperty(com.kakao.tv.player.phase.PhaseData.SERVER_PROPERTY, "http://localhost:8080");
    }
}
