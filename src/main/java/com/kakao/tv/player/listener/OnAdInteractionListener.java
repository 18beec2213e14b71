/*
 * Listener with one no-argument method, called on an ad interaction click.
 */
package com.kakao.tv.player.listener;

public interface OnAdInteractionListener {
    void onAdInteractionClick();
}
