/*
 * Network caller that turns a response body into an AdCallResponse; the factory, listener and tag
 * go unchanged to BaseCaller, and only body parsing is defined here.
 */
package com.naver.gfpsdk.internal;

import com.naver.ads.network.BaseCaller;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdListener2;

public final class AdResponseCaller extends BaseCaller {
    public AdResponseCaller(
            AdCallRequest.AdCallRequestFactory factory,
            AdListener2 adListener,
            Map<Object, ?> tag
    ) {
        super(factory, adListener, tag);
    }

    @Override
    public AdCallResponse unmarshalResponseBody(String body) throws JSONException {
        // The body text is parsed into a JSONObject first, so a malformed body throws
        // JSONException before the companion factory sees it.
        return AdCallResponse.Companion.createFromJSONObject(new JSONObject(body));
    }
}
