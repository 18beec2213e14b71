/*
 * Start and pause notifications for a PlayerView; SimplePlayerFragment filters them before passing
 * them on.
 */
package net.daum.android.tvpot.player.listener;

import net.daum.android.tvpot.player.ui.PlayerView;

public interface PlayerStateListener {

	void onPlayerStart(PlayerView playerView);

	void onPlayerPause(PlayerView playerView);
}
