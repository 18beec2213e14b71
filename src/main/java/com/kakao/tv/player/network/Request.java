/*
 * Base for an HTTP call meant to run as a Runnable, usually on a background thread. run() skips
 * canceled requests, merges subclass headers into the HttpRequest, performs it and passes the
 * Response to the subclass's runProcess. Any exception, including a null response or one thrown by
 * runProcess, is posted to the main thread. There the request is finished and the failure
 * callback, if any, is invoked.
 */
package com.kakao.tv.player.network;

import android.os.Handler;
import android.os.Looper;

import com.kakao.tv.player.network.action.Action1;
import com.kakao.tv.player.network.http.HttpRequest;

import java.util.Collections;
import java.util.Map;

public abstract class Request<T> implements Runnable {
    protected Handler handler;

    protected HttpRequest request;
    protected Action1<T> success;
    protected Action1<Throwable> failed;

    protected Long requestStartTime;

    public Request(HttpRequest request, Action1<T> success, Action1<Throwable> failed) {
        // Bound to the main looper, so failure callbacks run on the UI thread whichever thread
        // constructs or runs this request.
        this.handler = new Handler(Looper.getMainLooper());
        this.request = request;
        this.success = success;
        this.failed = failed;
    }

    public Request(HttpRequest request, Action1<T> success) {
        this(request, success, null);
    }

    public void cancel() {
        if (request != null) {
            request.setCanceled(true);
        }
    }

    public String getTag() {
        return request.getTag();
    }


    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public void run() {
        requestStartTime = System.currentTimeMillis();

        if (request == null) {
            throw new NullPointerException("HttpRequest must not be null");
        }

        // Cancellation is only checked here, so a request already sending is not interrupted, and
        // a canceled one calls neither callback.
        if (request.isCanceled()) {
            request.finish("[REQUEST CANCEL]");
            return;
        }

        if (!getHeaders().isEmpty()) {
            request.addHeaders(getHeaders());
        }

        try {
            Response response = request.request();
            if (response == null) {
                throw new NullPointerException("Response 결과가 null 입니다.");
            }
            runProcess(response);
        } catch (final Exception e) {
            e.printStackTrace();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    request.finish("[REQUEST ERROR]");
                    if (failed != null) {
                        failed.call(e);
                    }
                }
            });
        }
    }

    protected abstract void runProcess(Response response);
}
