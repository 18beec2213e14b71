/*
 * Carries the manager that a loader produced to MonetAdLoaderListener.
 */
package com.kakao.tv.player.ad;

public interface MonetAdManagerLoadedEvent {
    MonetAdManager getMonetAdManager();
}
