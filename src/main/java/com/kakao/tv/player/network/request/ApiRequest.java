/*
 * Turns a finished HTTP response into a callback. Debug builds log the body, every response logs
 * its URL and elapsed time, and the HttpRequest is finished. The outcome is then posted through
 * handler. Only status 200 counts as success; any other status, even another 2xx, reaches failed
 * wrapped in a MonetException carrying the code and response.
 */
package com.kakao.tv.player.network.request;

import com.kakao.tv.player.network.MonetException;
import com.kakao.tv.player.network.Request;
import com.kakao.tv.player.network.Response;
import com.kakao.tv.player.network.action.Action1;
import com.kakao.tv.player.network.http.HttpRequest;
import com.kakao.tv.player.utils.PlayerLog;

import java.util.Collections;
import java.util.Map;

public class ApiRequest extends Request<Response> {

    /**
     * Without a fail callback, non-200 responses are still wrapped, but nothing receives them.
     */
    public ApiRequest(HttpRequest request, Action1<Response> success) {
        super(request, success, null);
    }

    public ApiRequest(HttpRequest request, Action1<Response> success, Action1<Throwable> fail) {
        super(request, success, fail);
    }

    @Override
    public Map<String, String> getHeaders() {
        // Passes the HttpRequest's own headers through, or returns an empty map when it has none.
        if (request.getHeaders().isEmpty()) {
            return Collections.emptyMap();
        } else {
            return request.getHeaders();
        }
    }

    /**
     * Response 결과를 handler 를 통해 callback 으로 전달함.
     */
    @Override
    protected void runProcess(final Response response) {

        if (PlayerLog.isDebug()) {
            response.getHeader();
            PlayerLog.i("\n");
            PlayerLog.i("[RESPONSE BODY] --> " + new String(response.getBody()));
        }

        // Elapsed time from requestStartTime until now; for example, a start of 1000 and a now of
        // 1250 gives 250ms.
        Long responseTime = System.currentTimeMillis() - requestStartTime;
        PlayerLog.i("[REQUEST URL] --> " + request.getUrl() + "\n [RESPONSE TIME] : " + responseTime + "ms");

        // finish runs here on the calling thread before either callback is posted. There is no
        // cancel check, so a canceled request still has its callback posted.
        request.finish("[REQUEST COMPLETE STATUS CODE] :  " + response.getStatusCode());
        if (response.getStatusCode() == 200) {
            handler.post(new Runnable() {
                @Override
                public void run() {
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
                    if (failed != null) {
                        failed.call(exception);
                    }
                }
            });
        }
    }
}
