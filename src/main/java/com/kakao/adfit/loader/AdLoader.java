/*
 * Loads ads through the shared BaseLoader pipeline, supplying its request builder, request info,
 * request factory and response parser. A second, Kotlin-style constructor fills in a default
 * factory that uses a single-retry policy when the caller omits one. A static parse turns one JSON
 * object into an Ad through JsonParser.
 */
package com.kakao.adfit.loader;

import android.content.Context;

import com.kakao.adfit.ads.na.Ad;
import com.kakao.adfit.ads.na.JsonParser;
import com.kakao.adfit.network.AdRequestInfo;
import com.kakao.adfit.network.BaseLoader;
import com.kakao.adfit.network.DefaultRequestFactory;
import com.kakao.adfit.network.RequestBuilder;
import com.kakao.adfit.network.RequestFactory;
import com.kakao.adfit.network.ResponseParser;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.RetryPolicy;

public final class AdLoader extends BaseLoader {

    public AdLoader(
            Context context,
            RequestFactory requestFactory,
            int i,
            DefaultConstructorMarker ignored
    ) {
        // Bit 2 of i marks requestFactory as omitted, in which case a DefaultRequestFactory with
        // RetryPolicy(1) replaces it; otherwise the given factory is used.
        this(context, (i & 2) != 0 ? new DefaultRequestFactory(new RetryPolicy(1)) : requestFactory);
    }

    public AdLoader(
            Context context,
            RequestFactory requestFactory
    ) {
        super(new RequestBuilder(), new AdRequestInfo(context), requestFactory, new ResponseParser());
        // A separate copy of the reference from the one given to BaseLoader.
        this.requestFactory = requestFactory;
    }

    private final RequestFactory requestFactory;

    public static Ad parse(JSONObject jSONObject) {
        return parseAd(jSONObject);
    }

    private static final Ad parseAd(JSONObject jSONObject) {
        return JsonParser.parse(jSONObject);
    }
}
