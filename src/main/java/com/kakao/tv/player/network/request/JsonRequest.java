/*
 * Delivers a JSON API response through handler callbacks: status 200 goes to success, and any
 * other status goes to failed as a MonetException with the code and response. A canceled request
 * is finished with no callback. Unlike ApiRequest, request.finish runs inside the posted runnable,
 * just before the callback.
 */
package com.kakao.tv.player.network.request;

import com.kakao.tv.player.network.MonetException;
import com.kakao.tv.player.network.Request;
import com.kakao.tv.player.network.Response;
import com.kakao.tv.player.network.action.Action1;
import com.kakao.tv.player.network.http.HttpRequest;
import com.kakao.tv.player.utils.PlayerLog;

import java.util.HashMap;
import java.util.Map;

public class JsonRequest extends Request<Response> {

    public JsonRequest(HttpRequest request, Action1<Response> success) {
        // With no fail callback, non-200 responses are finished but otherwise dropped.
        super(request, success, null);
    }

    public JsonRequest(HttpRequest request, Action1<Response> success, Action1<Throwable> fail) {
        super(request, success, fail);
    }

    @Override
    public Map<String, String> getHeaders() {

        // Always returns a new map holding only the JSON content type; headers set on the
        // HttpRequest are not included.
        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");

        return header;
    }

    /**
     * Response 결과를 handler 를 통해 callback 으로 전달함.
     */
    @Override
    protected void runProcess(final Response response) {

        if (PlayerLog.isDebug()) {
            response.getHeader();
            PlayerLog.d("[RESPONSE BODY] --> \n" + new String(response.getBody()));
        }

        // Checked after the debug logging, so a canceled request's body is still logged in debug
        // builds.
        if (request.isCanceled()) {
            request.finish("[REQUEST CANCEL]");
            return;
        }

        if (response.getStatusCode() == 200) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    request.finish("[REQUEST COMPLETE STATUS] " + response.getStatusCode());
                    if (success != null) {
                        success.call(response);
                    }
                }
            });
        } else {
            final MonetException exception = new MonetException(response.getStatusCode(), response);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    request.finish("[REQUEST COMPLETE STATUS] " + response.getStatusCode());
                    if (failed != null) {
                        failed.call(exception);
                    }
                }
            });
        }
    }
}
