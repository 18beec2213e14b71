/*
 * Contract for loading ads: requestAds runs a request and reports the resulting manager through
 * MonetAdLoaderListener, and the add methods set the player, progress source and layout the loader
 * uses.
 */
package com.kakao.tv.player.ad;

import com.kakao.tv.player.ad.widget.MonetAdControllerLayout;

public interface MonetAdLoader {
    interface MonetAdLoaderListener {
        void onMonetAdManagerLoaded(MonetAdManagerLoadedEvent adsManagerLoadedEvent);
    }

    /**
     * Request Monet Ads
     */
    void requestAds(MonetAdRequest request);

    void addMonetAdPlayer(MonetAdPlayer monetAdPlayer);

    void addContentsProgressProvider(ContentsProgressProvider contentsProgressProvider);

    void addMonetAdControllerLayout(MonetAdControllerLayout monetAdControllerLayout);
}
