/*
 * Listener told, without arguments, when a surface is created and destroyed.
 */
package com.kakao.tv.player.listener;

public interface OnKakaoTVPlayerViewSurfaceCallback {
    void onCreated();

    void onDestroyed();
}
