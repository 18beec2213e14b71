/*
 * Exposes the ad video's playback progress as a MonetProgressUpdate snapshot.
 */
package com.kakao.tv.player.ad;

public interface AdProgressProvider {
    MonetProgressUpdate getMonetAdVideoProgress();
}
