/*
 * Network caller that parses a response body into a VideoScheduleResponse; the request factory,
 * listener and tag are passed straight to BaseCaller.
 */
package com.naver.gfpsdk.internal;

import com.naver.ads.network.BaseCaller;
import com.naver.gfpsdk.VideoScheduleResponse;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdListener2;

public final class VideoScheduleCaller extends BaseCaller {
    public VideoScheduleCaller(
            VideoScheduleRequest.VideoScheduleRequestFactory factory,
            AdListener2 adListener,
            Map<Object, ?> tag
    ) {
        super(factory, adListener, tag);
    }

    @Override
    public VideoScheduleResponse unmarshalResponseBody(String body) throws JSONException {
        // Parsing to a JSONObject comes first, so a malformed body throws JSONException and the
        // companion factory is never reached.
        return VideoScheduleResponse.Companion.createFromJSONObject(new JSONObject(body));
    }
}
