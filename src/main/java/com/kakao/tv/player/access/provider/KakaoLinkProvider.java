/*
 * Builds and queues a validation request for a link-sharing template. loadTemplateValidateRequest
 * puts the URL on the host chosen by initializeHostName, turns the argument map into JSON with
 * getTemplateArgsString, attaches the app key, and hands an ApiRequest to the queue inherited from
 * BaseProvider3. The response body is parsed into a KakaoLinkResponse for the success callback.
 * Network errors, parse errors and exceptions thrown by the success callback all end up in the
 * fail callback.
 */
package com.kakao.tv.player.access.provider;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.kakao.tv.player.KakaoTVConstants;
import com.kakao.tv.player.KakaoTVUrlConstants;
import com.kakao.tv.player.access.BaseProvider3;
import com.kakao.tv.player.models.kakaoLink.KakaoLinkResponse;
import com.kakao.tv.player.network.Response;
import com.kakao.tv.player.network.action.Action1;
import com.kakao.tv.player.network.http.HttpRequest;
import com.kakao.tv.player.network.request.ApiRequest;
import com.kakao.tv.player.network.request.RequestQueue2;
import com.kakao.tv.player.network.url.UrlBuilder;
import com.kakao.tv.player.utils.PlayerLog;
import com.kakao.tv.player.utils.GsonFactory;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class KakaoLinkProvider extends BaseProvider3 {


    public KakaoLinkProvider(RequestQueue2 requestQueue) {
        super(requestQueue);
    }

    /**
     * The BaseProvider3 constructor calls this, so the host is fixed once per instance. A property
     * set to an empty value makes that constructor throw NullPointerException.
     */
    @Override
    protected String initializeHostName() {
        // The player's servers are this machine's: the host PhaseData's setting names.
        return System.getProperty(com.kakao.tv.player.phase.PhaseData.SERVER_PROPERTY, "http://localhost:8080");
    }

    /**
     * 템플릿 아규먼트 validation을 위한 request
     * @param context                   context
     * @param templateId                template ID
     * @param templateArgs              template arguments
     * @param success                   success callback
     * @param fail                      fail callback
     */
    public void loadTemplateValidateRequest(@NonNull Context context, @NonNull String templateId, @NonNull Map templateArgs, @Nullable final Action1<KakaoLinkResponse> success, @Nullable final Action1<Throwable> fail) {

        // The template arguments travel as a single JSON string in the template_args query
        // parameter.
        final String url = UrlBuilder.builder()
                .host(getHostName())
                .path("/v2/api/kakaolink/talk/template/validate")
                .query("link_ver", "4.0")
                .query("app_key", System.getProperty(com.kakao.tv.player.phase.PhaseData.KAKAO_LINK_APP_KEY_PROPERTY, ""))
                .query("template_id", templateId)
                .query("template_args", getTemplateArgsString(templateArgs))
                .build().toUriString();

        // The same app-key property that feeds the app_key query is also sent as the Authorization
        // header.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", System.getProperty(com.kakao.tv.player.phase.PhaseData.KAKAO_LINK_APP_KEY_PROPERTY, ""));

        HttpRequest request = HttpRequest.builder(context, url)
                .headers(headers)
                .tag(getRequestTag())
                .build();

        addRequest(new ApiRequest(request, new Action1<Response>() {
            @Override
            public void call(Response response) {
                // The body is parsed only when a success callback exists. Any exception from
                // parsing, or from success.call itself, is logged and passed to fail, so fail can
                // run after success has already started.
                try {
                    if (success != null) {
                        KakaoLinkResponse linkResponse = GsonFactory.getGsonForApi().fromJson(response.getBodyString(), KakaoLinkResponse.class);
                        success.call(linkResponse);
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
     * 템플릿 아규먼트 파싱을 위한 function
     * @param templateArgs 템플릿 아규먼트(Map)
     */
    public String getTemplateArgsString(Map templateArgs) {
        // A null map and an empty map both give null, not an empty JSON object.
        if (templateArgs == null || templateArgs.isEmpty()) {
            return null;
        }

        // The TypeToken subclass carries the generic Map<String, Object> type at runtime, so the
        // map is written as a JSON object. For example, a map from "count" to 3 becomes
        // {"count":3}.
        Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        String templateArgsString = GsonFactory.getGsonForApi().toJson(templateArgs, type);

        return templateArgsString;
    }

}
