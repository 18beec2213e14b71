package com.naver.gfpsdk.internal;

import org.json.JSONObject;

import unnamed.JsonParser;

/**
 * Parser for a JSON object with an optional link context; it may return null when nothing can be
 * parsed.
 */
public interface ResponseParser<T> extends JsonParser<T, NativeData.Link> {
    @androidx.annotation.Nullable
    T parse(@androidx.annotation.NonNull JSONObject jSONObject, @androidx.annotation.Nullable NativeData.Link link);
}
