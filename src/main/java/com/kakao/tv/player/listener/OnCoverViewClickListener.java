/*
 * Listener with one no-argument method for a play/pause click.
 */
package com.kakao.tv.player.listener;

public interface OnCoverViewClickListener {
    void onClickPlayPause();
}
