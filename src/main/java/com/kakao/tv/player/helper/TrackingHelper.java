/*
 * Sends fire-and-forget tracking requests, for one URL or for each URL in a list, by queuing a
 * request whose response callback does nothing, so results are ignored. The list form hands each
 * entry to the single-URL form, which filters out unusable strings.
 */
package com.kakao.tv.player.helper;

import android.content.Context;
import android.text.TextUtils;

import com.kakao.tv.player.network.Response;
import com.kakao.tv.player.network.action.Action1;
import com.kakao.tv.player.network.http.HttpRequest;
import com.kakao.tv.player.network.request.RequestQueue2;
import com.kakao.tv.player.network.request.UrlRequest;

import java.util.List;

public class TrackingHelper {

    public static void sendTracking(Context context, RequestQueue2 queue, List<String> urlList) {
        // A null or empty list sends nothing.
        if (urlList != null && !urlList.isEmpty()) {
            for (String url : urlList) {
                sendTracking(context, queue, url);
            }
        }
    }

    public static void sendTracking(final Context context, RequestQueue2 queue, String urlStr) {
        if (TextUtils.isEmpty(urlStr)) {
            return;
        }
        // Only strings beginning with "http" are queued; other schemes are dropped without any
        // error.
        if(urlStr.startsWith("http") || urlStr.startsWith("https")) {
            // The empty callback discards the response, so the caller learns nothing of success or
            // failure.
            queue.add(new UrlRequest(new HttpRequest.Builder(context, urlStr).build(), new Action1<Response>() {
                @Override
                public void call(Response response) {

                }
            }));
        }
    }
}
