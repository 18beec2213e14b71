/*
 * Ad parser that wires a request builder, an HTTP requestor, a response cache and a response
 * handler into its base class, and turns a response JSON object into an AdResponse.
 */
package com.kakao.adfit.nas;

import android.content.Context;

import com.kakao.adfit.network.BaseAdParser;
import com.kakao.adfit.network.HttpRequestor;
import com.kakao.adfit.network.RequestBuilder;
import com.kakao.adfit.network.ResponseCache;
import com.kakao.adfit.network.ResponseHandler;

import org.json.JSONObject;

import unnamed.BufferPool;

public final class AdResponseParser extends BaseAdParser {
    public AdResponseParser(Context context) {
        super(new RequestBuilder(), new HttpRequestor(context), new ResponseCache(new BufferPool(16)), new ResponseHandler());
    }

    public static AdResponse parse(JSONObject jSONObject) {
        return parseResponse(jSONObject);
    }

    private static final AdResponse parseResponse(JSONObject jSONObject) {
        // A new TemplateParser is built on each call, so no parser state carries over between
        // responses.
        return new TemplateParser().parse(jSONObject);
    }
}
