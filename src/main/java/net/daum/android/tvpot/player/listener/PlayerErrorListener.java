/*
 * Callback that receives the exception when playback fails.
 */
package net.daum.android.tvpot.player.listener;

public interface PlayerErrorListener {

	public void onPlayError(Exception e);

}
