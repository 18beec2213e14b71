/*
 * Builds a banner ad request from a context, unit id, controller and listener.
 */
package com.kakao.adfit.banner;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public interface AdFactory {
    com.kakao.adfit.ads.ba.BannerAdRequest create(Context context, String adUnitId, AdController controller, Function0 listener);
}
