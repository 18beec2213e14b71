/*
 * Listener that receives each audio focus change as an integer code.
 */
package com.kakao.tv.player.listener;

public interface OnKakaoTVAudioFocusListener {
    void onFocusChange(int focusChange);
}
