/*
 * BaseAdLoader wired with a request factory, a connection for the given context, a response parser
 * and a reporter. parseAd null-checks a JSON object and turns it into a BannerAd through
 * BannerAdParser.
 */
package com.kakao.adfit.banner;

import android.content.Context;

import com.kakao.adfit.network.AdConnection;
import com.kakao.adfit.network.AdReporter;
import com.kakao.adfit.network.AdRequestFactory;
import com.kakao.adfit.network.AdResponseParser;
import com.kakao.adfit.network.BaseAdLoader;

import org.json.JSONObject;

import unnamed.ParserLambda;

public final class ContextAdLoader extends BaseAdLoader {
    public ContextAdLoader(Context context) {
        super(new AdRequestFactory(), new AdConnection(context), new AdResponseParser(new ParserLambda(12)), new AdReporter());
    }

    public static com.kakao.adfit.ads.ba.BannerAd parseAd(JSONObject params) {
        return toAd(params);
    }

    private static final com.kakao.adfit.ads.ba.BannerAd toAd(JSONObject params) {
        params.getClass();
        return com.kakao.adfit.ads.ba.BannerAdParser.parse(params);
    }
}
