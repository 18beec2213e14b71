/*
 * Integer player-state codes used by the ad managers to decide when to play, resume or keep
 * polling.
 */
package com.kakao.adfit.ads.media.widget;

public interface MediaState {
    int STATE_IDLE = -1;
    int STATE_INITIALIZED = 0;
    int STATE_PREPARED = 1;
    int STATE_START = 2;
    int STATE_PAUSE = 3;
    int STATE_RESUME = 4;
    int STATE_COMPLETED = 6;
    int STATE_ERROR = 7;
    int STATE_RELEASED = 100;

    @Deprecated
    int STATE_SEEK_COMPLETED = 5;
}
