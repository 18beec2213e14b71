/*
 * Singleton AdStore that reads and writes banner entries in AdCache.Entry's static storage. Writes
 * are keyed by string. Reads hand back only entries of the banner type.
 */
package com.kakao.adfit.banner;

import com.kakao.adfit.network.AdCache;
import com.kakao.adfit.network.AdStore;
import com.kakao.adfit.network.StoredAd;

public final class AdRegistry implements AdStore {
    public static final AdRegistry instance = new AdRegistry();

    @Override
    public void save(String key, StoredAd ad) {
        // The cast throws ClassCastException if the StoredAd is not a BannerAdEntry.
        saveAd(key, (com.kakao.adfit.ads.ba.BannerAdEntry) ad);
    }

    @Override
    public void saveValue(String key, String value) {
        key.getClass();
        value.getClass();
        AdCache.Entry.putValue(key, value);
    }

    private AdRegistry() {
    }

    @Override
    public com.kakao.adfit.ads.ba.BannerAdEntry load(String key) {
        key.getClass();
        AdCache.Entry entry = AdCache.Entry.get(key);
        // instanceof is false for null, so a missing key and an entry of another type both return
        // null.
        if (entry instanceof com.kakao.adfit.ads.ba.BannerAdEntry) {
            return (com.kakao.adfit.ads.ba.BannerAdEntry) entry;
        }
        return null;
    }

    public void saveAd(String adServerUrl, com.kakao.adfit.ads.ba.BannerAdEntry adData) {
        adServerUrl.getClass();
        adData.getClass();
        AdCache.Entry.put(adServerUrl, adData);
    }
}
