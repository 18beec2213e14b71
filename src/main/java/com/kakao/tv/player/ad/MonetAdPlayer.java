/*
 * Abstracts the video view that plays ads: it takes load, play, pause, resume and stop calls and
 * reports back through the callback added with addMonetAdPlayerCallback.
 */
package com.kakao.tv.player.ad;

public interface MonetAdPlayer {
    interface MonetAdPlayerCallback {
        void preparedCallback();
        void playCallback();
        void pauseCallback();
        void resumeCallback();
        void completeCallback(int currentPosition);
        void errorCallback();

        void contentsPlayPause();
        void contentsPlayStart();
        boolean contentsPlayComplete();
    }

    void addMonetAdPlayerCallback(MonetAdPlayerCallback monetAdPlayerCallback);
    void removeMonetAdPlayerCallback();
    void loadAdVideo(String url);
    void playAdVideo();
    void pauseAdVideo();
    void resumeAdVideo();
    void stopAdVideo();
    boolean isAdVideoPlaying();
}
