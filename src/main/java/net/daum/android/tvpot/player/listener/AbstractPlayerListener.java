/*
 * Implements every PlayerListener callback as a no-op, so subclasses override only the events they
 * need, as SimplePlayerFragment does with onChangedFullscreen. The two callbacks that return a
 * value, onPlayerReload and onPlayCompletion, return false by default.
 */
package net.daum.android.tvpot.player.listener;

import android.view.View;

import net.daum.android.tvpot.player.ui.PlayerView;

public abstract class AbstractPlayerListener implements PlayerListener {

	@Override
	public void onChangedFullscreen(boolean isFullscreen, boolean isButtonTouch) {
	}

	@Override
	public boolean onPlayerReload() {
		return false;
	}

	@Override
	public void onChangedRotationLock(boolean checkRotationLock) {
	}

	@Override
	public void onChangedTouchLock(boolean checkTouchLock) {
	}

	@Override
	public void onPlayerFinish() {
	}

	@Override
	public void onPlayCancel(PlayerView playerView) {
	}

	@Override
	public void onRiseup() {
	}

	@Override
	public void onClickFullscreenButton(View v, boolean isFullscreen) {
		
	}

	@Override
	public void onPrepared(PlayerView playerView) {
		
	}

	@Override
	public boolean onPlayCompletion(PlayerView playerView) {
		return false;
	}

	@Override
	public void onVideoSizeChanged(PlayerView playerView, int width,
			int height) {
		
	}

	@Override
	public void onClickCheckAdult(PlayerView playerView) {
		
	}
}
