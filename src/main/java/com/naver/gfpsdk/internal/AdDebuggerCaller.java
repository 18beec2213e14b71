/*
 * Network caller whose request comes from an AdDebuggerRequest.Factory and whose raw response body
 * is parsed as JSON into an AdDebuggerResponse.
 */
package com.naver.gfpsdk.internal;

import com.naver.ads.network.BaseCaller;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdListener2;

public final class AdDebuggerCaller extends BaseCaller<AdDebuggerResponse> {
    public AdDebuggerCaller(@androidx.annotation.NonNull com.naver.gfpsdk.internal.AdDebuggerRequest.Factory factory, @androidx.annotation.Nullable AdListener2 adListener2, @androidx.annotation.NonNull Map<Object, ? extends Object> map) {
        super(factory, adListener2, map);
    }

    @Override // com.naver.ads.network.BaseCaller
    public AdDebuggerResponse unmarshalResponseBody(@androidx.annotation.NonNull String str) throws JSONException {
        // A body that is not valid JSON makes the JSONObject constructor throw JSONException,
        // which propagates out of this method; valid JSON goes to the companion parser, which may
        // still return null.
        return AdDebuggerResponse.Companion.createFromJSONObject(new JSONObject(str));
    }
}
