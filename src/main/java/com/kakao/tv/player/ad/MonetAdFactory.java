/*
 * Creates the concrete ad request and ad loader behind their interfaces, so callers such as
 * MonetAdController depend only on MonetAdRequest and MonetAdLoader. Each call builds a new
 * instance, and nothing is cached between calls.
 */
package com.kakao.tv.player.ad;

import android.content.Context;
import androidx.annotation.NonNull;

import com.kakao.tv.player.ad.impl.MonetAdLoaderImpl;
import com.kakao.tv.player.ad.impl.MonetAdRequestImpl;
import com.kakao.tv.player.network.request.RequestQueue2;

public class MonetAdFactory {

    public static MonetAdRequest createMonetAdRequest(Context context, RequestQueue2 requestQueue) {
        return new MonetAdRequestImpl(context, requestQueue);
    }

    public static MonetAdLoader createMonetAdLoader(@NonNull Context context,
                                              @NonNull MonetAdPlayer monetAdPlayer,
                                              @NonNull MonetAdLoader.MonetAdLoaderListener listener,
                                              @NonNull ContentsProgressProvider contentsProgressProvider,
                                              @NonNull RequestQueue2 requestQueue)
    {
        return new MonetAdLoaderImpl(context, monetAdPlayer, listener, contentsProgressProvider, requestQueue);
    }


}
