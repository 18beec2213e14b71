/*
 * Callbacks for when the player's controller view is shown or hidden.
 */
package net.daum.android.tvpot.player.listener;

public interface PlayerControllerViewListener {

	void onShowControllerView();
	
	void onHideControllerView();
	
}
