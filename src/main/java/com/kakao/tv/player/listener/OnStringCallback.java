/*
 * Callback that takes no input and returns a string on demand.
 */
package com.kakao.tv.player.listener;

public interface OnStringCallback {
    String callback();
}
