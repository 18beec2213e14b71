/*
 * Listener for a mobile check's two outcomes: cancel, or load the video.
 */
package com.kakao.tv.player.listener;

public interface OnLoadVideoMobileCheckListener {
    void cancel();
    void onLoadVideo();
}
