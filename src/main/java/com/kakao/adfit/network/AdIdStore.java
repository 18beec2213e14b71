package com.kakao.adfit.network;

import com.kakao.adfit.banner.ServerHosts2;

/** Where the ad identity cookie is kept: the ad server's address (the default region's). */
public final class AdIdStore {
    private AdIdStore() {
    }

    public static String getAdId() {
        return ServerHosts2.resolveHost(null);
    }
}
