/*
 * Immutable snapshot of playback position and duration, each stored after dividing its input by
 * 1000.
 */
package com.kakao.tv.player.ad;

public class MonetProgressUpdate {

    /**
     * These values are divided by 1000 like any other input, so both getters return -0.001 for
     * this sentinel, not -1.
     */
    public static final MonetProgressUpdate TIME_NOT_READY =
            new MonetProgressUpdate(-1l, -1l);
    private float currentTime;

    private float duration;

    public MonetProgressUpdate(long currentTime, long duration) {
        this.currentTime = (float)currentTime / 1000;
        this.duration = (float)duration / 1000;
    }

    public float getCurrentTime() {
        return currentTime;
    }

    public float getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return "currentTime: " + currentTime + "\n" + "duration: " + duration;
    }
}
