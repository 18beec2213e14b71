package com.kakao.adfit.banner;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class DefaultAdFactory implements AdFactory {
    @Override
    public com.kakao.adfit.ads.ba.BannerAdRequest create(Context context, String adUnitId, AdController platformAdView, Function0 errorEventListener) {
        // Each argument is null-checked via getClass(), which throws NullPointerException before
        // anything is built.
        context.getClass();
        adUnitId.getClass();
        platformAdView.getClass();
        errorEventListener.getClass();
        // Each call builds a fresh ContextAdLoader for the given context.
        return new com.kakao.adfit.ads.ba.BannerAdRequest(context, adUnitId, platformAdView, new ContextAdLoader(context), errorEventListener, null, 32, null);
    }
}
