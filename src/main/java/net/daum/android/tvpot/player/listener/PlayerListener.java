/*
 * Callbacks a PlayerView's host receives for playback, lock, fullscreen, tap and video-size
 * events. AbstractPlayerListener supplies no-op defaults. onPlayerReload and onPlayCompletion also
 * hand a boolean back to their caller.
 */
package net.daum.android.tvpot.player.listener;

import android.view.View;

import net.daum.android.tvpot.player.ui.PlayerView;

public interface PlayerListener {

    boolean onPlayerReload();

    void onPlayerFinish();

    boolean onPlayCompletion(PlayerView playerView);

    void onPlayCancel(PlayerView playerView);

    void onChangedTouchLock(boolean checkTouchLock);

    void onChangedRotationLock(boolean checkRotationLock);

    void onChangedFullscreen(boolean isFullscreen, boolean isButtonTouch);

    void onRiseup();

    void onClickFullscreenButton(View v, boolean isFullscreen);

    void onPrepared(PlayerView playerView);

    void onClickCheckAdult(PlayerView playerView);

    void onVideoSizeChanged(PlayerView playerView, int width, int height);
    
}
