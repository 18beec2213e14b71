package com.kakao.tv.player.view;

/**
 * This interface can be provide delegate when the audio focus has been changed.
 */
public interface KakaoTVAudioFocusChangeDelegate {
    /**
     * The event value is passed through unchanged from the caller.
     */
    void onAudioFocusChange(int event);
}
