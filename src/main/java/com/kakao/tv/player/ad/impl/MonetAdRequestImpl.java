/*
 * Gets an ad response and hands the parsed result to a listener. runRequest downloads from the ad
 * tag URL when one is set, and otherwise parses a response string supplied directly. The root
 * element picks the parser: VAST yields a VastModel for onVastRequestComplete, and VMAP yields a
 * map of breaks for onRequestComplete. Download failures, empty downloads and parse exceptions go
 * to onError. Callbacks are skipped while no listener is set, so it must be added before
 * runRequest.
 */
package com.kakao.tv.player.ad.impl;

import android.content.Context;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Xml;

import com.kakao.tv.player.ad.MonetAdRequest;
import com.kakao.tv.player.ad.model.VMapModel;
import com.kakao.tv.player.ad.model.VastModel;
import com.kakao.tv.player.ad.parser.VASTXmlParser;
import com.kakao.tv.player.ad.parser.VMapParser;
import com.kakao.tv.player.ad.provider.MonetApiRequestProvider;
import com.kakao.tv.player.network.action.Action1;
import com.kakao.tv.player.network.request.RequestQueue2;
import com.kakao.tv.player.utils.PlayerLog;

import java.io.StringReader;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class MonetAdRequestImpl implements MonetAdRequest {

    private Context context;
    private MonetApiRequestProvider monetApiRequestProvider;
    private String adTagUrl;
    private String adsResponse;
    private Map<String, String> headers;
    private Map<String, String> parameter;
    private RequestQueue2 requestQueue;
    private OnMonetAdRequestListener listener;

    public MonetAdRequestImpl(Context context, RequestQueue2 requestQueue) {
        this.context = context;
        this.requestQueue = requestQueue;

        initProvider(requestQueue);
    }

    private void initProvider(RequestQueue2 requestQueue) {
        this.monetApiRequestProvider = new MonetApiRequestProvider(requestQueue);
    }

    @Override
    public void setAdTagUrl(String adTagUrl) {
        this.adTagUrl = adTagUrl;
    }

    @Override
    public void setAdsResponse(String adsResponse) {
        this.adsResponse = adsResponse;
    }

    @Override
    public void setExtraHeaders(Map<String, String> data) {
        // Headers and parameters are passed with the download only; a directly supplied response
        // does not use them.
        headers = data;
    }

    @Override
    public void setExtraParameter(Map<String, String> data) {
        parameter = data;
    }

    void addOnMonetAdRequestListener(OnMonetAdRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public void runRequest() {
        // A non-empty ad tag URL takes precedence over a stored response string.
        if (!TextUtils.isEmpty(adTagUrl)) {
            requestAds(adTagUrl);
        } else {
            readResponse(adsResponse);
        }
    }

    private void requestAds(String url) {
        monetApiRequestProvider.requestAds(context, url, parameter, headers, new Action1<String>() {
            @Override
            public void call(String response) {
                // An empty body is reported as an error instead of being parsed.
                if (!TextUtils.isEmpty(response)) {
                    readResponse(response);
                } else if (listener != null) {
                    listener.onError();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                PlayerLog.e(throwable);
                if (listener != null) {
                    listener.onError();
                }
            }
        });
    }

    // Determining whether a vast tag or a vmap tag
    private void readResponse(@NonNull String response) {
        // Empty input returns without calling any listener method.
        if (TextUtils.isEmpty(response)) {
            return;
        }

        // Both inputs are cleared, so a later runRequest on the same instance reaches this method
        // with an empty string and returns silently.
        adsResponse = "";
        adTagUrl = "";

        final XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(new StringReader(response));
            // The first parser event's name is taken as the root tag; a root other than VAST or
            // VMAP produces no callback.
            parser.next();
            String tag = parser.getName();
            if (TextUtils.equals(tag, "VAST")) {
                VastModel data = new VASTXmlParser(response).parse();
                if (listener != null) listener.onVastRequestComplete(data);
            } else if (TextUtils.equals(tag, "VMAP")) {
                Map<String, VMapModel> vmapModel = new VMapParser(response).parse();
                if (listener != null) listener.onRequestComplete(vmapModel);
            }
        } catch (Exception e) {
            PlayerLog.e(e);
            if (listener != null) listener.onError();
        }
    }

    /**
     * Receives the result of one request: a VMAP break map, a VAST model, or an error.
     */
    interface OnMonetAdRequestListener {

        void onRequestComplete(Map<String, VMapModel> data);

        void onVastRequestComplete(VastModel data);

        void onError();
    }
}
