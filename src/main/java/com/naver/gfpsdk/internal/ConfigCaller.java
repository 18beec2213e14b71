/*
 * Network caller whose response body becomes an InitializationResponse; construction only forwards
 * the factory, listener and tag to BaseCaller.
 */
package com.naver.gfpsdk.internal;

import com.naver.ads.network.BaseCaller;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdListener2;

public final class ConfigCaller extends BaseCaller {
    public ConfigCaller(
            InitializationRequest.Factory factory,
            AdListener2 adListener,
            Map<Object, ?> tag
    ) {
        super(factory, adListener, tag);
    }

    @Override
    public InitializationResponse unmarshalResponseBody(String body) throws JSONException {
        // A body that is not a JSON object fails here with JSONException before
        // InitializationResponse's factory runs.
        return InitializationResponse.jsonFactory.createFromJSONObject(new JSONObject(body));
    }
}
