/*
 * Network caller that builds its request from a PersonalizedShoppingRequest.Factory and parses the
 * response body as a JSON object into a PersonalizedShoppingResponse.
 */
package com.naver.gfpsdk.internal;

import com.naver.ads.network.BaseCaller;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdListener2;

public final class ConfigCaller2 extends BaseCaller<PersonalizedShoppingResponse> {
    public ConfigCaller2(@androidx.annotation.NonNull com.naver.gfpsdk.internal.PersonalizedShoppingRequest.Factory factory, @androidx.annotation.Nullable AdListener2 adListener2, @androidx.annotation.NonNull Map<Object, ? extends Object> map) {
        super(factory, adListener2, map);
    }

    @Override // com.naver.ads.network.BaseCaller
    public PersonalizedShoppingResponse unmarshalResponseBody(@androidx.annotation.NonNull String str) throws JSONException {
        // Malformed JSON throws JSONException from the JSONObject constructor before the companion
        // parser is reached.
        return PersonalizedShoppingResponse.Companion.createFromJSONObject(new JSONObject(str));
    }
}
