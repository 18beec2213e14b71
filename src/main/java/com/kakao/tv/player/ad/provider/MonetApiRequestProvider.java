/*
 * Builds HTTP requests for ad calls and tracking pings and queues them through the parent
 * provider's addRequest, on the queue passed to the constructor. requestAds turns the queue's
 * Response callback into a String callback and passes failures through unchanged. sendByTracking
 * sends a request whose outcome is ignored. Either caller callback may be null; a null one is
 * simply not called.
 */
package com.kakao.tv.player.ad.provider;

import android.content.Context;
import android.text.TextUtils;

import com.kakao.tv.player.access.SimpleProvider;
import com.kakao.tv.player.network.Response;
import com.kakao.tv.player.network.action.Action1;
import com.kakao.tv.player.network.http.HttpRequest;
import com.kakao.tv.player.network.request.ApiRequest;
import com.kakao.tv.player.network.request.RequestQueue2;

import java.util.Map;

public class MonetApiRequestProvider extends SimpleProvider {

    public MonetApiRequestProvider(RequestQueue2 queue) {
        super(queue);
    }

    public void requestAds(Context context, String url, final Action1<String> success, final Action1<Throwable> fail) {
        // Delegates with null params and null headers, so the request carries no extra query data
        // or headers of its own.
        requestAds(context, url, null, null, success, fail);
    }

    public void requestAds(Context context, String url, Map<String, String> data, Map<String, String> headData, final Action1<String> success, final Action1<Throwable> fail) {
        HttpRequest request = new HttpRequest.Builder(context, url)
                .params(data)
                .headers(headData)
                .build();

        // A null or empty body calls neither success nor fail, so in that case the caller hears
        // nothing at all.
        Action1<Response> successHttpType = new Action1<Response>() {
            @Override
            public void call(Response result) {
                String response = result.getBodyString();
                if (!TextUtils.isEmpty(response) && success != null) {
                    success.call(response);
                }
            }
        };

        // Wraps fail only so that a null fail callback is skipped instead of being called.
        Action1<Throwable> failHttpType = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (fail != null) {
                    fail.call(throwable);
                }
            }
        };

        addRequest(new ApiRequest(request, successHttpType, failHttpType));
    }

    public void sendByTracking(Context context, String url) {
        // Fire-and-forget ping: no params or headers, and both handlers below are empty, so
        // success and failure are both discarded.
        HttpRequest request = new HttpRequest.Builder(context, url).build();
        final Action1<Response> successHttpType = new Action1<Response>() {
            @Override
            public void call(Response result) {
            }
        };
        Action1<Throwable> failHttpType = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        };
        addRequest(new ApiRequest(request, successHttpType, failHttpType));
    }
}
