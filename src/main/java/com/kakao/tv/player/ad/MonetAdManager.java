/*
 * Drives one loaded ad session, receiving player callbacks through MonetAdPlayerCallback and
 * reporting MonetAdEvent values to the listeners added to it.
 */
package com.kakao.tv.player.ad;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface MonetAdManager extends MonetAdPlayer.MonetAdPlayerCallback {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({AD_TYPE_NONE,AD_TYPE_PREROLL,AD_TYPE_MIDROLL,AD_TYPE_POSTROLL})
    @interface AdType {}

    /**
     * The AdType values run from 1 to 4, so 0 is not a valid AdType; the IntDef lets lint flag
     * other ints passed where an AdType is expected.
     */
    int AD_TYPE_NONE = 0x01;
    int AD_TYPE_PREROLL = 0x02;
    int AD_TYPE_MIDROLL = 0x03;
    int AD_TYPE_POSTROLL = 0x04;

    void addOnMonetAdEventListener(MonetAdEvent.OnMonetAdEventListener listener);

    void obtainData(MonetAdManager monetAdManager);

    void init();

    void start();

    void pause();

    void stopTracking();

    void destroy();

    boolean contentComplete();


}
