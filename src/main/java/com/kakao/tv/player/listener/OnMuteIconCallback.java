/*
 * Callback told of a mute icon click, together with a mute flag.
 */
package com.kakao.tv.player.listener;

public interface OnMuteIconCallback {
    void onMuteIconClick(boolean isMute);
}
