/*
 * Turns a JSON object, with an optional link, into a value or null.
 */
package com.naver.gfpsdk.internal;

import org.json.JSONObject;

public interface ResponseParser<T> {
    @androidx.annotation.Nullable
    T parse(JSONObject jSONObject, @androidx.annotation.Nullable NativeData.Link link);
}
