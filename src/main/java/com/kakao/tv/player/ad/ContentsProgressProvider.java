/*
 * Exposes the main content's playback progress as a MonetProgressUpdate snapshot for the ad
 * loader.
 */
package com.kakao.tv.player.ad;

public interface ContentsProgressProvider {
    MonetProgressUpdate getMonetAdContentProgressUpdate();
}
