/*
 * Single no-argument callback signalling that a surface has been created.
 */
package com.kakao.tv.player.listener;

public interface OnReadySurfaceView {
    void surfaceCreated();
}
