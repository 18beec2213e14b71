/*
 * Sends a request whose result is delivered only on success: status 200 posts the response to
 * success, while any other status just posts an error log, since there is no failure callback.
 */
package com.kakao.tv.player.network.request;

import com.kakao.tv.player.network.Request;
import com.kakao.tv.player.network.Response;
import com.kakao.tv.player.network.action.Action1;
import com.kakao.tv.player.network.http.HttpRequest;
import com.kakao.tv.player.utils.PlayerLog;

public class UrlRequest extends Request<Response> {
    public UrlRequest(HttpRequest request) {
        super(request, null);
    }

    public UrlRequest(HttpRequest request, Action1<Response> success) {
        super(request, success, null);
    }

    /**
     * Response 결과를 handler 를 통해 callback 으로 전달함.
     */
    @Override
    protected void runProcess(final Response response) {

        PlayerLog.i("[REQUEST URL] --> " + request.getUrl());

        // A canceled request is finished here and nothing is posted.
        if (request.isCanceled()) {
            request.finish("[REQUEST CANCEL]");
            return;
        }

        // finish runs on the calling thread before anything is posted, as in ApiRequest.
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
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The response itself is not passed on; only its status code is logged.
                    PlayerLog.e("[URL REQUEST FAIL CODE] : " + response.getStatusCode());
                }
            });
        }
    }
}
